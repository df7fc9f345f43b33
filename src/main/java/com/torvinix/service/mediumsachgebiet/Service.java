/*
 * Serves the MediumSachgebiet lookups: each method logs, checks read permission ("lesen") for the
 * given standard, and only then runs a named DaoMapper query. Query or mapping failures are
 * wrapped in a StandardException naming the method and the query, so callers see one exception
 * type. Row lists are returned as typed arrays, matching the array types the client side asks for.
 */
package com.torvinix.service.mediumsachgebiet;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjSachgebiet;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService
{
	public BobjKodierung[] getAll(BobjStandard standard) throws Exception
	{
		log.debug("MediumSachgebietService startet...");
		// The permission check runs before the try block, so a failure it throws is not wrapped in
		// the StandardException below.
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumSachgebietService permission Ok");

		try {
			BobjKodierung[] kodierungs = (BobjKodierung[]) DaoMapper.queryForList("selectAllMediumSachgebiet").toArray(
					new BobjKodierung[0]);
			if (kodierungs.length != 0) {
				for (int i = 0; i < kodierungs.length; i++) {
					// Each entry's decode is prefixed with its code and a space, changing the
					// objects in place; for example, code 12 with decode Recht becomes "12 Recht".
					kodierungs[i].setDecode(kodierungs[i].getCode() + " " + kodierungs[i].getDecode());
				}
			}
			return kodierungs;
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumSachgebiet");
		}
	}
	public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception
	{
		log.debug("MediumSachgebietService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumSachgebietService permission Ok");

		try {
			List<?> list = DaoMapper.queryForList("selectSachgebietByCode", code);
			// No matching row raises noValueFound, which the catch wraps like any query error;
			// when several rows match, only the first is returned.
			if (list.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			}
			return (BobjKodierung) list.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByCode", "selectSachgebietByCode");
		}
	}

	public BobjKodierung[] getErsteEbene(BobjStandard standard) throws Exception
	{
		log.debug("MediumSachgebietService startet...");
		checkPermission(this, "getErsteEbene", standard, "lesen");
		log.debug("MediumSachgebietService permission Ok");

		try {
			// Delegates to the inherited two-argument getAll with the first-level query name, not
			// to the one-argument getAll above.
			return getAll(standard, "selectErsteEbeneMediumSachgebiet");
		} catch (Exception e) {
			throw new StandardException(e, this, "getErsteEbene", "selectErsteEbeneMediumSachgebiet");
		}
	}
	
	public BobjSachgebiet[] getByMediumId(BobjStandard standard, String mediumID) throws Exception
	{
		log.debug("MediumSachgebietService startet...");
		checkPermission(this, "getByMediumId", standard, "lesen");
		log.debug("MediumSachgebietService permission Ok");

		try {
			return (BobjSachgebiet[]) DaoMapper.queryForList("selectSachgebietByMediumId", mediumID).toArray(new BobjSachgebiet[0]);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByMediumId", "selectSachgebietByMediumId");
		}
	}
}
