/*
 * Calls the remote MediumVerwendungService through the inherited invokeService. Each call passes
 * the service name, the operation name, the namespace, an argument array that starts with a
 * BobjStandard built from the given standard string, and the expected result type. getAll turns a
 * missing or empty result into an empty list. getByCode and getByDecode raise an error on a null
 * result and wrap every failure in a StandardException tagged with the method name. getAllInstance
 * lets callers holding an instance reach the static getAll.
 */
package com.torvinix.service.mediumverwendung;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client
    extends KodierungClient
{

  public static List<BobjKodierung> getAll(final String pStandard)
      throws Exception
  {
    Object[] lResult = invokeService("MediumVerwendungService",
        "getAll", "http://mediumverwendung.service.torvinix.com",
        new Object[] { new BobjStandard(pStandard) },
        new Class<?>[] { BobjKodierung[].class });
    if ((lResult == null) || (lResult.length < 1))
    {
      // This empty list is mutable, unlike the fixed-size list that Arrays.asList returns below.
      return new ArrayList<BobjKodierung>(0);
    }

    BobjKodierung[] lKodierung = (BobjKodierung[]) lResult[0];
    return Arrays.asList(lKodierung);
  }

  public static BobjKodierung getByCode(final String pStandard,
      final String pCode)
    throws Exception
  {
    try
    {
      Object[] lResult = invokeService("MediumVerwendungService",
          "getByCode", "http://mediumverwendung.service.torvinix.com",
          new Object[] { new BobjStandard(pStandard), pCode },
          new Class<?>[] { BobjKodierung.class });
      if (lResult == null)
      {
        throw getStandardException(Client.class, "getByCode",
            "noValueFound");
      }
      return (BobjKodierung) lResult[0];
    }
    catch (Exception e)
    {
      // This also catches the noValueFound exception thrown above, so callers receive it wrapped
      // once more.
      throw new StandardException(e, Client.class, "getByCode");
    }
  }

  public static BobjKodierung getByDecode(final String pStandard,
      final String pDecode)
    throws Exception
  {
    try
    {
      Object[] lResult = invokeService("MediumVerwendungService",
          "getByDecode", "http://mediumverwendung.service.torvinix.com",
          new Object[] { new BobjStandard(pStandard), pDecode },
          new Class<?>[] { BobjKodierung.class });
      if (lResult == null)
      {
        throw getStandardException(Client.class, "getByDecode",
            "noValueFound");
      }
      return (BobjKodierung) lResult[0];
    }
    catch (Exception e)
    {
      throw new StandardException(e, Client.class, "getByDecode");
    }
  }

  public List<BobjKodierung> getAllInstance(final String pStandard)
      throws Exception
  {
    return getAll(pStandard);
  }
}
