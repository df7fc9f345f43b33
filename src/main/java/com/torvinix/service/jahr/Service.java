/*
 * Serves the Jahr code list through three read-only lookups, each gated by a "lesen" permission
 * check on the caller's standard. getAll delegates to the inherited KodierungService.getAll with
 * the "tis" source and "Jahr.selectAll". getByCode and getByDecode query DaoMapper by key alone
 * and return the first row. Failures inside each try, including the noValueFound case, are
 * rethrown as StandardException naming the statement.
 */
package com.torvinix.service.jahr;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
        // The permission check runs outside the try, so a denial reaches the caller without the
        // StandardException wrapper.
        checkPermission(this, "getAll", standard, "lesen");
        try {
            return getAll(new DMS("tis"), standard, "Jahr.selectAll");
        } catch (Exception ex) {
            throw new StandardException(ex, this, "getAll", "Jahr.selectAll");
        }
    }

    public BobjKodierung getByCode(BobjStandard standard, String key) throws Exception {
        checkPermission(this, "getByCode", standard, "lesen");
        try {
            // The standard is used only for the permission check. The key alone reaches the
            // statement, and unlike getAll no DMS is passed.
            List list = DaoMapper.queryForList("Jahr.selectByCode", key);
            // No matching row is an error, not a null result.
            if (list.isEmpty()) {
                throw new Exception("#MSG#noValueFound");
            }
            // With several matching rows, only the first is returned.
            return (BobjKodierung) list.get(0);
        } catch (Exception ex) {
            throw new StandardException(ex, this, "getByCode", "Jahr.selectByCode");
        }
    }

    public BobjKodierung getByDecode(BobjStandard standard, String key) throws Exception {
        checkPermission(this, "getByDecode", standard, "lesen");
        try {
            // This follows the same flow as getByCode, against "Jahr.selectByDecode", and an empty
            // list again ends in a wrapped "#MSG#noValueFound".
            List list = DaoMapper.queryForList("Jahr.selectByDecode", key);
            if (list.isEmpty()) {
                throw new Exception("#MSG#noValueFound");
            }
            return (BobjKodierung) list.get(0);
        } catch (Exception ex) {
            throw new StandardException(ex, this, "getByDecode", "Jahr.selectByDecode");
        }
    }
}
