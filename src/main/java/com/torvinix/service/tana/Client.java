/*
 * Forwards an evaluation search to the remote TanaService operation searchAuswerten, passing the
 * search object as the only argument. It returns the first value of the reply, and any failure is
 * rethrown as a StandardException that names this class and the operation.
 */
package com.torvinix.service.tana;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.tana.data.SobjTanaAuswerten;

/**
 *------------------------------------------------------------------------------------------------
 * Client
 */
public class Client extends StandardClient  {

    public static SobjTanaAuswerten searchAuswerten(SobjTanaAuswerten search) throws Exception {
        try {
            Object[] results = invokeService("TanaService", "searchAuswerten", "http://tana.service.torvinix.com", new Object[]{search}, new Class [] {SobjTanaAuswerten.class} );
            // A missing or empty reply gives a new, empty search object instead of null.
            return (results == null || results.length < 1) ? new SobjTanaAuswerten() : (SobjTanaAuswerten) results[0];
        } catch (Exception ex) {
            throw new StandardException(ex, Client.class, "searchAuswerten");
        }
    }


}
