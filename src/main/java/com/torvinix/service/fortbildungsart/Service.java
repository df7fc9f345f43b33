/*
 * Server side of the Fortbildungsart lookups. Each method first checks "lesen" permission for the
 * given standard, then runs a named mapped statement. Query failures are rethrown as
 * StandardException naming that statement. getAll uses the inherited helper with a DMS opened on
 * "tis". Code and decode lookups query DaoMapper and return the first row.
 */
package com.torvinix.service.fortbildungsart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung [] getAll (BobjStandard standard)
		throws Exception {
		// The permission check sits outside the try, so its exception propagates unwrapped.
		checkPermission (
				this, "getAll", standard, "lesen"
		);
		try {
			DMS dms = new DMS ("tis");
			return getAll (
					dms, standard, "Fortbildungsart.selectAll"
			);
		}
		catch (Exception x) {
			throw new StandardException (
					x, this, "getAll", "selectAllFortbildungsart"
			);
		}
	}

	public BobjKodierung getByCode (
			BobjStandard standard, String code
	)
		throws Exception {
		checkPermission(
				this, "getByCode", standard, "lesen"
		);

		try {
			List l = DaoMapper.queryForList(
					"Fortbildungsart.selectFortbildungsartByCode",
					code
			);

			// An empty result list becomes a "#MSG#"-prefixed noValueFound exception, which the
			// catch then wraps.
			if (l.isEmpty()) {
				throw new Exception ("#MSG#noValueFound");
			}

			// If several rows match, only the first is returned.
			return (BobjKodierung) l.get(0);
		}
		catch (Exception x) {
			throw new StandardException (
					x, this, "getByCode", "selectFortbildungsartByCode"
			);
		}
	}

	public BobjKodierung getByDecode (
			BobjStandard standard, String decode
	)
		throws Exception {
		checkPermission(
				this, "getByDecode", standard, "lesen"
		);

		try {
			List l = DaoMapper.queryForList(
					"Fortbildungsart.selectFortbildungsartByDecode",
					decode
			);

			// Same empty-result handling as getByCode.
			if (l.isEmpty()) {
				throw new Exception ("#MSG#noValueFound");
			}

			return (BobjKodierung) l.get(0);
		}
		catch (Exception x) {
			throw new StandardException (
					x, this, "getByDecode", "selectFortbildungsartByDecode"
			);
		}
	}

}
