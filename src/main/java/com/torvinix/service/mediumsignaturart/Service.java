/*
 * Serves the MediumSignaturart lookups on the server side. Each method logs, then runs
 * checkPermission with the read right "lesen" before any data access, then queries through a named
 * mapped statement. Lookups by code or decode value return the first matching row. Any failure,
 * including no match, is rethrown as a StandardException tagged with the method and statement
 * name.
 */
package com.torvinix.service.mediumsignaturart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
		log.debug("MediumSignaturartService startet...");
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumSignaturartService permission Ok");
		try {
			// Passes the statement name to the inherited getAll overload.
			return getAll(standard, "selectAllMediumSignaturart");
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll",
					"selectAllMediumSignaturart");
		}
	}

	public BobjKodierung getByCode(BobjStandard std, String code) throws Exception {
		log.debug("MediumSignaturartService startet...");
		checkPermission(this, "getByCode", std, "lesen");
		log.debug("MediumSignaturartService permission Ok");
		try {
			// Only the first row is used when several match. The BobjStandard argument serves the
			// permission check only and is not passed to the query.
			List<BobjKodierung> l = DaoMapper.queryForList("selectSignaturartByCode",
					code);
			if (l.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return l.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByCode",
					"selectSignaturartByCode");
		}
	}

	public BobjKodierung getByDecode(BobjStandard std, String decode) throws Exception {
		log.debug("MediumSignaturartService startet...");
		checkPermission(this, "getByDecode", std, "lesen");
		log.debug("MediumSignaturartService permission Ok");
		try {
			List<BobjKodierung> l = DaoMapper.queryForList("selectSignaturartByDecode",
					decode);
			if (l.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return l.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode",
					"selectSignaturartByDecode");
		}
	}

}
