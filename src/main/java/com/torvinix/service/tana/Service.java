/*
 * Runs the evaluation search on the server side. After a permission check for the action suchen,
 * it copies the search object's filters into a criteria map and runs the mapped query
 * Tana.searchAuswerten on the tis data source. The query also writes two totals back into that
 * same map, so the totals can only be read after the query returns. The filled search object
 * itself is returned, and any exception is wrapped in a StandardException.
 */
package com.torvinix.service.tana;

import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;
import com.torvinix.service.tana.data.RobjTanaAuswerten;
import com.torvinix.service.tana.data.SobjTanaAuswerten;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *---------------------------------------------------------------------------------------------
 * TanaService
 */
public class Service extends StandardService {

    public SobjTanaAuswerten searchAuswerten(SobjTanaAuswerten search) throws PermissionException, Exception {
        try {
            /*
             * Authentifizierung und Autorisierung
             */
            checkPermission(this, "searchAuswerten", search, "suchen");

            // Suchkriterien
            Map criterias = new HashMap();
            criterias.put("SESSION_ID"              ,  search.getSessionId());                              // #SESSION_ID#
            criterias.put("JAAR_ID"                 ,  search.getZeitscheibeId());                          // #JAAR_ID#
            criterias.put("MAND_ID"                 ,  search.getAnbieterId());                             // #MAND_ID#
            criterias.put("AUFG_ID"                 ,  search.getAufgabeId());                              // #AUFG_ID#
            criterias.put("MITE_ID"                 ,  search.getTeamId());                                 // #MITE_ID#
            criterias.put("SOGR_CODE"               ,  search.getGruppierung());                            // #SOGR_CODE#
            criterias.put("TANA_DT_BIS_STICHTAG"    ,  search.getStichtag());                               // #TANA_DT_BIS_STICHTAG#
            criterias.put("JAAR_ID"                 ,  search.getZeitscheibeId());                          // #JAAR_ID#

            List list = DaoMapper.queryForList(new DMS("tis"), "Tana.searchAuswerten", criterias);
            if (list != null && list.size() > 0) {
                // Every row must be a RobjTanaAuswerten, or toArray throws and the catch below
                // wraps the error; when there are no rows, results is set to null rather than an
                // empty array.
                search.setResults((RobjTanaAuswerten [])list.toArray(new RobjTanaAuswerten[0]));

            } else {
                search.setResults(null);
            }

            // Summen werden von der Abfrage in die Kriterien-Map zurückgeschrieben
            search.setIst(String.valueOf( (Double) criterias.get("SUM_TAPO_SUMME_ZEIT")));
            search.setSoll(String.valueOf( (Double) criterias.get("SUM_PEJA_ZUGEWIESEN")));

            return search;

        } catch (Exception e) {
            throw new StandardException(e, this, "searchAuswerten");
        }
    }

}
