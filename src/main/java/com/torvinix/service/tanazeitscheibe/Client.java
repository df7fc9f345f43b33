/*
 * Calls the remote TanaZeitscheibe getAll operation with user and session wrapped in a
 * BobjStandard, and returns the decoded BobjKodierung array as a list.
 */
package com.torvinix.service.tanazeitscheibe;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends StandardClient {
	public List<BobjKodierung> getAll(final String user, final String sessionId, final String endpoint) throws Exception {
		final Object[] rc = invokeService("TanaZeitscheibeService", "getAll", "http://tanazeitscheibe.service.torvinix.com", new Object[] { new BobjStandard(user, sessionId) }, new Class[] { BobjKodierung[].class });
		// A null or empty reply becomes an empty list; otherwise the first result element is
		// wrapped as a fixed-size list backed by that array.
		return ((rc == null) || (rc.length < 1)) ? new ArrayList<BobjKodierung>(0) : Arrays.asList((BobjKodierung[])rc[0]);
	}
}
