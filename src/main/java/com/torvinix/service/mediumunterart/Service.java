/*
 * Serves the MediumUnterart code list: each operation logs, checks the caller's "lesen" right for
 * the given standard, and only then queries. getAll delegates to the inherited getAll with its
 * statement name, while the two lookups run a named DaoMapper statement and return the first
 * matching row. Failures inside the query block, including an empty result, are rethrown as a
 * StandardException naming the operation and statement.
 */
package com.torvinix.service.mediumunterart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
        log.debug("MediumUnterartService startet...");
        // The permission check sits outside the try, so anything it throws is not wrapped below.
        checkPermission(this, "getAll", standard, "lesen");
        log.debug("MediumUnterartService permission Ok");
        try {
            return getAll(standard, "selectAllMediumUnterart");
        } catch (Exception e) {
            throw new StandardException(e, this, "getAll", "selectAllMediumUnterart");
        }
    }

    @SuppressWarnings("unchecked")
    public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
        log.debug("MediumUnterartService startet...");
        checkPermission(this, "getByCode", standard, "lesen");
        log.debug("MediumUnterartService permission Ok");
        try {
            // Only the code reaches the statement; the standard is used solely for the permission
            // check.
            List list = DaoMapper.queryForList("selectUnterartByCode", code);
            // An empty result becomes a noValueFound error, which the catch wraps like any query
            // failure.
            if (list.isEmpty()) throw new Exception("#MSG#noValueFound");
            // With several matches, only the first row in the statement's order is returned.
            return (BobjKodierung) list.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this, "getByCode", "selectUnterartByCode");
        }
    }

    @SuppressWarnings("unchecked")
    public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
        log.debug("MediumUnterartService startet...");
        checkPermission(this, "getByDecode", standard, "lesen");
        log.debug("MediumUnterartService permission Ok");
        try {
            // Same pattern as getByCode, keyed by the decode text instead of the code.
            List list = DaoMapper.queryForList("selectUnterartByDecode", decode);
            if (list.isEmpty()) throw new Exception("#MSG#noValueFound");
            return (BobjKodierung) list.get(0);
        } catch (Exception e) {
            throw new StandardException(e, this, "getByDecode", "selectUnterartByDecode");
        }
    }

}
