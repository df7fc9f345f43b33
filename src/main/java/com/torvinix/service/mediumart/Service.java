/*
 * Server-side MediumArt lookups in which each method first checks "lesen" permission for the given
 * standard and then reads through a named DaoMapper statement. Query failures and empty results
 * are rethrown as StandardException carrying the method name, and the statement name where one was
 * used.
 */
package com.torvinix.service.mediumart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
	
	public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
		// The permission check runs outside the try, so a refusal propagates without the
		// statement-name wrapping below.
		checkPermission(this, "getAll", standard, "lesen");
		try {
			return getAll(standard, "selectAllMediumArt");
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumArt");
		}
	}

	public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
		checkPermission(this, "getByCode", standard, "lesen");
		try{
			// The standard is used only for the permission check; the query is filtered by code
			// alone.
			List list = DaoMapper.queryForList("selectArtByCode", code);
			
			if (list.isEmpty())
				throw new StandardException(this, "getByCode", "noValueFound");
			
			// When several rows match, only the first one from the list is returned.
			return (BobjKodierung) list.get(0);
		}catch (Exception e) {
			throw new StandardException(e, this, "getByCode", "selectArtByCode");
		}
	}

	public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
		checkPermission(this, "getByDecode", standard, "lesen");
		try{
			List list = DaoMapper.queryForList("selectArtByDecode", decode);
			
			// An empty result throws here, and the catch below then wraps it with
			// "selectArtByDecode".
			if (list.isEmpty())
				throw new StandardException(this, "getByDecode", "noValueFound");
			
			return (BobjKodierung) list.get(0);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode", "selectArtByDecode");
		}
	}
}
