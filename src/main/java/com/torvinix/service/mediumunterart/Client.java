/*
 * Calls the remote MediumUnterartService operations through the inherited invokeService, passing
 * operation name, namespace, arguments with the standard wrapped in a BobjStandard, and the
 * expected result type. getAll turns an empty reply into an empty list, while the two lookups turn
 * a missing reply into a StandardException.
 */
package com.torvinix.service.mediumunterart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client f√ºr die MediumUnterart Kodierung
 */
public class Client extends KodierungClient {


    public static List<BobjKodierung> getAll(String standard) throws Exception {
        // The last argument declares the expected return type: the whole reply arrives as one
        // BobjKodierung array in the first slot.
        Object[] obj = invokeService("MediumUnterartService", "getAll",
                "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(standard)}, new Class[]{BobjKodierung[].class});

        if (obj != null && obj.length >= 1) {
            // Arrays.asList gives a fixed-size view of that array, whereas the empty fallback
            // below is a resizable ArrayList.
            return Arrays.asList((BobjKodierung[]) obj[0]);
        } else {
            return new ArrayList<BobjKodierung>(0);
        }
    }

    public static BobjKodierung getByCode(String standard, String code) throws Exception {
        try {
            Object[] obj = invokeService("MediumUnterartService", "getByCode",
                    "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(standard), code}, new Class[]{BobjKodierung.class});
            // This exception is thrown inside the try, so the catch below wraps it once more.
            if (obj == null) {
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            } else {
                // A non-null but empty reply makes this index fail, which the catch also wraps.
                return (BobjKodierung) obj[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
        try {
            Object[] obj = invokeService("MediumUnterartService", "getByDecode",
                    "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(standard), decode}, new Class[]{BobjKodierung.class});
            if (obj == null) {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            } else {
                return (BobjKodierung) obj[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    /**
     * Non-static entry point that delegates to the static getAll.
     */
    public List<BobjKodierung> getAllInstance(String standard) throws Exception {
        return getAll(standard);
    }

}
