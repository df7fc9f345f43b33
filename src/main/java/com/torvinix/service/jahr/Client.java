/*
 * Fetches coding entries from the remote JahrService through the inherited invokeService, sending
 * the standard wrapped in a BobjStandard and, for single lookups, a key. Each method casts the
 * first element of the returned array to the expected type, and the single-entry lookups wrap
 * every failure in a StandardException naming this class and method.
 */
package com.torvinix.service.jahr;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

    public static List<BobjKodierung> getAll(String standard) throws Exception {
        Object[] result = (Object[]) invokeService("JahrService", "getAll", "http://jahr.service.torvinix.com", new Object[]{
            new BobjStandard(standard)
        }, new Class[]{BobjKodierung[].class});
        // A null or empty reply yields a new empty list rather than null, so callers can iterate
        // without checks.
        if (result == null || result.length < 1) {
            return new ArrayList<BobjKodierung>(0);
        }
        // Arrays.asList gives a fixed-size list backed by the returned array, so add or remove on
        // it throws UnsupportedOperationException.
        return Arrays.asList((BobjKodierung[]) result[0]);
    }

    public static BobjKodierung getByCode(String standard, String key) throws Exception {
        try {
            Object[] result = (Object[]) invokeService("JahrService", "getByCode", "http://jahr.service.torvinix.com", new Object[]{
                new BobjStandard(standard), key
            }, new Class[]{BobjKodierung.class});
            if (result == null) {
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            }
            return (BobjKodierung) result[0];
        } catch (Exception ex) {
            // Any exception from the call, the cast or the null check above is rewrapped here with
            // this class and method name.
            throw new StandardException(ex, Client.class, "getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String key) throws Exception {
        try {
            Object[] result = (Object[]) invokeService("JahrService", "getByDecode", "http://jahr.service.torvinix.com", new Object[]{
                new BobjStandard(standard), key
            }, new Class[]{BobjKodierung.class});
            if (result == null) {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            }
            return (BobjKodierung) result[0];
        } catch (Exception ex) {
            throw new StandardException(ex, Client.class, "getByDecode");
        }
    }

    /**
     * Instance entry point that delegates to the static getAll.
     */
    public List<BobjKodierung> getAllInstance(String standard) throws Exception {
        return getAll(standard);
    }
}
