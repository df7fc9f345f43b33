/*
 * Serves the medium classification lookups on the server side. Each method first calls the
 * inherited checkPermission for the given standard with the right "lesen", then runs a named query
 * through DaoMapper or through the inherited getAll. Any exception from the query step is rethrown
 * as a StandardException that carries the method name and the query name. The key lookups pass
 * only the key to the query, so their standard serves the permission check alone.
 */
package com.torvinix.service.mediumklassifikation;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjKlassifikation;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
	
	
	/**
	 * get all MediumKlassifikationen
	 * 
	 * @param standard
	 * @return BobjKodierung[]
	 * @throws Exception
	 */
	public BobjKodierung[] getAll(BobjStandard standard) throws Exception{

		log.debug("MediumKlassifikationService startet...");
		// This call runs before the try, so whatever it throws reaches the caller without the
		// StandardException wrapping used below.
		checkPermission(this, "getAll", standard, "lesen");
		log.debug("MediumKlassifikationService permission Ok");
	
		try {
			return getAll(standard, "selectAllMediumKlassifikation");
			
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumKlassifikation");
		}
	}

	/**
	 * get data from MediumKlassifikation by mediumId
	 * 
	 * @param standard
	 * @param mediumId
	 * @return BobjKlassifikation[]
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public BobjKlassifikation[] getByMediumId(BobjStandard standard, String mediumId) throws Exception{

		log.debug("MediumKlassifikationService startet...");
		checkPermission(this, "getByMediumId", standard, "lesen");
		log.debug("MediumKlassifikationService permission Ok");
	
		try {
			// Calling toArray with an empty typed array allocates a new BobjKlassifikation array
			// sized to the result, so a query with no rows yields a zero-length array rather than
			// null.
			return (BobjKlassifikation[]) DaoMapper.queryForList("selectKlassifikationByMediumId", mediumId).toArray(new BobjKlassifikation[] {});
			
		} catch (Exception e) {
			throw new StandardException(e, this, "getByMediumId", "selectKlassifikationByMediumId");
		}
	}

	/**
	 * get Klassifikation by code
	 * 
	 * @param standard
	 * @param code
	 * @return BobjKodierung
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {

		log.debug("MediumKlassifikationService startet...");
		checkPermission(this, "getByCode", standard, "lesen");
		log.debug("MediumKlassifikationService permission Ok");

		try {
			List<BobjKodierung> l = DaoMapper.queryForList("selectKlassifikationByCode", code);
			
			// An empty result becomes an exception whose message carries the #MSG# marker with
			// noValueFound, and the catch then wraps it. When several rows match, only the first
			// one is returned.
			if (l.isEmpty()) throw new Exception("#MSG#noValueFound");
			else return l.get(0);
			
		} catch (Exception e) {
			throw new StandardException(e, this, "getByCode", "selectKlassifikationByCode");
		}
	}

	/**
	 * get Klassifikation by decode
	 * 
	 * @param standard
	 * @param decode
	 * @return BobjKodierung
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {

		log.debug("MediumKlassifikationService startet...");
		checkPermission(this, "getByDecode", standard, "lesen");
		log.debug("MediumKlassifikationService permission Ok");
	
		try {
			List<BobjKodierung> l = DaoMapper.queryForList("selectKlassifikationByDecode", decode);
			
			// Follows the same rule as getByCode: no row raises noValueFound, and several rows
			// return the first.
			if (l.isEmpty()) throw new Exception("#MSG#noValueFound");
			else return l.get(0);
			
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode", "selectKlassifikationByDecode");
		}
	}

	

}
