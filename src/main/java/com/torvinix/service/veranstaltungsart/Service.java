/*
 * Server side of the same lookups: each method first checks "lesen" permission for the given
 * standard, then loads rows, and wraps failures in a StandardException naming the operation and
 * the mapped statement. getAll delegates to the inherited getAll with a DMS for "tis", while the
 * single-value lookups query DaoMapper directly.
 */
package com.torvinix.service.veranstaltungsart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
		checkPermission(this, "getAll", standard, "lesen");
		try {
			return this.getAll(new DMS("tis"), standard, "Veranstaltungsart.selectAll");
		} catch (Exception e) {
			throw new StandardException(e,this, "getAll", "Veranstaltungsart.selectAll");
		}
	}

	public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception{
		log.debug("VeranstaltungsartService startet...");
		// The permission check sits outside the try, so its exceptions propagate unwrapped; the
		// standard is used only for this check, not in the query.
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("VeranstaltungsartService permission Ok");
		try{
			List result = DaoMapper.queryForList("selectVeranstaltungsartByCode",code);
			if(result.isEmpty())
				throw new Exception("#MSG#noValueFound");
			// When several rows match, only the first is returned.
			return (BobjKodierung) result.get(0);
		}catch(Exception e){
			throw new StandardException(e, this, "getByCode", "selectVeranstaltungsartByCode");
		}
	}

	public BobjKodierung getByDecode(BobjStandard standard, String string) throws Exception {
		log.debug("VeranstaltungsartService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("VeranstaltungsartService permission Ok");
		try{
			List result = DaoMapper.queryForList("selectVeranstaltungsartByDecode",string);
			if(result.isEmpty())
				throw new Exception("#MSG#noValueFound");
			return (BobjKodierung) result.get(0);
		}catch(Exception e){
			throw new StandardException(e, this, "getByDecode", "selectVeranstaltungsartByDecode");
		}
	}

}
