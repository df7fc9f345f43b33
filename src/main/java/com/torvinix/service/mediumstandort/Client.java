/*
 * Static wrappers that call the remote MediumStandortService through the inherited invokeService
 * and unpack its reply. Every method wraps the standard name in a BobjStandard, sends it first
 * along with any key, and passes the result classes expected back. The first element of the reply
 * array carries the result. The list methods turn a missing reply into an empty list. The
 * single-value lookups turn a missing reply into an exception.
 */
package com.torvinix.service.mediumstandort;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjStandort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *	<b>Service:</b>		MediumStandortService<br>
 *	<b>Bobj:</b>			BobjKodierung<br>
 */
public class Client extends KodierungClient {
	
	/** Liefert alle Elemente der Kodierung */
	public static List<BobjKodierung> getAll(final String standard) throws Exception {
		// The Class array lists the types expected back. Here that is only BobjKodierung[],
		// because getAll sends no key.
		Object[] res = invokeService("MediumStandortService",
			"getAll", 
			"http://mediumstandort.service.torvinix.com",
			new Object[] {new BobjStandard(standard)},
			new Class[] {BobjKodierung[].class});
		if (res == null || res.length < 1)
			return new ArrayList<BobjKodierung>(0);
		// Arrays.asList gives a fixed-size list backed by the reply array, so add or remove
		// throws, unlike the empty list returned above.
		return Arrays.asList((BobjKodierung[])res[0]);
	}


	/**
	 * 
	 * <b>Beschreibung:</b>
	 * <p>Liefert alle Standoerte zu einem Medium</p>
	 */
	public static List<BobjStandort> getByMediumId(final String standard, final String mediumId) throws Exception {
		// Here the Class array also includes String.class for the mediumId argument.
		Object[] res = invokeService(
				"MediumStandortService",
				"getByMediumId",
				"http://mediumstandort.service.torvinix.com",
				new Object[] { new BobjStandard(standard), mediumId },
				new Class[] {BobjStandort[].class, String.class}
		);
		// Only a null reply is mapped to an empty list here. A zero-length reply goes on to
		// res[0].
		if (res == null)
			return new ArrayList<BobjStandort>();
		return Arrays.asList((BobjStandort[])res[0]);
	}
	
	
	/** Liefert eine Kodierung nach ihrem Code */
	public static BobjKodierung getByCode(final String standard, final String code) throws Exception {
		// The catch below also wraps the noValueFound exception from the try block, so callers
		// always receive a StandardException.
		try {
			final Object[] res = invokeService("MediumStandortService", "getByCode",
					"http://mediumstandort.service.torvinix.com", 
					new Object[] {new BobjStandard(standard), code}, 
					new Class[] {BobjKodierung.class});
			if (res == null)
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			// The cast assumes the reply element is a single BobjKodierung, as the Class array
			// declares.
			return (BobjKodierung)res[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByCode");
		}
	}


	/** Liefert eine Kodierung nach ihrer Kodierbezeichnung */
	public static BobjKodierung getByDecode(final String standard, final String decode) throws Exception {
		try {
			final Object[] res = invokeService("MediumStandortService", "getByDecode",
				"http://mediumstandort.service.torvinix.com", 
				new Object[] {new BobjStandard(standard), decode}, 
				new Class[] {BobjKodierung.class});
			if (res == null)
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
			return (BobjKodierung)res[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByDecode");
		}
	}

	/** Liefert alle Elemente der Kodierung */
	public List<BobjKodierung> getAllInstance(final String standard) throws Exception {
		// Instance entry point for callers that hold a Client object. It delegates to the static
		// getAll.
		return getAll(standard);
	}
}
