/*
 * Client side of the medium file lookup: it calls the remote MediumDateiService with a standard
 * and a medium id and hands back the returned files as a list.
 */
package com.torvinix.service.mediumdatei;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.medium.data.BobjDatei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjDatei> getByMediumId(String standard, String id)
			throws Exception {

		// The standard string is wrapped in a BobjStandard before sending, and the first element
		// of the reply is read as the BobjDatei array.
		Object[] oResult = (Object[]) invokeService("MediumDateiService", // service name
				"getByMediumId", // method name
				"http://mediumdatei.service.torvinix.com", // NameSpace
				new Object[] { new BobjStandard(standard), id }, // Value-Object
				new Class[] { BobjDatei[].class, String.class } // Return-Objects: bobjs, list by string
		);
		// A null reply gives an empty list instead of null.
		if (oResult == null) {
			return new ArrayList<BobjDatei>();
		}
		// Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList((BobjDatei[]) oResult[0]);
	}
}
