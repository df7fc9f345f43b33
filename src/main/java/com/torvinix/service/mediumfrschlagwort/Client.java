/*
 * Fetches the free keywords of one medium by calling the remote MediumFrSchlagwortService
 * operation getByMediumId, sending the standard id wrapped in a BobjStandard along with the medium
 * id. It always returns a list and never null.
 */
package com.torvinix.service.mediumfrschlagwort;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.medium.data.BobjFreiesSchlagwort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
   public static List<BobjFreiesSchlagwort> getByMediumId(String standardId, String mediumId) throws Exception {
      // The class array gives the expected return type first and then the parameter type.
      Object[] result = (Object[])invokeService("MediumFrSchlagwortService",
                                                "getByMediumId",
                                                "http://mediumfrschlagwort.service.torvinix.com",
                                                new Object[] {new BobjStandard(standardId), mediumId},
                                                new Class[] {BobjFreiesSchlagwort[].class, String.class});
      // Kein Ergebnis
      if (result == null) {
         // A missing result yields an empty, modifiable list rather than null.
         return new ArrayList<BobjFreiesSchlagwort>();
      }
      
      // Only the first element is used, and the list is a fixed-size view over that array, so
      // adding to it fails.
      return Arrays.asList((BobjFreiesSchlagwort[])result[0]);
   }
}
