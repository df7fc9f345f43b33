/*
 * Calls the remote MediumSachgebietService through the inherited invokeService, sending the
 * standard name wrapped in a BobjStandard, plus any key, along with the expected return types, and
 * then unpacks the first result element. List lookups turn a missing result into an empty list,
 * while the single-code lookup turns it into an exception. getAllInstance lets callers that hold a
 * KodierungClient instance reach the static getAll.
 */
package com.torvinix.service.mediumsachgebiet;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjSachgebiet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient
{
	public static List<BobjKodierung> getAll(String standardname) throws Exception {
		Object[] result = invokeService(
				"MediumSachgebietService",
				"getAll",
				"http://mediumsachgebiet.service.torvinix.com",
				new Object[] { new BobjStandard(standardname) },
				new Class[] { BobjKodierung[].class });
		// An absent or empty result becomes an empty list; otherwise the list is a fixed-size view
		// over the returned array, so callers cannot add or remove entries.
		if (result == null || result.length < 1)
			return new ArrayList<>(0);
		return Arrays.asList(((BobjKodierung[]) result[0]));
	}

	public static BobjKodierung getByCode(String standardname, String code) throws Exception {
		try {
			Object[] result = invokeService(
					"MediumSachgebietService",
					"getByCode",
					"http://mediumsachgebiet.service.torvinix.com",
					new Object[] { new BobjStandard(standardname), code },
					new Class[] { BobjKodierung.class });
			// A missing result raises noValueFound; because it is thrown inside the try, it also
			// reaches the catch below and is wrapped in a StandardException like any call failure.
			if ((result == null)) {
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			}
			return (BobjKodierung) result[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}

	public static List<BobjKodierung> getErsteEbene(String standardname) throws Exception {
		Object[] result = invokeService(
				"MediumSachgebietService",
				"getErsteEbene",
				"http://mediumsachgebiet.service.torvinix.com",
				new Object[] { new BobjStandard(standardname) },
				new Class[] { BobjKodierung[].class });
		if (result == null || result.length < 1)
			return new ArrayList<BobjKodierung>(0);
		return Arrays.asList(((BobjKodierung[]) result[0]));
	}
	public static List<BobjSachgebiet> getByMediumId(String standardname, String mediumID) throws Exception {
		Object[] result = invokeService(
				"MediumSachgebietService",
				"getByMediumId",
				"http://mediumsachgebiet.service.torvinix.com",
				new Object[] { new BobjStandard(standardname), mediumID }, 
				new Class[] { BobjSachgebiet[].class, String.class });
		// Only a null result becomes an empty, growable list; any other result is read from its
		// first element.
		if (result == null)
			return new ArrayList<BobjSachgebiet>();
		return Arrays.asList(((BobjSachgebiet[]) result[0]));
	}

	@Override
	public List<BobjKodierung> getAllInstance(String standardname) throws Exception
	{
		return getAll(standardname);
	}
}
