/*
 * Serves the event catalog from the tis data source. searchCatalog runs a paged, filtered search,
 * getByNr loads one event by number or by internal id, and savePrebook runs the savePrebook
 * statement. Each method checks a permission inside its try block, so a denial reaches the caller
 * wrapped in StandardException like any query failure. searchCatalog fills and returns the
 * caller's own search object instead of building a new one.
 */
package com.torvinix.service.veranstaltung;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;
import com.torvinix.service.veranstaltung.data.BobjVeranstaltung;
import com.torvinix.service.veranstaltung.data.RobjCatalog;
import com.torvinix.service.veranstaltung.data.SobjCatalog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service extends StandardService {

    public SobjCatalog searchCatalog(SobjCatalog sobjCatalog) throws PermissionException, Exception {
        SobjCatalog result = null;
        try {
            checkPermission(this, "searchCatalog", sobjCatalog, "suchen");
            // Keys are the statement's parameter names; every value is copied as-is, so unset
            // filters go in as null.
            Map map = new HashMap();
            map.put("USER", sobjCatalog.getUser());
            map.put("SESSION_ID", sobjCatalog.getSessionId());
            map.put("CURRENT_PAGE", sobjCatalog.getCurrentPage());
            map.put("ROWS_PER_PAGE", sobjCatalog.getRowsPerPage());
            map.put("ROWS_MAX", sobjCatalog.getRowsMax());
            // ROWS_TOTAL starts as "0" and is read back after the query, so "0" is what the caller
            // sees if the statement does not replace it.
            map.put("ROWS_TOTAL", "0");
            map.put("VESG_KZ_AKTUELL", sobjCatalog.getIsAktuell());
            map.put("VESG_SUCHBEGRIFF", sobjCatalog.getSuchbegriff());
            map.put("VESG_THEMA", sobjCatalog.getThema());
            map.put("SCHU_BEZEICHNUNG", sobjCatalog.getSchulstufe());
            map.put("STIC_BEZEICHNUNG", sobjCatalog.getStichwoerter());
            map.put("VESG_BEGINN", sobjCatalog.getTerminBeginn());
            map.put("VESG_NR", sobjCatalog.getNr());
            map.put("PGPK_ID", sobjCatalog.getPgpkId());
            map.put("ZIGR_ID", sobjCatalog.getZielgruppeCode());
            map.put("FOAR_ID", sobjCatalog.getFortbildungsartCode());
            map.put("VERR_ID", sobjCatalog.getVeranstaltungsartCode());
            map.put("DIME_ID", sobjCatalog.getSchwerpunktCode());
            map.put("INHP_ID", sobjCatalog.getInhaltsverzeichnisCode());
            map.put("VESG_ORT", sobjCatalog.getOrt());
            map.put("MAND_ID", sobjCatalog.getAnbieterCode());
            map.put("FACH_ID", sobjCatalog.getFachrichtungCode());
            map.put("FETK_CODE", sobjCatalog.getIsFesterTeilnehmerkreis());
            map.put("KZ_INHP_REKURSIV", sobjCatalog.getIsInhaltsverzeichnisRekursiv());
            map.put("KREI_ID", sobjCatalog.getSchulamtskreisCode());
            map.put("PGPK_BESCHREIBUNG", sobjCatalog.getBeschreibung());
            map.put("RESULTSET_ID", sobjCatalog.getResultSetId());
            map.put("KZ_USE_RESULTSET", sobjCatalog.getUse_ResultSet());
            map.put("JAHR", sobjCatalog.getJahr());
            List list = DaoMapper.queryForList(new DMS("tis"), "Veranstaltung.searchInKatalog", map);
            // No rows sets results to null, not an empty array.
            if (list != null && list.size() > 0) {
                RobjCatalog[] array = (RobjCatalog[]) list.toArray(new RobjCatalog[0]);
                sobjCatalog.setResults(array);
            } else {
                sobjCatalog.setResults(null);
            }
            // Both values are read from the map after the query; RESULTSET_ID keeps the sent value
            // unless the statement overwrote it.
            sobjCatalog.setRowsTotal((String) map.get("ROWS_TOTAL"));
            sobjCatalog.setResultSetId((String) map.get("RESULTSET_ID"));
            result = sobjCatalog;
        } catch (Exception e) {
            throw new StandardException(e, this, "searchCatalog");
        }
        return result;
    }

    public BobjVeranstaltung getByNr(BobjStandard bobjStandard, String id) throws StandardException {
        BobjVeranstaltung result = null;
        try {
            checkPermission(this, "getByNr", bobjStandard, "lesen");
            // Only the user and then either the id or the number are set on this query object.
            BobjVeranstaltung bobj = new BobjVeranstaltung();
            bobj.setUser(bobjStandard.getUser());
            // a trailing underscore marks an internal id instead of an event number
            if (id != null && id.endsWith("_")) {
                // replaceAll drops every underscore, not only the trailing one: "123_" gives
                // "123", and "12_3_" also gives "123".
                bobj.setId(id.replaceAll("_", ""));
                result = (BobjVeranstaltung) DaoMapper.queryForObject(new DMS("tis"), "Veranstaltung.getKatalogVeranstaltungById", bobj);
            } else {
                // A null id lands here too and is sent as a null number.
                bobj.setNr(id);
                result = (BobjVeranstaltung) DaoMapper.queryForObject(new DMS("tis"), "Veranstaltung.getKatalogVeranstaltungByNr", bobj);
            }
        } catch (Exception e) {
            throw new StandardException(e, this, "getByNr");
        }
        return result;
    }

    public void savePrebook(BobjStandard bobj, String id) throws StandardException {
        try {
            // Checks the suchen permission, the same one searchCatalog uses.
            checkPermission(this, "savePrebook", bobj, "suchen");
            // The caller's BobjStandard is changed in place: its id is overwritten before the
            // statement runs.
            bobj.setId(id);
            // Any object the statement returns is discarded.
            DaoMapper.queryForObject(new DMS("tis"), "Veranstaltung.savePrebook", bobj);
        } catch (Exception e) {
            throw new StandardException(e, this, "savePrebook");
        }
    }
}
