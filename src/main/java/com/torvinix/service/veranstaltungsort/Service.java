/*
 * Answers BobjKodierung reads with named DaoMapper queries on the "tis" data source. Each method
 * calls checkPermission with the "lesen" right before its try block, so a permission failure is
 * not wrapped. Query or lookup failures are rethrown as StandardException naming the method.
 */
package com.torvinix.service.veranstaltungsort;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

   public BobjKodierung[] getByYear(BobjStandard standard, String year) 
          throws Exception {

      checkPermission(this, "getByYear", standard, "lesen");

      try {

         // An empty year runs selectAll; any other value runs selectByYear with it. A null list
         // from either query is returned as null.
         if (Validator.empty(year)) {

            List list = DaoMapper
                  .queryForList(new DMS("tis"), "Veranstaltungsort.selectAll");
            return list != null ? (BobjKodierung[]) list.toArray(new BobjKodierung[0]) : null;
         } else {

            List list = DaoMapper.queryForList(new DMS("tis"),
                  "Veranstaltungsort.selectByYear", year);
            return list != null ? (BobjKodierung[]) list.toArray(new BobjKodierung[0]) : null;
         }
      } catch (Exception e) {
         throw new StandardException(e, this, "getByYear");
      }
   }

   public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {

      checkPermission(this, "getByDecode", standard, "lesen");

      try {

         List list = DaoMapper.queryForList(new DMS("tis"), "Veranstaltungsort.selectByDecode", decode);
         // An empty result becomes a "#MSG#noValueFound" exception, which the catch then wraps.
         // When several rows match, only the first is returned.
         if (list.isEmpty()) {
            throw new Exception("#MSG#noValueFound");
         }
         return (BobjKodierung) list.get(0);
      } catch (Exception e) {
         throw new StandardException(e, this, "getByDecode");
      }
   }
}
