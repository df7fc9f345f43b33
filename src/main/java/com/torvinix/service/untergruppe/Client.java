/*
 * Calls the remote "UntergruppeService" operation getByVesgId: the session, user and vesgId go
 * into one BobjStandard, the inherited invokeService sends it, and the first result is cast to a
 * BobjUntergruppe array. Any failure is rethrown wrapped in StandardException.
 */
package com.torvinix.service.untergruppe;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

public class Client extends StandardClient {

	public static BobjUntergruppe[] getByVesgId(String sessionId, String userId, String vesgId) throws Exception {
		try {
			BobjStandard param = new BobjStandard(userId);
			param.setId(vesgId);
			param.setSessionId(sessionId);
			
	        Object[] results = invokeService("UntergruppeService", "getByVesgId", "http://untergruppe.service.torvinix.com", new Object[] { param },
					new Class[] { BobjUntergruppe[].class });
	        
	        // A null results array gives null to the caller; otherwise element 0 holds the whole
	        // array.
	        if (results == null) return null;
	        return (BobjUntergruppe[]) results[0];
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getByVesgId");
		}
	}	
	
}
