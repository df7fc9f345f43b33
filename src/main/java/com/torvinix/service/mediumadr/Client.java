/*
 * Static helpers query the remote "MediumAdrService" through the inherited invokeService. Each one
 * wraps the standard in a BobjStandard, adds a lookup key where needed, and reads the answer from
 * the first element of the returned Object array. List queries turn a missing reply into an empty
 * list, while single-value lookups turn it into an exception. The class keeps no state, so the
 * calls do not depend on each other or on their order.
 */
package com.torvinix.service.mediumadr;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjAdressatenbereich;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client um die Erreichbarkeiten auszulesen
 */
public class Client extends KodierungClient {
    /**
     * liest alle bereits vergebene Ereichbarkeiten aus der DB und gibt diee als
     * BobjKodierung Liste zurueck.
     *
     * @param standard
     * @return List<BobjKodierung>
     * @throws Exception
     */
    public static List<BobjKodierung> getExisting(String standard)
            throws Exception
    {
        Object[] result = (Object[]) invokeService(
                "MediumAdrService",
                "getExisting",
                "http://mediumadr.service.torvinix.com",
                new Object[]{ new BobjStandard(standard) },
                new Class[]{ BobjKodierung[].class });

        // A null or zero-length reply gives a new, modifiable empty ArrayList instead of failing
        // on result[0].
        if ((result == null) || (result.length < 1)) {
            return new ArrayList<BobjKodierung>(0);
        }
        // Arrays.asList returns a fixed-size list backed by the received array, so add or remove
        // on it throws UnsupportedOperationException.
        return Arrays.asList((BobjKodierung[]) result[0]);
    }

    public static List<BobjKodierung> getAll(String standard) throws Exception {
        Object[] result = (Object[]) invokeService(
                "MediumAdrService",
                "getAll",
                "http://mediumadr.service.torvinix.com",
                new Object[]{ new BobjStandard(standard) },
                new Class[]{ BobjKodierung[].class });

        // This is the same unwrapping as in getExisting, only against the service's "getAll"
        // operation.
        if ((result == null) || (result.length < 1)) {
            return new ArrayList<BobjKodierung>(0);
        }
        return Arrays.asList((BobjKodierung[]) result[0]);
    }

    public static List<BobjAdressatenbereich> getByMediumId(
            String standardId,
            String mediumId) throws Exception
    {
        // The class array passed here has two entries: the array type of the reply and String.
        Object[] result = (Object[]) invokeService(
                "MediumAdrService",
                "getByMediumId",
                "http://mediumadr.service.torvinix.com",
                new Object[]{ new BobjStandard(standardId), mediumId },
                new Class[]{ BobjAdressatenbereich[].class, String.class });

        // Only a null reply maps to an empty list, and any other reply is read from result[0].
        if (result == null) {
            return new ArrayList<BobjAdressatenbereich>();
        }

        return Arrays.asList((BobjAdressatenbereich[]) result[0]);
    }

    public static BobjKodierung getByCode(String standard, String code) throws Exception {
        try {
            Object[] result = (Object[]) invokeService(
                    "MediumAdrService",
                    "getByCode",
                    "http://mediumadr.service.torvinix.com",
                    new Object[]{ new BobjStandard(standard), code },
                    new Class[]{ BobjKodierung.class });

            if (result == null) {
                // A null reply counts as "noValueFound" for the given code.
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            }
            return (BobjKodierung) result[0];
        }
        catch (Exception e) {
            // Any Exception raised in the try block, including failures in invokeService and cast
            // errors, is rethrown wrapped in a StandardException that names this class and
            // "getByCode".
            throw new StandardException(e, Client.class, "getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
        try {
            Object[] result = (Object[]) invokeService(
                    "MediumAdrService",
                    "getByDecode",
                    "http://mediumadr.service.torvinix.com",
                    new Object[]{ new BobjStandard(standard), decode },
                    new Class[]{ BobjKodierung.class });

            if (result == null) {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            }
            return (BobjKodierung) result[0];
        }
        catch (Exception e) {
            // Wraps failures in the same way as getByCode, tagged with "getByDecode".
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    /**
     * This instance method delegates to the static getAll for callers that hold a Client object.
     */
    public java.util.List<BobjKodierung> getAllInstance( String standard ) throws Exception {
        return getAll(standard);
    }

}
