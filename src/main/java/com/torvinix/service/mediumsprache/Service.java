package com.torvinix.service.mediumsprache;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjSprache;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Hier werden die Services MediumSpracheService.getAll, Service.getByMediumId, Service.getByCode
 * und Service.getByDecode angeboten.
 * 
 */
public class Service extends KodierungService {

	/**
	 * 
	 * Diese Methode lädt alle Einträge der Mediumsprache.
	 */
	public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
		log.debug("MediumSpracheService startet...");
		// The caller needs read permission ("lesen") before any query runs; the check sits outside
		// the try, so its exception reaches the caller unwrapped.
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumSpracheService permission Ok");
		try {
			// Delegates to the inherited getAll with the statement name for this table.
			return getAll(standard, "selectAllMediumSprache");
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll",
					"selectAllMediumSprache");
		}

	}

	/**
	 * Diese Methode lädt alle Sprachen die zu einer Medienid verfügbar sind.
	 * 
	 * @param standard
	 * @param mediumId
	 *            Medienid, die übergeben wird
	 * @return BobjSprache[] Objekt mit den Elementen dieser Sprache
	 * @throws Exception
	 */
	public BobjSprache[] getByMediumId(BobjStandard standard, String mediumId)
			throws Exception {
		log.debug("MediumSpracheService startet...");
		checkPermission(this, "getByMediumId", standard, "lesen");
		log.debug("MediumSpracheService permission Ok");
		try {
			// The standard serves only the permission check; the query receives just mediumId.
			List<BobjSprache> list = DaoMapper.queryForList(
					"selectSpracheByMediumId", mediumId);
			BobjSprache[] objs = list.toArray(new BobjSprache[0]);
			// Debug output only; the array is returned unchanged.
			for (int i = 0; i < objs.length; i++) {
				log.debug("BobjSprache orgUser " + i + "="
						+ objs[i].getOrgUser());
				log.debug("BobjSprache user " + i + "="
						+ objs[i].getUser());
			}
			return objs;
		} catch (Exception e) {
			throw new StandardException(e, this, "getByMediumId",
					"selectSpracheByMediumId");
		}
	}

	/**
	 * Diese Methode liefert einen bestimmten Code ab der
	 * in einem bestimmten Objekt und Parameter liegt.
	 * 
	 * @param standard
	 * @param code
	 *            Code
	 * @return BobjKodierung Decode
	 * @throws Exception
	 */
	public BobjKodierung getByCode(BobjStandard standard, String code)
			throws Exception {
		log.debug("MediumSpracheService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumSpracheService permission Ok");
		try {
			List<BobjKodierung> objs = DaoMapper.queryForList(
					"selectSpracheByCode", code);
			// No match becomes an exception whose message starts with "#MSG#", which the catch
			// below wraps in a StandardException naming the statement.
			if (objs.isEmpty())
				throw new Exception("#MSG#noValueFound");
			// With several matches only the first row in query order is returned.
			return objs.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByCode",
					"selectSpracheByCode");
		}
	}

	/**
	 * Diese Methode liefert einen Decode Parameter zurück der zu einem Objekt
	 * und Parameter passt.
	 * 
	 * @param standard
	 * @param decode
	 *            Decode
	 * @return Einen Code
	 * @throws Exception
	 */
	public BobjKodierung getByDecode(BobjStandard standard, String decode)
			throws Exception {
		log.debug("MediumSpracheService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("MediumSpracheService permission Ok");
		try {
			List<BobjKodierung> objs = DaoMapper.queryForList(
					"selectSpracheByDecode", decode);
			// Same rule as getByCode: no match throws a "#MSG#noValueFound" exception.
			if (objs.isEmpty())
				throw new Exception("#MSG#noValueFound");
			// Only the first of several matching rows is returned.
			return objs.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode",
					"selectSpracheByDecode");
		}
	}

}
