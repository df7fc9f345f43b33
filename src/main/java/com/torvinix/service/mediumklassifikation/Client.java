/*
 * Static client calls to the remote MediumKlassifikationService. Each call wraps the standard in a
 * BobjStandard, adds any lookup key, sends them through the inherited invokeService and reads the
 * first element of the returned array. List lookups turn a null reply into an empty list. Single
 * lookups turn a null reply or any failure into a StandardException tagged with the method name.
 * getAllInstance gives callers that hold an instance a way to reach the static getAll.
 */
package com.torvinix.service.mediumklassifikation;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjKlassifikation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	/**
	 * get all MediumKlassifikationen
	 * 
	 * @param standard
	 * @return List<BobjKodierung>
	 * @throws Exception
	 */
	public static List<BobjKodierung> getAll(String standard) throws Exception {

		// The last argument names the expected return type, here one BobjKodierung array, and the
		// first slot of the reply holds that array.
		Object[] obj = (Object[]) invokeService("MediumKlassifikationService", "getAll",
				"http://mediumklassifikation.service.torvinix.com", new Object[] { new BobjStandard(standard) }, new Class[] { BobjKodierung[].class });

		// A null reply and a zero-length reply both give an empty list. Otherwise the result is a
		// fixed-size list view over the returned array, so add or remove calls on it fail.
		if (obj == null || obj.length < 1) return new ArrayList<BobjKodierung>(0);
		else return Arrays.asList((BobjKodierung[]) obj[0]);
	}

	/**
	 * get data from MediumKlassifikation by mediumId
	 * 
	 * @param standard
	 * @param mediumId
	 * @return List<BobjKlassifikation>
	 * @throws Exception
	 */
	public static List<BobjKlassifikation> getByMediumId(String standard, String mediumId) throws Exception {
	
		Object[] obj = (Object[]) invokeService("MediumKlassifikationService", "getByMediumId",
				"http://mediumklassifikation.service.torvinix.com", new Object[] { new BobjStandard(standard), mediumId }, new Class[] {
						BobjKlassifikation[].class, String.class });
	
		// Only null is mapped to an empty list here, and any non-null reply is read at index 0
		// directly.
		if (obj == null) return new ArrayList<BobjKlassifikation>();
		else return Arrays.asList((BobjKlassifikation[]) obj[0]);
	}

	/**
	 * get Klassifikation by code
	 * 
	 * @param standard
	 * @param code
	 * @return BobjKodierung
	 * @throws Exception
	 */
	public static BobjKodierung getByCode(String standard, String code) throws Exception {

		try {
			Object[] obj = (Object[]) invokeService("MediumKlassifikationService", "getByCode",
					"http://mediumklassifikation.service.torvinix.com", new Object[] { new BobjStandard(standard), code },
					new Class[] { BobjKodierung.class });
	
			// The not-found exception is thrown inside the try, so the catch below wraps it again
			// in a StandardException for getByCode.
			if (obj == null) throw getStandardException(Client.class, "getByCode", "noValueFound");
			else return (BobjKodierung) obj[0];
		
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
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
	public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
			
		try {
			Object[] obj = (Object[]) invokeService("MediumKlassifikationService", "getByDecode",
					"http://mediumklassifikation.service.torvinix.com", new Object[] { new BobjStandard(standard), decode },
					new Class[] { BobjKodierung.class });
			
	
			// As in getByCode, both a null reply and any call failure leave this method as a
			// StandardException tagged getByDecode.
			if (obj == null) throw getStandardException(Client.class, "getByDecode", "noValueFound");
			else return (BobjKodierung) obj[0];
		
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByDecode");
		}

	}

	/**
	 * Wrapper method for getAll
	 * 
	 * @param standard
	 * @return List<BobjKodierung>
	 * @throws Exception
	 */
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return Client.getAll(standard);
	}



}
