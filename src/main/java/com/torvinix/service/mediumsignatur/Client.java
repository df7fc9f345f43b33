/*
 * Fetches the signatures of one medium from the remote MediumSignaturService through the inherited
 * invokeService, passing the standard name wrapped in a BobjStandard together with the medium id,
 * and hands the reply back as a list.
 */
package com.torvinix.service.mediumsignatur;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjSignatur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <b>Client für den MediumSignaturService.</b>
 */
public class Client extends KodierungClient {

	/**
	 * Liefert die Signaturen eines Mediums; ohne Antwort eine leere Liste.
	 */
	public static List<BobjSignatur> getByMediumId(String standard, String mediumId) throws Exception {
		try {
			Object[] os = invokeService("MediumSignaturService", "getByMediumId", "http://mediumsignatur.service.torvinix.com",
					new Object[] { new BobjStandard(standard), mediumId },
					new Class[] { BobjSignatur[].class, String.class });
			// A null reply becomes an empty, modifiable list; otherwise the first reply element is
			// cast to a signature array and returned as a fixed-size list backed by that array.
			if (os == null) {
				return new ArrayList<BobjSignatur>();
			} else {
				return Arrays.asList((BobjSignatur[]) os[0]);
			}
		} catch (Exception e) {
			// Any exception from the call or the cast is rethrown as StandardException, tagged
			// with this class and method name.
			throw new StandardException(e, Client.class, "getByMediumId");
		}
	}
}
