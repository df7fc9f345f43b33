/*
 * Client-side calls to the remote "MediumArtService", each packing the arguments into an object
 * array and naming the expected return type so that invokeService can map the reply. getByCode and
 * getByDecode turn a missing reply into a "noValueFound" error, while getAll returns an empty list
 * instead.
 */
package com.torvinix.service.mediumart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
	
	/**
	 * A null reply or a zero-length reply array gives an empty list; otherwise the first element
	 * is the returned array, wrapped by Arrays.asList as a fixed-size list backed by it.
	 */
	public static List<BobjKodierung> getAll(String standard) throws Exception {
		Object[] result = (Object[]) invokeService("MediumArtService","getAll", "http://mediumart.service.torvinix.com",
				new Object[]{new BobjStandard(standard)}, new Class[] {BobjKodierung[].class});
		
		if (result == null || result.length < 1)
			return new ArrayList<BobjKodierung>(0);		
		else
			return Arrays.asList((BobjKodierung[]) result[0]);		
	}
	
	public static BobjKodierung getByCode(String standard, String code) throws Exception {
		try{
			Object[] result = (Object[]) invokeService(
					"MediumArtService",
					"getByCode",
					"http://mediumart.service.torvinix.com",
					new Object[] { new BobjStandard(standard), code },
					new Class[] { BobjKodierung.class });
					
			// This "noValueFound" exception is thrown inside the try, so the catch below wraps it
			// again like any other failure.
			if (result == null)
				throw getStandardException(Client.class, "getByCode", "noValueFound");
				
			return (BobjKodierung) result[0];
		}catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}
	
	public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
		try{	
			Object[] result = (Object[]) invokeService(
					"MediumArtService",
					"getByDecode",
					"http://mediumart.service.torvinix.com",
					new Object[] { new BobjStandard(standard), decode },
					new Class[] { BobjKodierung.class });
	
			if (result == null)
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
				
			return (BobjKodierung) result[0];
		}catch (Exception e) {
			throw new StandardException(e, Client.class, "getByDecode");
		}
	}

	/**
	 * Delegates to the static getAll so that code holding a KodierungClient reference gets the
	 * same list as a static call.
	 */
	@Override
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}
}
