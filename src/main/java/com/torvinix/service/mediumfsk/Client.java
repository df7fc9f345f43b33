/*
 * Client-side calls to the remote "MediumFskService", each wrapping the standard name in a
 * BobjStandard and passing it with any lookup key through the inherited invokeService. The
 * returned Object array is unpacked and cast to BobjKodierung values. getAll answers with an empty
 * list when nothing comes back, while the two lookups turn any failure into a StandardException.
 */
package com.torvinix.service.mediumfsk;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
	
	public static List<BobjKodierung> getAll(final String standardName) throws Exception {
		// The last argument tells invokeService to expect one BobjKodierung array, so result[0]
		// holds the whole collection.
		final Object[] result = (Object[])invokeService("MediumFskService", "getAll", "http://mediumfsk.service.torvinix.com", new Object[]{new BobjStandard(standardName)}, new Class[]{BobjKodierung[].class});
		if (result != null && result.length >= 1) {
			// Arrays.asList gives a fixed-size list backed by the returned array, so callers
			// cannot add or remove entries.
			return Arrays.asList((BobjKodierung[])result[0]);
		}
		return new ArrayList<BobjKodierung>(0);
	}

	public static BobjKodierung getByCode(final String standardName, final String code) throws Exception {
		try {
			final Object[] result = (Object[])invokeService("MediumFskService", "getByCode", "http://mediumfsk.service.torvinix.com", new Object[]{new BobjStandard(standardName), code}, new Class[]{BobjKodierung.class});
			if (result == null) {
				// Thrown inside the try, so the catch below wraps this exception again in a
				// StandardException tagged "getByCode".
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			}
			// An empty result array fails here and is wrapped by the catch like any other error.
			return (BobjKodierung) result[0];
		} catch (final Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}
	
	public static BobjKodierung getByDecode(final String standardName, final String decode) throws Exception {
		try {
			final Object[] result = (Object[])invokeService("MediumFskService", "getByDecode", "http://mediumfsk.service.torvinix.com", new Object[]{new BobjStandard(standardName), decode}, new Class[]{BobjKodierung.class});
			if (result == null) {
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
			}
			return (BobjKodierung) result[0];
		} catch (final Exception e) {
			throw new StandardException(e, Client.class, "getByDecode");
		}
	}

	/**
	 * Instance entry point that delegates to the static getAll.
	 */
	public List<BobjKodierung> getAllInstance(final String standardName) throws Exception {
		return getAll(standardName);
	}

}
