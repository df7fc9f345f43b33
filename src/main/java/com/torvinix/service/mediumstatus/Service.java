/*
 * Server side of the medium-status lookups: each method logs, checks the "lesen" permission for
 * its own operation against the given BobjStandard, then reads rows through a mapped statement.
 * getAll delegates to the inherited getAll with its statement name, while the code and decode
 * lookups query DaoMapper directly and return the first row. Failures are rethrown as
 * StandardException naming the method and statement.
 */
package com.torvinix.service.mediumstatus;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService
{
    public BobjKodierung[] getAll(BobjStandard std) throws Exception {
        log.debug("MediumStatusService startet...");
        // The permission check runs before the try, so a refusal propagates without the
        // statement-name wrapping.
        checkPermission(this, "getAll", std, "lesen");
        log.debug("MediumStatusService permission Ok");

        try {
            return getAll(std, "selectAllMediumStatus");
        } catch(java.lang.Exception ex) {
            throw new StandardException(ex, this,"getAll", "selectAllMediumStatus");
        }
    }

    public BobjKodierung getByCode(BobjStandard std, String code) throws Exception {
        log.debug("MediumStatusService startet...");
        checkPermission(this, "getByCode", std, "lesen");
        log.debug("MediumStatusService permission Ok");

        try {
            // std serves only the permission check; the query receives just the code, and if
            // several rows match, only the first is returned.
            java.util.List lst = DaoMapper.queryForList("selectStatusByCode", code);

            if (lst.isEmpty()) {
                // An empty result raises the noValueFound message, which the catch below wraps.
                throw new Exception("#MSG#noValueFound");
            }
            
            return (BobjKodierung) lst.get(0);

        } catch (java.lang.Exception ex) {
            throw new StandardException(ex, this, "getByCode", "selectStatusByCode");
        }
    }

    public BobjKodierung getByDecode(BobjStandard std, String decode) throws Exception {
        log.debug("MediumStatusService startet...");
        checkPermission(this, "getByDecode", std, "lesen");
        log.debug("MediumStatusService permission Ok");

        try {
            // Same as getByCode, keyed on the decode value instead.
            java.util.List lst = DaoMapper.queryForList("selectStatusByDecode", decode);

            if (lst.isEmpty()) {
                throw new Exception("#MSG#noValueFound");
            }
            
            return (BobjKodierung) lst.get(0);

        } catch (java.lang.Exception ex) {
            throw new StandardException(ex, this, "getByDecode", "selectStatusByDecode");
        }
    }

}
