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


    public static List<BobjKodierung> getAll(String xtree) throws Exception {
        Object[] obj = (Object[]) invokeService("MediumUnterartService", "getAll",
                "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(xtree)}, new Class[]{BobjKodierung[].class});

        // A null or empty reply yields an empty list rather than an exception, unlike the lookups
        // below.
        if (obj != null && obj.length >= 1) {
            // The returned list is fixed-size and backed by the reply array, so add and remove
            // throw; the empty case returns a modifiable list.
            return Arrays.asList((BobjKodierung[]) obj[0]);
        } else {
            return new ArrayList<BobjKodierung>(0);
        }
    }

    public static BobjKodierung getByCode(String xtree, String code) throws Exception {
        try {
            Object[] obj = (Object[]) invokeService("MediumUnterartService", "getByCode",
                    "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(xtree), code}, new Class[]{BobjKodierung.class});
            if (obj == null) {
                // Thrown inside the try, so the catch below wraps it again; any exception reaches
                // the caller as a StandardException.
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            } else {
                return (BobjKodierung) obj[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByCode");
        }
    }

    /**
     * The code parameter carries the decode value for the lookup.
     */
    public static BobjKodierung getByDecode(String xtree, String code) throws Exception {
        try {
            Object[] obj = (Object[]) invokeService("MediumUnterartService", "getByDecode",
                    "http://mediumunterart.service.torvinix.com", new Object[]{new BobjStandard(xtree), code}, new Class[]{BobjKodierung.class});
            if (obj == null) {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            } else {
                return (BobjKodierung) obj[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    public List<BobjKodierung> getAllInstance(String xtree) throws Exception {
        return getAll(xtree);
    }

}
