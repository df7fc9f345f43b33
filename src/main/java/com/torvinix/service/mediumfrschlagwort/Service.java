/*
 * Serves the free keywords of a medium on the server side. It first checks read permission
 * ("lesen") for the caller's standard. Only after that check passes does it run the mapped query
 * selectFrSchlagwortByMediumId with the medium id. Any query failure reaches the caller as a
 * StandardException naming the method and statement.
 */
package com.torvinix.service.mediumfrschlagwort;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjFreiesSchlagwort;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService {
   public BobjFreiesSchlagwort[] getByMediumId(BobjStandard standard,
                                               String mediumId) throws Exception {
      // Debug
      log.debug("MediumFrSchlagwortService startet...");

      //------------------------------------------------------------------//
      // Recht auf Service pruefen
      //------------------------------------------------------------------
      checkPermission(this, "getByMediumId", standard, "lesen");
      
      // Debug
      log.debug("MediumFrSchlagwortService permission Ok");  
         
      try {
         // A zero-length array tells toArray to allocate an array of the right type and size, so
         // an empty query result gives an empty array.
         return (BobjFreiesSchlagwort[]) DaoMapper.queryForList("selectFrSchlagwortByMediumId", mediumId).toArray(new BobjFreiesSchlagwort[0]);
      }
      catch (Exception e) {
         // The wrapper carries the original exception along with this method's name and the
         // statement id.
         throw new StandardException (e, this, "getByMediumId", "selectFrSchlagwortByMediumId");
      }      
   }
}
