package com.torvinix.service.dokumentierendestelle;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client DokumentierendeStelle
 *
 */
public class Client extends KodierungClient
{
  /**
   * liefert die Übersicht der DokumentierendeStelle zurück
   *
   * @param standard <code>String</code>
   * @throws Exception if so
   * @return <code>List</code>
   */
  public static List<BobjKodierung> getAll(final String standard) throws Exception
  {
    // Calls the remote "getAll" operation. The standard string is sent wrapped in a BobjStandard,
    // and the reply is expected as a BobjKodierung array.
    final Object[] results = invokeService("DokumentierendeStelleService", "getAll",
        "http://dokumentierendestelle.service.torvinix.com", new Object[]
    { new BobjStandard(standard) }, new Class[]
    { BobjKodierung[].class });

    if (results != null && results.length >= 1)
    {
      // Arrays.asList gives a fixed-size list backed by the returned array, so callers cannot add
      // or remove entries.
      return Arrays.asList((BobjKodierung[])results[0]);
    }

    // An empty list is returned instead of null when the service delivers nothing.
    return new ArrayList<>(0);
  }

  /**
   * ermittelt die DokumentierendeStelle anhand des Codes
   *
   * @param standard <code>String</code>
   * @param code <code>String</code>
   * @throws Exception if so
   * @return <code>BobjKodierung</code>
   */
  public static BobjKodierung getByCode(final String standard, final String code) throws Exception
  {
    try
    {
      // The argument order (BobjStandard, then code) must match the service's getByCode signature.
      final Object[] results = invokeService("DokumentierendeStelleService", "getByCode",
          "http://dokumentierendestelle.service.torvinix.com",
          new Object[]
          { new BobjStandard(standard), code }, new Class[]
          { BobjKodierung.class });

      // nur ein Datensatz kann zurückgeliefert werden
      if (results == null) throw getStandardException(Client.class, "getByCode", "noValueFound");

      return (BobjKodierung)results[0];
    }
    catch (Exception e)
    {
      // Every exception, including the noValueFound one thrown above, is rethrown wrapped in a
      // StandardException for "getByCode".
      throw new StandardException(e, Client.class, "getByCode");
    }
  }

  /**
   * ermittelt die DokumentierendeStelle anhand des Decodes
   *
   * @param standard <code>String</code>
   * @param decode <code>String</code>
   * @throws Exception if so
   * @return <code>BobjKodierung</code>
   */
  public static BobjKodierung getByDecode(final String standard, final String decode) throws Exception
  {
    try
    {
      final Object[] results = invokeService("DokumentierendeStelleService", "getByDecode",
          "http://dokumentierendestelle.service.torvinix.com",
          new Object[]
          { new BobjStandard(standard), decode }, new Class[]
          { BobjKodierung.class });

      // nur ein Datensatz kann zurückgeliefert werden
      if (results == null) throw getStandardException(Client.class, "getByDecode", "noValueFound");

      return (BobjKodierung)results[0];
    }
    catch (Exception e)
    {
      throw new StandardException(e, Client.class, "getByDecode");
    }
  }

  /**
   * @see com.torvinix.service.client.KodierungClient#getAllInstance(java.lang.String)
   */
  @Override
  public List<BobjKodierung> getAllInstance(final String standard) throws Exception
  {
    // Instance hook required by KodierungClient. It delegates to the static getAll.
    return getAll(standard);
  }
}
