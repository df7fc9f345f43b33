/*
 * Client-side access to the remote MediumStatusService: each static method wraps the given
 * standard string in a BobjStandard, calls invokeService with the operation name, service
 * namespace, arguments and expected result types, and turns the returned array into a list or a
 * single BobjKodierung.
 */
package com.torvinix.service.mediumstatus;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

public class Client extends KodierungClient {

    public static java.util.List<BobjKodierung> getAll(String standard) throws Exception {
        Object[] res = invokeService(
                "MediumStatusService", "getAll", "http://mediumstatus.service.torvinix.com", new Object[] { new BobjStandard(standard) }, new Class[] { BobjKodierung[].class });
        // A null or zero-length result yields an empty list, so callers never receive null;
        // otherwise the list is a fixed-size view over the returned array.
        if (res != null && res.length >= 1) {
            return java.util.Arrays.asList(((BobjKodierung[]) res[0]));
        } else {
            return new java.util.ArrayList<BobjKodierung>(0);
        }
    }

    public static BobjKodierung getByCode(String standard, String code) throws Exception {
        try {
            Object[] res = invokeService(
                    "MediumStatusService", "getByCode", "http://mediumstatus.service.torvinix.com", new Object[] { new BobjStandard(standard), code }, new Class[]  {  BobjKodierung.class });
            // A null result becomes the noValueFound exception, which the catch below wraps like
            // any other failure.
            if (res == null) {
                throw getStandardException(com.torvinix.service.mediumstatus.Client.class, "getByCode", "noValueFound");
            }
            
            return (BobjKodierung) res[0];
            
        } catch(java.lang.Exception ex) {
            throw new StandardException(ex, com.torvinix.service.mediumstatus.Client.class,"getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
        try {
            Object[] res = invokeService(
                    "MediumStatusService", "getByDecode", "http://mediumstatus.service.torvinix.com", new Object[] { new BobjStandard(standard), decode }, new Class[] { BobjKodierung.class });
            if (res == null) {
                throw getStandardException(com.torvinix.service.mediumstatus.Client.class, "getByDecode", "noValueFound");
            }
            
            return (BobjKodierung) res[0];
        } catch(java.lang.Exception ex) {
            throw new StandardException(ex, com.torvinix.service.mediumstatus.Client.class,"getByDecode");
        }
    }

    /**
     * Instance entry point that simply delegates to static getAll with the same standard.
     */
    public java.util.List<BobjKodierung> getAllInstance(String standard) throws Exception {
        return getAll(standard);
    }
}
