/*
 * Serves Medium-Sprachergaenzung codes from the database. Each public method logs, checks the
 * "lesen" permission for the passed standard, then runs a named DaoMapper query. getAll hands its
 * query name to the inherited getAll, while getByCode and getByDecode run a list query and return
 * its first row. Every failure inside the query step, including an empty result, is rethrown as a
 * StandardException naming the method and query.
 */
package com.torvinix.service.mediumsprachergaenzung;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * This service works with Medium-Sprachergaenzung-Codes.
 * <BR>
 * The source of truth for this service is the database.
 *
 */
public class Service extends KodierungService {

    /**
     * Reads all Medium Sprachergaenzung codes.
     * (English: Medium Language Supplement).
     *
     * @param standard a standard.
     *
     * @return all Medium Sprachergaenzung codes.
     *
     * @throws Exception if a technical error has occurred.
     *
     */
    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {

        log.debug("MediumSprachergaenzungService startet...");
        // The permission check sits outside the try, so an exception it throws is passed on
        // without the StandardException wrapping below.
        checkPermission(this, "getAll", standard, "lesen");
        log.debug("MediumSprachergaenzungService permission Ok");

        try {
            // The inherited two-argument getAll does the actual fetch for the given query name.
            return getAll(standard, "selectAllMediumSprachergaenzung");
        } catch (Exception ex) {
            throw new StandardException(ex, this,
                                        "getAll", "selectAllMediumSprachergaenzung");
        }
    }



    public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
        log.debug("MediumSprachergaenzungService startet...");
        checkPermission(this, "getByCode", standard, "lesen");
        log.debug("MediumSprachergaenzungService permission Ok");
        try {
            // Only the code is passed to the query; the standard serves just the permission check.
            List results =
                DaoMapper.queryForList("selectSprachergaenzungByCode", code);
            if (results.isEmpty()) {
                // Thrown inside the try on purpose, so the catch below wraps it with the method
                // and query names.
                throw new Exception("#MSG#noValueFound");
            }
            // When several rows match, the first one in query order is returned and the rest are
            // ignored.
            return (BobjKodierung) results.get(0);
        } catch (Exception ex) {
            throw new StandardException(ex, this,
                                        "getByCode", "selectSprachergaenzungByCode");
        }
    }

    public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
        log.debug("MediumSprachergaenzungService startet...");
        checkPermission(this, "getByDecode", standard, "lesen");
        log.debug("MediumSprachergaenzungService permission Ok");
        try {
            List results =
                DaoMapper.queryForList("selectSprachergaenzungByDecode", decode);
            // Same empty-result handling as getByCode, with the decode as the only query
            // parameter.
            if (results.isEmpty()) {
                throw new Exception("#MSG#noValueFound");
            }
            return (BobjKodierung) results.get(0);
        } catch (Exception ex) {
            throw new StandardException(ex, this,
                                        "getByDecode", "selectSprachergaenzungByDecode");
        }
    }

}
