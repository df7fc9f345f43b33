/*
 * Fetches BobjKodierung records through the inherited invokeService, passing a service name,
 * operation, namespace, arguments and expected return type. It then turns the returned Object
 * array into a list (getAll and its instance wrapper) or a single record (getByDecode).
 */
package com.torvinix.service.veranstaltungsort;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Client extends KodierungClient {

   public static List<BobjKodierung> getAll(String standard, Map<String, String> filter)
         throws Exception {

      // The year comes from the filter's "JAHR" entry, so a map without that key sends null as the
      // year.
      Object[] result = invokeService("VeranstaltungsortService", "getByYear",
            "http://veranstaltungsort.service.torvinix.com", new Object[] {
                  new BobjStandard(standard), filter.get("JAHR") }, new Class[] { BobjKodierung[].class });

      // Element 0 holds the array, and Arrays.asList gives a fixed-size view of it; a null or
      // empty result yields a new empty ArrayList.
      return result != null && result.length >= 1 ? Arrays.asList((BobjKodierung[]) result[0])
            : new ArrayList<>(0);
   }

   public static BobjKodierung getByDecode(String standard, String decode) throws Exception {

      try {

         Object[] result = invokeService("VeranstaltungsortService", "getByDecode",
               "http://veranstaltungsort.service.torvinix.com", new Object[] {
                     new BobjStandard(standard), decode }, new Class[] { BobjKodierung.class });

         if (result == null) {
            // This is thrown inside the try, so the catch below wraps it as well.
            throw getStandardException(Client.class, "getByDecode", "noValueFound");
         } else {
            return (BobjKodierung) result[0];
         }

      } catch (Exception e) {
         throw new StandardException(e, Client.class, "getByDecode");
      }
   }

   /**
    * Instance form of getAll for callers holding a Client object.
    */
   public List<BobjKodierung> getAllInstance(String standard, Map<String, String> filter) throws Exception {

      return getAll(standard, filter);
   }
}
