/*
 * Static client wrappers that call the remote FortbildungsartService through the inherited
 * invokeService. Each call passes a BobjStandard built from the caller's standard string, any
 * lookup key, and the class expected back. getAll turns the returned array into a list. The
 * single-value lookups rewrap every failure as StandardException.
 */
package com.torvinix.service.fortbildungsart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjKodierung> getAll(String standard) throws Exception {
		Object[] result = invokeService(
				"FortbildungsartService",
				"getAll",
				"http://fortbildungsart.service.torvinix.com",
				new Object[] { new BobjStandard(standard) },
				new Class[] { BobjKodierung[].class }
		);

		BobjKodierung[] b = null;

		// A null or empty result gives an empty ArrayList instead of null.
		if (result != null && result.length >= 1) {
			b = (BobjKodierung[]) result[0];
		} else {
			return new ArrayList<BobjKodierung>(0);
		}

		// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
		// remove entries.
		return Arrays.asList(b);
	}

	/**
	 * Instance entry point that only delegates to the static getAll.
	 */
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}

	public static BobjKodierung getByCode(String standard, String code)
		throws Exception {
		try {
			Object[] result = invokeService(
					"FortbildungsartService",
					"getByCode",
					"http://fortbildungsart.service.torvinix.com",
					new Object[] { new BobjStandard(standard), code },
					new Class[] { BobjKodierung.class }
			);

			// A null result becomes noValueFound. The catch below rewraps it, so callers see
			// StandardException.
			if (result == null) {
				throw getStandardException (
						Client.class, "getByCode", "noValueFound"
				);
			}
			return (BobjKodierung) result[0];
		}
		catch (Exception x) {
			// Every failure is wrapped with Client and the method name, including noValueFound and
			// an empty result array failing at result[0].
			throw new StandardException (
					x, Client.class, "getByCode"
			);
		}
	}

	public static BobjKodierung getByDecode(String standard, String decode)
		throws Exception {
		try {
			Object[] result = invokeService(
					"FortbildungsartService",
					"getByDecode",
					"http://fortbildungsart.service.torvinix.com",
					new Object[] { new BobjStandard(standard), decode },
					new Class[] { BobjKodierung.class }
			);

			if (result == null) {
				throw getStandardException (
						Client.class, "getByDecode", "noValueFound"
				);
			}
			return (BobjKodierung) result[0];
		}
		catch (Exception x) {
			throw new StandardException (
					x, Client.class, "getByDecode"
			);
		}
	}

}
