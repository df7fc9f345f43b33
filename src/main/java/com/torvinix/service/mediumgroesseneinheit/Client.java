/*
 * Calls the remote MediumGroesseneinheitService operations through the inherited invokeService,
 * passing the standard wrapped in a BobjStandard plus any lookup key, and unpacks the first
 * element of the returned array. getAll turns a null or empty reply into an empty list. The two
 * single-item lookups turn a null reply into a noValueFound error and rewrap every exception as a
 * StandardException tagged with the method name.
 */
package com.torvinix.service.mediumgroesseneinheit;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client fuer Kodierungsliste
 *
 * @uml.dependency supplier="com.torvinix.service.mediumgroesseneinheit.Service"
 */
public class Client extends KodierungClient {
    /**
     * Services der Mediumen
     *
     * @param standard Standard
     * @return KodierungsListe
     * @throws Exception
     */
    public static List<BobjKodierung> getAll(String standard) throws Exception {
        // The last argument names the expected return type, an array of BobjKodierung, so the
        // reply's first element holds the whole list.
        Object[] als_items = (Object[]) invokeService("MediumGroesseneinheitService", "getAll", "http://mediumgroesseneinheit.service.torvinix.com", new Object[]{new BobjStandard(standard)}, new Class[]{BobjKodierung[].class});
        if ((als_items != null) && (als_items.length >= 1)) {
            // Arrays.asList gives a fixed-size list backed by the returned array, so callers
            // cannot add or remove entries.
            return Arrays.asList((BobjKodierung[]) als_items[0]);
        }
        // An empty list rather than null lets callers iterate without a null check.
        return new ArrayList<BobjKodierung>(0);
    }

    public static BobjKodierung getByCode(String standard, String as_code) throws Exception {
        BobjKodierung rValue = null;
        try {
            Object[] als_items = (Object[]) invokeService("MediumGroesseneinheitService", "getByCode", "http://mediumgroesseneinheit.service.torvinix.com",
                    new Object[]{new BobjStandard(standard), as_code}, new Class[]{BobjKodierung.class});
            if (als_items != null) {
                rValue = (BobjKodierung) als_items[0];
            } else {
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            }
        } catch (Exception e) {
            // This also catches the noValueFound exception thrown just above, so any failure in
            // the lookup reaches the caller as a StandardException naming getByCode.
            throw new StandardException(e, Client.class, "getByCode");
        }
        return rValue;
    }

    public static BobjKodierung getByDecode(String standard, String as_decode) throws Exception {
        BobjKodierung rValue = null;
        try {
            Object[] als_items = (Object[]) invokeService("MediumGroesseneinheitService", "getByDecode", "http://mediumgroesseneinheit.service.torvinix.com",
                    new Object[]{new BobjStandard(standard), as_decode}, new Class[]{BobjKodierung.class});
            if (als_items != null) {
                rValue = (BobjKodierung) als_items[0];
            } else {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            }
        } catch (Exception e) {
            // Same wrapping as in getByCode, tagged with getByDecode.
            throw new StandardException(e, Client.class, "getByDecode");
        }
        return rValue;
    }

    /**
     * Instance wrapper around the static getAll, for callers that hold a Client object.
     */
    public List<BobjKodierung> getAllInstance(String standard) throws Exception {
        return getAll(standard);
    }
}
