package com.torvinix.service.mediumkonschlagwort;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjKontrolliertesSchlagwort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
	
	/**
	 * Client Methode: Rufe eine Liste mit allen KonSchlagwort Einträgen ab
	 * @param standard <code>String</code>
	 * @return <code>List&lt;BobjKodierung&gt;</code>, leer wenn kein Ergebnis
	 * @throws Exception
	 */
	public static List<BobjKodierung> getAll(String standard) throws Exception{
		
		// The result array is expected to hold the whole BobjKodierung[] in its first element, not
		// one entry per element.
		Object[] result = (Object[])invokeService("MediumKonSchlagwortService", "getAll", "http://mediumkonschlagwort.service.torvinix.com", 
				new Object[] {new BobjStandard(standard)}, new Class[] {BobjKodierung[].class});
		
		// A null or empty result gives an empty list rather than null, so callers can iterate
		// without checking.
		if(result == null || result.length < 1) {
			return new ArrayList<BobjKodierung>(0);
		} else {
			// Arrays.asList is fixed-size and backed by the returned array, so add or remove on it
			// throws UnsupportedOperationException.
			return Arrays.asList((BobjKodierung[])result[0]);
		}
	}
	
	/**
	 * Gibt eine Liste von kontrollierte Schlagworte
	 * die der Medium Id zugeordnet sind
	 * 
	 * @param standard
	 * @param mediumId
	 * @return
	 * @throws Exception
	 */
	public static List<BobjKontrolliertesSchlagwort> getByMediumId(String standard, String mediumId) throws Exception {
		
		Object[] result = (Object[])invokeService("MediumKonSchlagwortService", "getByMediumId", "http://mediumkonschlagwort.service.torvinix.com", 
				new Object[] {new BobjStandard(standard), mediumId}, 
				new Class[] {BobjKontrolliertesSchlagwort[].class, String.class});
		
		// Only null is checked here, and the empty fallback list is modifiable, unlike the list
		// from Arrays.asList below.
		if(result == null) {
			return new ArrayList<BobjKontrolliertesSchlagwort>();
		} else {
			return Arrays.asList((BobjKontrolliertesSchlagwort[])result[0]);
		}
	}
	
	/**
	 * It will return the BobjKodierung that corresponds 
	 * to the code parameter
	 * 
	 * @param standard
	 * @param code
	 * @return
	 * @throws Exception
	 */
	public static BobjKodierung getByCode(String standard, String code) throws Exception {
		// Every exception, including the noValueFound one thrown inside this block, leaves as a
		// StandardException wrapping it.
		try {
			Object[] result = (Object[])invokeService("MediumKonSchlagwortService", "getByCode", "http://mediumkonschlagwort.service.torvinix.com", 
					new Object[] {new BobjStandard(standard), code}, 
					new Class[] {BobjKodierung.class});
					
			if(result == null) {
				// This exception is caught by the catch below and wrapped again.
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			} else {
				return (BobjKodierung)result[0];
			}
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}
	
	/**
	 * It will return the BobjKodierung that corresponds 
	 * to the decode parameter
	 * 
	 * @param standard
	 * @param decode
	 * @return
	 * @throws Exception
	 */
	public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
		try {
			Object[] result = (Object[])invokeService("MediumKonSchlagwortService", "getByDecode", "http://mediumkonschlagwort.service.torvinix.com", 
					new Object[] {new BobjStandard(standard), decode}, 
					new Class[] {BobjKodierung.class});
					
			if(result == null) {
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
			} else {
				return (BobjKodierung)result[0];
			}
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByDecode");
		}
	}
	
	/**
	 * Instance entry point for the KodierungClient contract; it delegates to the static getAll.
	 */
	@Override
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}

}
