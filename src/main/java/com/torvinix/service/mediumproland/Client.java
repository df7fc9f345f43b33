/*
 * Client-side calls to the remote MediumProLandService. Each static method passes an operation
 * name, the service namespace and the arguments, with the standard string wrapped in a
 * BobjStandard, to the inherited invokeService, together with the expected result types. It then
 * unpacks element 0 of the reply. List lookups turn a null reply into an empty list, while
 * single-value lookups turn it into a StandardException.
 */
package com.torvinix.service.mediumproland;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjProduktionsland;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjKodierung> getAll(String standard) throws Exception {
		Object[] result = invokeService("MediumProLandService", "getAll", "http://mediumproland.service.torvinix.com",
				new Object[] { new BobjStandard(standard) }, new Class[] { BobjKodierung[].class });
		// Both a null and a zero-length reply give an empty list; otherwise the result is a
		// fixed-size view over the returned array, so adding or removing elements fails.
		if (result == null || result.length < 1) {
			return new ArrayList<BobjKodierung>(0);
		} else {
			return Arrays.asList((BobjKodierung[]) result[0]);
		}
	}

	public static List<BobjProduktionsland> getByMediumId(String standard, String mediumId) throws Exception {
		Object[] result = invokeService("MediumProLandService", "getByMediumId", "http://mediumproland.service.torvinix.com",
				new Object[] { new BobjStandard(standard), mediumId }, new Class[] { BobjProduktionsland[].class, String.class });
		// Unlike getAll, only a null reply maps to an empty list here.
		if (result == null) {
			return new ArrayList<BobjProduktionsland>();
		} else {
			return Arrays.asList((BobjProduktionsland[]) result[0]);
		}
	}

	public static BobjKodierung getByCode(String standard, String code) throws Exception {
		try {
			Object[] result = invokeService("MediumProLandService", "getByCode", "http://mediumproland.service.torvinix.com",
					new Object[] { new BobjStandard(standard), code }, new Class[] { BobjKodierung.class });
			// The noValueFound exception thrown here is caught by the catch below and wrapped
			// again, so callers receive a StandardException naming getByCode.
			if (result == null) {
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			}
			return (BobjKodierung) result[0];
		} catch (Exception ex) {
			throw new StandardException(ex, Client.class, "getByCode");
		}
	}

	public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
		try {
			Object[] result = invokeService("MediumProLandService", "getByDecode", "http://mediumproland.service.torvinix.com",
					new Object[] { new BobjStandard(standard), decode }, new Class[] { BobjKodierung.class });
			if (result == null) {
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
			}
			return (BobjKodierung) result[0];
		} catch (Exception ex) {
			throw new StandardException(ex, Client.class, "getByDecode");
		}
	}

	/**
	 * Instance hook required by KodierungClient, delegating to the static getAll with the same
	 * standard.
	 */
	@Override
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}

}
