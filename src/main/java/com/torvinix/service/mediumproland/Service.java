/*
 * Server side of MediumProLandService. Each operation logs, checks the caller's "lesen" permission
 * for its standard and operation name, then runs a named mapped query through DaoMapper or the
 * inherited getAll. Query failures, including an empty result in the single-value lookups, are
 * rethrown as StandardException tagged with the operation and statement name. The permission check
 * runs before the try, so its exceptions are not wrapped.
 */
package com.torvinix.service.mediumproland;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjProduktionsland;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
		log.debug("MediumProLandService startet...");
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumProLandService permission Ok");
		try {
			return getAll(standard, "selectAllMediumProLand");
		} catch (Exception ex) {
			throw new StandardException(ex, this, "getAll", "selectAllMediumProLand");
		}
	}

	public BobjProduktionsland[] getByMediumId(BobjStandard standard, String mediumId) throws Exception {
		log.debug("MediumProLandService startet...");
		checkPermission(this, "getByMediumId", standard, "lesen");
		log.debug("MediumProLandService permission Ok");
		try {
			// The standard only drives the permission check; the query receives mediumId alone,
			// and the result list is copied into a typed array for the remote reply.
			return (BobjProduktionsland[]) DaoMapper.queryForList("selectProLandByMediumId", mediumId).toArray(new BobjProduktionsland[0]);
		} catch (Exception ex) {
			throw new StandardException(ex, this, "getByMediumId", "selectProLandByMediumId");
		}
	}

	public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
		log.debug("MediumProLandService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumProLandService permission Ok");
		try {
			List<?> result = DaoMapper.queryForList("selectProLandByCode", code);
			// A missing match is reported by an exception carrying the #MSG#noValueFound marker,
			// which the catch below wraps; when several rows match, only the first is returned.
			if (result.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return (BobjKodierung) result.get(0);
		} catch (Exception ex) {
			throw new StandardException(ex, this, "getByCode", "selectProLandByCode");
		}
	}

	public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
		log.debug("MediumProLandService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("MediumProLandService permission Ok");
		try {
			List<?> result = DaoMapper.queryForList("selectProLandByDecode", decode);
			// Same rule as getByCode: an empty list raises noValueFound and extra rows are
			// ignored.
			if (result.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return (BobjKodierung) result.get(0);
		} catch (Exception ex) {
			throw new StandardException(ex, this, "getByDecode", "selectProLandByDecode");
		}
	}
}
