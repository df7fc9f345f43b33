package com.torvinix.service.mediumkonschlagwort;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjKontrolliertesSchlagwort;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
	/**
	 * Selektiert alle Einträge der kontrollierten Schlagworte.
	 * 
	 * <p><b>SQL:</b><br>
	 * selectAllMediumKonSchlagwort <br>
	 * 
	 * @param bobjStandard
	 * @return BobjKodierung[]
	 * @throws Exception
	 */
	public BobjKodierung[] getAll(BobjStandard bobjStandard) throws Exception {
		log.debug("MediumKonSchlagwortService startet...");
		// The permission check sits outside the try, so a refusal reaches the caller without the
		// StandardException wrapping.
		checkPermission(this, "getAll", bobjStandard, "lesen");
		log.debug("MediumAdrService permission Ok");
		
		try {
			// Delegates to the inherited lookup with the statement name to run.
			return getAll(bobjStandard, "selectAllMediumKonSchlagwort");
		} catch (Exception e) {
			throw new StandardException(e, this, "getAll", "selectAllMediumKonSchlagwort");
		}
	}
	
	/**
	 * Selektiert alle kontrollierte Schlagworte,
	 * die der Medium Id zugeordnet sind.
	 * 
	 * <p><b>SQL:</b><br>
	 * selectKonSchlagwortByMediumId <br>
	 * 
	 * @param bobjStandard
	 * @param mediumId
	 * @return
	 * @throws Exception
	 */
	public BobjKontrolliertesSchlagwort[] getByMediumId(BobjStandard bobjStandard, String mediumId) throws Exception {
		log.debug("MediumKonSchlagwortService startet...");
		checkPermission(this, "getByMediumId", bobjStandard, "lesen");
		log.debug("MediumKonSchlagwortService permission Ok");
		
		try {
			// Passing a typed zero-length array makes toArray return
			// BobjKontrolliertesSchlagwort[]; no matches give an empty array, never null.
			return (BobjKontrolliertesSchlagwort[])DaoMapper.queryForList("selectKonSchlagwortByMediumId", mediumId).toArray(new BobjKontrolliertesSchlagwort[0]);
		} catch (Exception e) {
			throw new StandardException(e, this, "getByMediumId", "selectKonSchlagwortByMediumId");
		}
	}
	
	/**
	 * Returns the first BobjKodierung that corresponds 
	 * to the code parameter
	 * 
	 * <p><b>SQL:</b><br>
	 * selectKonSchlagwortByCode <br>
	 * 
	 * @param bobjStandard
	 * @param code
	 * @throws Exception
	 */
	public BobjKodierung getByCode(BobjStandard bobjStandard, String code) throws Exception {
		log.debug("MediumKonSchlagwortService startet...");
		checkPermission(this, "getByCode", bobjStandard, "lesen");
		log.debug("MediumKonSchlagwortService permission Ok");
		
		try {
			List<BobjKodierung> bobjList = DaoMapper.queryForList("selectKonSchlagwortByCode", code);
			// An empty result is an error here, not a null return.
			if(bobjList.isEmpty()) {
				// The "#MSG#" prefixed text becomes the cause inside the StandardException built
				// in the catch below.
				throw new Exception("#MSG#noValueFound");
			} else {				
				// If several rows match the code, only the first one the query returns is used.
				return bobjList.get(0);
			}
		} catch (Exception e) {
			throw new StandardException(e, this, "getByCode", "selectKonSchlagwortByCode");
		}
	}
	
	/**
	 * Returns the first BobjKodierung that corresponds 
	 * to the decode parameter
	 * 
	 * <p><b>SQL:</b><br>
	 * selectKonSchlagwortByDecode <br>
	 * 
	 * @param bobjStandard
	 * @param decode
	 * @throws Exception
	 */
	public BobjKodierung getByDecode(BobjStandard bobjStandard, String decode) throws Exception {
		log.debug("MediumKonSchlagwortService startet...");
		checkPermission(this, "getByDecode", bobjStandard, "lesen");
		log.debug("MediumKonSchlagwortService permission Ok");
		
		try {
			// Same rule as getByCode: no match throws, and only the first of several matches is
			// returned.
			List<BobjKodierung> bobjList = DaoMapper.queryForList("selectKonSchlagwortByDecode", decode);
			if(bobjList.isEmpty()) {
				throw new Exception("#MSG#noValueFound");
			} else {
				return bobjList.get(0);
			}
		} catch (Exception e) {
			throw new StandardException(e, this, "getByDecode", "selectKonSchlagwortByDecode");
		}
	}
}
