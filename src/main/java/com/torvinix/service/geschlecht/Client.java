/*
 * Wraps the remote "GeschlechtService" operations as static calls through the inherited
 * invokeService. Each call wraps the standard name in a BobjStandard and declares the expected
 * return type. getAll turns the returned array into a list, while the two lookups unwrap a single
 * object and rewrap failures in a StandardException. getAllInstance exposes getAll to callers that
 * hold an instance.
 */
package com.torvinix.service.geschlecht;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjKodierung> getAll(String l_szStandard) throws Exception {

        Object[] rc = (Object[]) invokeService("GeschlechtService", "getAll",
				"http://geschlecht.service.torvinix.com",
				new Object[] { new BobjStandard(l_szStandard) },
				new Class[] { BobjKodierung[].class });

		// A null or empty reply gives an empty list instead of null; otherwise the first reply
		// element is the array, returned as a fixed-size list backed by it.
		return rc == null || rc.length < 1 ? new ArrayList<BobjKodierung>(0)
				: Arrays.asList((BobjKodierung[]) rc[0]);
	}

	public static BobjKodierung getByCode(final String l_szStandard, final String l_szCode) throws Exception {

		try {
	        Object[] rc = (Object[]) invokeService("GeschlechtService", "getByCode",
	            "http://geschlecht.service.torvinix.com", new Object[] {
	            new BobjStandard(l_szStandard), l_szCode },
	            new Class[] { BobjKodierung.class });

	        // Only a null reply means not found; an empty reply fails on rc[0] instead.
	        if (rc == null) {
	            throw getStandardException(Client.class, "getByCode", "noValueFound");
	        } else {
	            return (BobjKodierung) rc[0];
	        }
        } catch (Exception e) {
            // Any exception from the try block, including the not-found one, is wrapped again
            // naming getByCode.
            throw new StandardException(e, Client.class, "getByCode");
        }
	}

	public static BobjKodierung getByDecode(final String l_szStandard, final String l_szDecode) throws Exception {

		try {
	        Object[] rc = (Object[]) invokeService("GeschlechtService",
	            "getByDecode", "http://geschlecht.service.torvinix.com",
	            new Object[] { new BobjStandard(l_szStandard),
	            l_szDecode }, new Class[] { BobjKodierung.class });

	        if (rc == null) {
	            throw getStandardException(Client.class, "getByDecode", "noValueFound");
	        } else {
	            return (BobjKodierung) rc[0];
	        }
        } catch (Exception e) {
            // Same handling as getByCode: any failure is rewrapped naming getByDecode.
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    public List<BobjKodierung> getAllInstance(String l_szStandard) throws Exception {

        return getAll(l_szStandard);
    }
}
