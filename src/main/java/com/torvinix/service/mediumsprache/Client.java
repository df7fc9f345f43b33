package com.torvinix.service.mediumsprache;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjSprache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hier werden die Services MediumSpracheService.getAll, Client.getByMediumId, Client.getByCode
 * und Client.getByDecode aufgerufen.
 * 
 */
public class Client extends KodierungClient {

	/**
	 * Diese Methode lädt alle Einträge der Mediumsprache.
	 * @param standard String
	 * @return List<BobjKodierung>
	 * @throws Exception
	 */
	static public List<BobjKodierung> getAll(String standard) throws Exception {

		// The standard travels wrapped in a BobjStandard, and the Class array names
		// BobjKodierung[] as the expected type, so the list arrives as element 0 of the result.
		Object data[] = invokeService("MediumSpracheService",
				"getAll",
				"http://mediumsprache.service.torvinix.com",
				new Object[] { (new BobjStandard(standard)) },
				new Class[] { BobjKodierung[].class });
		// A null or empty result gives an empty list rather than an exception.
		if (data == null || data.length < 1) {
			return new ArrayList<BobjKodierung>(0);
		}
		// Arrays.asList gives a fixed-size list backed by the returned array, so callers cannot
		// add or remove entries, unlike the empty ArrayList above.
		return Arrays.asList((BobjKodierung[]) data[0]);
	}


	/**
	 * Diese Methode lädt alle Sprachen die zu einer  Medienid verfügbar sind.
	 * @param standard String
	 * @param mediumId String
	 * @return List<BobjSprache>
	 * @throws Exception
	 */
	static public List<BobjSprache> getByMediumId(String standard, String mediumId)
			throws Exception {

		Object data[] = invokeService("MediumSpracheService",
				"getByMediumId",
				"http://mediumsprache.service.torvinix.com",
				new Object[] { (new BobjStandard(standard)), mediumId },
				new Class[] { BobjSprache[].class, String.class });

		// A null result yields an empty, modifiable list.
		if (data == null)
			return new ArrayList<BobjSprache>();
		return Arrays.asList((BobjSprache[]) data[0]);
	}

	
	/**
	 * Diese Methode liefert einen bestimmten Code ab
	 * der in einem bestimmten Objekt und Parameter liegt.
	 * @param standard
	 * @param code
	 * @return BobjKodierung
	 * @throws Exception
	 */
	static public BobjKodierung getByCode(String standard, String code)
			throws Exception {
		try {
			Object data[] = invokeService("MediumSpracheService",
					"getByCode",
					"http://mediumsprache.service.torvinix.com",
					new Object[] { (new BobjStandard(standard)), (code) },
					new Class[] { BobjKodierung.class });

			// A null result becomes a "noValueFound" exception.
			if (data == null)
				throw getStandardException(Client.class, "getByCode",
						"noValueFound");
			return (BobjKodierung) data[0];
		} catch (Exception e) {
			// Every exception from the try block, including the noValueFound one above, is
			// rethrown wrapped in a StandardException tagged "getByCode".
			throw new StandardException(e, Client.class, "getByCode");
		}

	}

	/**
	 * Diese Methode liefert einen Decode Parameter wieder der zu einem Obekt und Parameter passt.
	 * @param standard
	 * @param decode
	 * @return BobjKodierung
	 * @throws Exception
	 */
	static public BobjKodierung getByDecode(String standard, String decode)
			throws Exception {
		try {
			Object data[] = invokeService("MediumSpracheService",
					"getByDecode",
					"http://mediumsprache.service.torvinix.com",
					new Object[] { (new BobjStandard(standard)), (decode) },
					new Class[] { BobjKodierung.class });
			// Same rule as getByCode: null means no value found.
			if (data == null)
				throw getStandardException(Client.class, "getByDecode",
						"noValueFound");
			return (BobjKodierung) data[0];
		} catch (Exception e) {
			// Wraps every exception, including noValueFound, under "getByDecode".
			throw new StandardException(e, Client.class, "getByDecode");
		}

	}

	/**
	 * Instance entry point that delegates to the static getAll.
	 */
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}
}
