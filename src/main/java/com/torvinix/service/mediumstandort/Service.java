/*
 * Server side of MediumStandortService: each method logs, checks "lesen" permission on the
 * standard, then runs a named DaoMapper statement. Any failure, including a failed lookup, is
 * rethrown as StandardException tagged with the statement name. getAll delegates to the inherited
 * KodierungService.getAll. The other methods query directly, and their BobjStandard argument is
 * used only for the permission check.
 */
package com.torvinix.service.mediumstandort;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjStandort;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Service: MediumStandortService<br>
 * Bobj: BobjKodierung<br>
 */
public class Service extends KodierungService {
	/** Liefert alle Elemente der Kodierung */
	public BobjKodierung[] getAll(final BobjStandard standard) throws Exception {
		log.debug("MediumStandortService startet...");
		// The permission check runs before the try block, so its exceptions are not wrapped with
		// the statement name.
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumStandortService permission Ok");
		try {
			// This call goes to the inherited two-argument overload, not back into this method.
			return getAll(	standard,
							"selectAllMediumStandort"
							);
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll",
					"selectAllMediumStandort");
		}
	}

	
	/**
	 * <b>Beschreibung:</b>
	 * <p>Bestimmt alle Standorte zu einem Medium</p>
	 */
	public BobjStandort []  getByMediumId(final BobjStandard standard, final String mediumId) throws Exception {
		log.debug("MediumStandortService startet...");
		checkPermission(this, "getByMediumId", standard, "lesen");
		log.debug("MediumStandortService permission Ok");
		
		try{
			// The cast is unchecked; the statement's row type decides what the list really holds.
			final List<BobjStandort> data = (List<BobjStandort>)
				DaoMapper.queryForList("selectStandortByMediumId", mediumId );
			// A query with no rows yields a zero-length array, not null.
			return data.toArray(new BobjStandort [0]);
		} catch (final Exception e) {
			throw new StandardException(e, this, "getByMediumId",
					"selectStandortByMediumId");
		}
	}
	
	
	/** Liefert eine Kodierung nach ihrem Code */
	public BobjKodierung getByCode(final BobjStandard standard, final String code) throws Exception {
		log.debug("MediumStandortService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumStandortService permission Ok");
		try{
			final List<?> data =
				DaoMapper.queryForList("selectStandortByCode", code );
			// An empty result throws here. The catch below wraps it, so the caller gets a
			// StandardException whose cause carries "#MSG#noValueFound".
			if (data.isEmpty())
				throw new Exception("#MSG#noValueFound");
			// If several rows match, only the first is returned.
			return (BobjKodierung)data.get(0);
		} catch (final Exception e) {
			throw new StandardException(e, this, "getByCode",
					"selectStandortByCode");
		}
	}


	/** Liefert eine Kodierung nach ihrer Kodierbezeichnung */
	public BobjKodierung getByDecode(final BobjStandard standard, final String decode) throws Exception {
		log.debug("MediumStandortService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("MediumStandortService permission Ok");
		try {
			final List<?> data = DaoMapper.queryForList(
					"selectStandortByDecode",
					decode);
			if (data.isEmpty())
				throw new Exception("#MSG#noValueFound");
			// As in getByCode, extra matching rows are ignored and the first one wins.
			return (BobjKodierung)data.get(0);
		} catch (final Exception e) {
			throw new StandardException(e, this, "getByDecode",
					"selectStandortByDecode");
		}
	}
	
	
}
