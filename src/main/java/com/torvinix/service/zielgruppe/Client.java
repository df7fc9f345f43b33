/*
 * Client-side calls to the ZielgruppeService. Each static method wraps the standard string in a
 * BobjStandard and calls the inherited invokeService with the operation name, the namespace and
 * the expected result type. It then takes the first element of the returned array. getAll turns a
 * missing result into an empty list. The single lookups rethrow any failure as a StandardException
 * tagged with this class and the operation. getAllInstance gives instance holders access to the
 * static getAll.
 */
package com.torvinix.service.zielgruppe;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

  public Client() {

  }

  public static List<BobjKodierung> getAll(String standard)
      throws Exception {
    Object[] results = invokeService("ZielgruppeService",
        "getAll",
        "http://zielgruppe.service.torvinix.com", new Object[] {new BobjStandard(
            standard)}, new Class[] {BobjKodierung[].class});
    if (results != null && results.length >= 1) {
      // Arrays.asList gives a fixed-size list backed by the returned array, so callers cannot add
      // or remove entries.
      return Arrays.asList((BobjKodierung[]) results[0]);
    } else {
      return new ArrayList<BobjKodierung>(0);
    }
  }
  
  public static BobjKodierung getByCode(String standard, String code) 
  throws Exception {
    try {
      Object[] results = invokeService("ZielgruppeService",
          "getByCode",
          "http://zielgruppe.service.torvinix.com", new Object[] {new BobjStandard(
              standard), code}, new Class[] {BobjKodierung.class});
      // A non-null but empty array makes results[0] throw, and the catch below wraps that too.
      if (!(results == null)) {
        return (BobjKodierung) results[0];
      } else {
        // Thrown inside the try, so the catch wraps this exception again in a StandardException.
        throw getStandardException(Client.class, "getByCode", "noValueFound");
      }
    } catch (Exception e) {
      throw new StandardException(e, Client.class, "getByCode");
    }
  }
  
  public static BobjKodierung getByDecode(String standard, String decode) 
  throws Exception {
    try {
      Object[] results = invokeService("ZielgruppeService",
          "getByDecode",
          "http://zielgruppe.service.torvinix.com", new Object[] {new BobjStandard(
              standard), decode}, new Class[] {BobjKodierung.class});
      if (!(results == null)) {
        return (BobjKodierung) results[0];
      } else {
        throw getStandardException(Client.class, "getByDecode", "noValueFound");
      }
    } catch (Exception e) {
      throw new StandardException(e, Client.class, "getByDecode");
    }
  }

  
  /**
   * Delegates to the static getAll with no added state.
   */
  public List<BobjKodierung> getAllInstance(String standard) throws Exception {
    return getAll(standard);
  }  
  
}
