/*
 * Calls the remote MediumSignaturartService by name. Each method wraps the caller's name in a
 * BobjStandard, passes it with any lookup value to the inherited invokeService, and casts the
 * first element of the returned array to the expected type. getAll turns a missing result into an
 * empty list, while the single-value lookups turn it into an exception.
 */
package com.torvinix.service.mediumsignaturart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjKodierung> getAll(String name) throws Exception {
		Object erg[] = invokeService("MediumSignaturartService",
				"getAll", "http://mediumsignaturart.service.torvinix.com",
				new Object[] { new BobjStandard(name) },
				new Class[] { BobjKodierung[].class });
		// A null or empty reply yields an empty, growable list; a real reply is wrapped by
		// Arrays.asList, which gives a fixed-size list.
		if (erg != null && erg.length >= 1)
			return Arrays.asList((BobjKodierung[]) erg[0]);
		else
			return new ArrayList<BobjKodierung>(0);
	}

	public static BobjKodierung getByCode(String name, String code)
			throws Exception {
		try {
			Object erg[] = invokeService("MediumSignaturartService",
					"getByCode", "http://mediumsignaturart.service.torvinix.com",
					new Object[] { new BobjStandard(name), code },
					new Class[] { BobjKodierung.class });
			// The exception thrown here is caught below and wrapped again, so callers see a
			// StandardException; an empty array fails at erg[0] instead and is wrapped the same
			// way.
			if (erg == null)
				throw getStandardException(Client.class,
						"getByCode", "noValueFound");
			return (BobjKodierung) erg[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}

	public static BobjKodierung getByDecode(String name, String decodung)
			throws Exception {
		try {
			Object erg[] = invokeService("MediumSignaturartService",
					"getByDecode", "http://mediumsignaturart.service.torvinix.com",
					new Object[] { new BobjStandard(name), decodung },
					new Class[] { BobjKodierung.class });
			if (erg == null)
				throw getStandardException(Client.class,
						"getByDecode", "noValueFound");
			return (BobjKodierung) erg[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class,
					"getByDecode");
		}
	}

	public List<BobjKodierung> getAllInstance(String name) throws Exception {
		return Client.getAll(name);
	}
}
