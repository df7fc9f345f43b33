/*
 * Server side of the MediumUrheberfunktion lookups: each method logs, checks read permission
 * ("lesen") for the given standard, then reads code entries through named DAO statements. getAll
 * hands the statement selectAllMediumUrheberfunktion to the inherited getAll, while getByCode and
 * getByDecode query a list and return its first row.
 */
package com.torvinix.service.mediumurheberfunktion;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
         log.debug("MediumUrheberfunktionService startet...");
         // The permission check runs before the try block, so a refusal propagates as thrown
         // instead of being wrapped with the statement name.
         checkPermission(this,"getAll",standard,"lesen");
         log.debug("MediumUrheberfunktionService permission Ok");
         try {
            return getAll(standard,"selectAllMediumUrheberfunktion");
         } catch (Exception e) {
             throw new StandardException(e, this,"getAll","selectAllMediumUrheberfunktion");
    	}

     }

    public BobjKodierung getByCode(BobjStandard standard, String urheberfunktion) throws Exception {
        log.debug("MediumUrheberfunktionService startet...");
        checkPermission(this,"getByCode",standard,"lesen");
         log.debug("MediumUrheberfunktionService permission Ok");
        try {
            // The standard is used here only for the permission check; the query takes just the
            // code, and when several rows match the first one is returned.
            List liste = DaoMapper.queryForList("selectUrheberfunktionByCode",urheberfunktion);
            // An empty result raises a message-keyed exception that the catch below wraps into a
            // StandardException naming the statement.
            if (liste.isEmpty()) {
            	 throw new Exception("#MSG#noValueFound");
            }
            return (BobjKodierung) liste.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this,"getByCode","selectUrheberfunktionByCode");
        }
    }

    public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
        log.debug("MediumUrheberfunktionService startet...");
        checkPermission(this,"getByDecode",standard,"lesen");
          log.debug("MediumUrheberfunktionService permission Ok");
        try {
            // Same pattern as getByCode, keyed by the decode text instead of the code.
            List liste = DaoMapper.queryForList("selectUrheberfunktionByDecode",decode);
            if (liste.isEmpty()) {
            	 throw new Exception("#MSG#noValueFound");
            }
            return (BobjKodierung) liste.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this,"getByDecode","selectUrheberfunktionByDecode");
        }
    }
}
