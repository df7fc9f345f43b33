/*
 * Server side of the medium size-unit code list. Each operation logs, checks read ("lesen")
 * permission for the given standard, then fetches entries through a named query. getAll delegates
 * to the inherited getAll with the statement selectAllMediumGroesseneinheit, while the two lookups
 * call DaoMapper.queryForList directly with only the code or decode value and return the first
 * row. Failures inside the query step are rewrapped as StandardException carrying the statement
 * name. The permission check runs before the try block, so its failure is not rewrapped here.
 */
package com.torvinix.service.mediumgroesseneinheit;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Service fuer Kodierungsliste der Medium-Groesseneinheiten
 *
 * @uml.dependency supplier="com.torvinix.service.lib.DaoMapper"
 */
public class Service extends KodierungService {
    /**
     * Services fuer Mediumen
     *
     * @see com.torvinix.service.mediumgroesseneinheit.Client#getAll(String)
     * @param bobjStandard Standard
     * @return Kodierungsliste
     * @throws Exception
     */
    public BobjKodierung[] getAll(BobjStandard bobjStandard) throws Exception {
        log.debug("MediumGroesseneinheitService startet...");
        // If checkPermission throws, the query is skipped and that exception passes out unwrapped.
        checkPermission(this, "getAll", bobjStandard, "lesen");
        log.debug("MediumGroesseneinheitService permission Ok");
        BobjKodierung[] bobjKodierungs;

        try {
            bobjKodierungs = getAll(bobjStandard, "selectAllMediumGroesseneinheit");
        } catch (Exception e) {
            // The statement name is attached so the error shows which query failed.
            throw new StandardException(e, this, "getAll", "selectAllMediumGroesseneinheit");
        }

        return bobjKodierungs;
    }

    public BobjKodierung getByCode(BobjStandard bobjStandard, String as_code) throws Exception {
        log.debug("MediumGroesseneinheitService startet...");
        checkPermission(this, "getByCode", bobjStandard, "lesen");
        log.debug("MediumGroesseneinheitService permission Ok");
        BobjKodierung rValue;
        List alKodierung;

        try {
            // Only the code is passed as query parameter; the standard is used just for the
            // permission check.
            alKodierung = DaoMapper.queryForList("selectGroesseneinheitByCode", as_code);
            if (alKodierung.isEmpty()) {
                // An empty result is turned into an exception here so it is wrapped below like any
                // query error, with the statement name attached.
                throw new Exception("#MSG#noValueFound");
            }
            // If several rows match, only the first is returned.
            rValue = (BobjKodierung) alKodierung.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this, "getByCode", "selectGroesseneinheitByCode");
        }
        return rValue;
    }

    public BobjKodierung getByDecode(BobjStandard bobjStandard, String as_decode) throws Exception {
        log.debug("MediumGroesseneinheitService startet...");
        checkPermission(this, "getByDecode", bobjStandard, "lesen");
        log.debug("MediumGroesseneinheitService permission Ok");
        BobjKodierung rValue;
        List alKodierung;

        try {
            // Same flow as getByCode: no match raises noValueFound, and several matches yield the
            // first row.
            alKodierung = DaoMapper.queryForList("selectGroesseneinheitByDecode", as_decode);
            if (alKodierung.isEmpty()) {
                throw new Exception("#MSG#noValueFound");
            }
            rValue = (BobjKodierung) alKodierung.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this, "getByDecode", "selectGroesseneinheitByDecode");
        }
        return rValue;
    }
}
