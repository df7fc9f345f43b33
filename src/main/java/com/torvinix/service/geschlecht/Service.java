/*
 * Serves the Geschlecht code list through three lookups, each gated by a "lesen" permission check
 * on the caller's standard. getAll delegates to the inherited KodierungService.getAll with the
 * "tis" source. The code and decode lookups call DaoMapper.queryForList and return the first row.
 * Each failure inside a try is rethrown as StandardException.
 */
package com.torvinix.service.geschlecht;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung[] getAll(BobjStandard l_oStandard) throws Exception {

		// Runs before the try, so a failed permission check propagates unwrapped.
		checkPermission(this, "getAll", l_oStandard, "lesen");
		try {
            return getAll(new DMS("tis"), l_oStandard, "Geschlecht.selectAll");
        } catch (Exception e) {
            throw new StandardException(e, this, "getAll", "Geschlecht.getAll");
        }
	}

	public BobjKodierung getByDecode(final BobjStandard l_oStandard,
			final String l_szDecode) throws Exception {
		checkPermission(this, "getByDecode", l_oStandard, "lesen");
		try {
			// The standard only gates the permission check; the query takes the decode value
			// alone, and the first matching row wins when several match.
			List lst = DaoMapper.queryForList(
					"Geschlecht.selectByDecode", l_szDecode);
			// The empty-result exception is thrown inside the try, so the caller gets it wrapped
			// in StandardException, just like a query error.
			if (lst.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			} else {
				return (BobjKodierung) lst.get(0);
			}
		} catch (Exception ex) {
            throw new StandardException(ex, this, "getByDecode", "Geschlecht.selectByDecode");
		}
    }

	public BobjKodierung getByCode(final BobjStandard l_oStandard,
			final String l_szCode) throws Exception {
		checkPermission(this, "getByCode", l_oStandard, "lesen");
		try {
			// Unlike getAll, this call passes no DMS, only the statement name and the code.
			List lst = DaoMapper.queryForList(
					"Geschlecht.selectByCode", l_szCode);
			if (lst.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			} else {
				return (BobjKodierung) lst.get(0);
			}
		} catch (Exception ex) {
            throw new StandardException(ex, this, "getByCode", "Geschlecht.selectByCode");
		}
    }
}
