/*
 * Server side of "MediumFskService", the counterpart of the client calls. Each method logs, checks
 * "lesen" permission on the given standard, then runs a named DaoMapper query. Query errors are
 * wrapped in a StandardException that names the method and query.
 */
package com.torvinix.service.mediumfsk;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
	
	public BobjKodierung[] getAll(final BobjStandard standard) throws Exception {
		log.debug("MediumFskService startet...");
		// Called before the try, so a permission failure propagates unwrapped.
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumFskService permission Ok");
		try {
			return getAll(standard, "selectAllMediumFsk");
		} catch (final Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumFsk");
		}
	}

	public BobjKodierung getByCode(final BobjStandard standard, final String code) throws Exception {
		log.debug("MediumFskService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumFskService permission Ok");
		try {
			// The standard is used only for the permission check; the query receives just the
			// code.
			final List list = DaoMapper.queryForList("selectFskByCode", code);
			if (list.isEmpty()) {
				// The "#MSG#" prefix marks this text as a message key; it is wrapped by the catch
				// below.
				throw new Exception("#MSG#noValueFound");
			}
			// When several rows match, only the first is returned.
			return (BobjKodierung)list.get(0);
		} catch (final Exception e) {
			throw new StandardException(e, this, "getByCode", "selectFskByCode");
		}
	}
	
	public BobjKodierung getByDecode(final BobjStandard standard, final String decode) throws Exception {
		log.debug("MediumFskService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("MediumFskService permission Ok");
		try {
			// As in getByCode, only the decode value reaches the query.
			final List list = DaoMapper.queryForList("selectFskByDecode", decode);
			if (list.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return (BobjKodierung)list.get(0);
		} catch (final Exception e) {
			throw new StandardException(e, this, "getByDecode", "selectFskByDecode");
		}
	}

}
