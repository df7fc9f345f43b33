/*
 * Fetches all coding objects from the remote TanaAufgabe service's getAll operation, sending user
 * and session as one BobjStandard.
 */
package com.torvinix.service.tanaaufgabe;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends StandardClient {

    // The third parameter is not passed on to the service.
    public List<BobjKodierung> getAll(String user, String sessionId, String parameter3) throws Exception {
        Object[] list = invokeService("TanaAufgabeService", "getAll", "http://tanaaufgabe.service.torvinix.com", new Object[]{new BobjStandard(user, sessionId)}, new Class[]{BobjKodierung[].class});
        // A null or empty reply yields an empty list, never null.
        if (list == null || list.length < 1) {
            return new ArrayList<BobjKodierung>(0);
        }
        // The first reply element holds the array; the returned list is fixed-size.
        return Arrays.asList((BobjKodierung[]) list[0]);
    }
}
