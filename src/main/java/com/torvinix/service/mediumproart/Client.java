/*
 * Client-side static wrappers for the remote MediumProArtService: each one calls invokeService
 * with the service name, operation name, namespace, the arguments (the standard wrapped in a
 * BobjStandard) and the expected result type, then unpacks the first element of the returned
 * array. getAllInstance lets code holding a KodierungClient instance reach the static getAll.
 */
package com.torvinix.service.mediumproart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @see com.torvinix.service.client.KodierungClient - base class <br>
 * 
 */
public class Client extends KodierungClient
{

  /**
   * Same as same name <i>instance</i> method
   * @see getAllInstance(String)
   */
  public static List<BobjKodierung> getAll(String standard) throws Exception
  {
    Object res[] = invokeService(
    "MediumProArtService",
    "getAll",
    "http://mediumproart.service.torvinix.com",
      new Object[] { new BobjStandard(standard) },
      new Class[] { BobjKodierung[].class });
    // A null or empty result yields an empty list instead of null, so callers can iterate without
    // checking.
    if (res == null || res.length < 1)
    {
      return new ArrayList<BobjKodierung>(0);
    }
    // Arrays.asList returns a fixed-size list backed by the returned array, so add or remove
    // throws.
    return Arrays.asList((BobjKodierung[])res[0]);
  }

  public static BobjKodierung getByCode(String standard, String code) throws Exception
  {
    try
    {
      Object res[] = invokeService(
      "MediumProArtService",
      "getByCode",
      "http://mediumproart.service.torvinix.com",
      new Object[] { new BobjStandard(standard), code },
      new Class[] { BobjKodierung.class });

      // A null reply becomes a noValueFound exception, which the catch below wraps again.
      if (res == null)
        throw getStandardException(Client.class, "getByCode", "noValueFound");
      return (BobjKodierung)res[0];
    }
    catch (Exception e)
    {
      // Every failure, including the noValueFound case, reaches the caller wrapped in a
      // StandardException naming this class and operation.
      throw new StandardException(e, Client.class, "getByCode");
    }
  }

  public static BobjKodierung getByDecode(String standard, String decode) throws Exception
  {
    try
    {
      Object res[] = invokeService(
      "MediumProArtService",
      "getByDecode",
      "http://mediumproart.service.torvinix.com",
      new Object[] { new BobjStandard(standard), decode },
      new Class[] { BobjKodierung.class });

      if (res == null)
        throw getStandardException(Client.class, "getByDecode", "noValueFound");
      return (BobjKodierung)res[0];
    }
    catch (Exception e)
    {
      throw new StandardException(e, Client.class, "getByDecode");
    }
  }

  /**
   * @see getAll(String)
   */
  @Override
  public List<BobjKodierung> getAllInstance(String standard) throws Exception
  {     
    return getAll(standard);
  }
}
