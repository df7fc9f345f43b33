/*
 * Fetches codings from the remote TitelService for a given standard: the full list, one entry by
 * code, or one entry by decode value. Each static method wraps the standard name in a
 * BobjStandard, passes it with any key to invokeService and casts the first returned element to
 * the expected type. The overridden getAllInstance routes instance calls through the static
 * getAll.
 */
package com.torvinix.service.titel;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends com.torvinix.service.client.KodierungClient {

    public static List<BobjKodierung> getAll(String standard) throws Exception {
        Object[] o = invokeService("TitelService", "getAll", "http://titel.service.torvinix.com",
                new Object[]{new BobjStandard(standard)},
                new Class[]{BobjKodierung[].class});
        // A null or empty result yields an empty list instead of an error. A non-empty result is
        // returned through Arrays.asList, which is fixed-size.
        if (o == null || o.length < 1) {
            return new ArrayList<BobjKodierung>(0);
        } else {
            return Arrays.asList((BobjKodierung[])o[0]);
        }
    }

    public static BobjKodierung getByCode(String standard, String code) throws Exception {
        try {
            Object[] o = invokeService("TitelService", "getByCode", "http://titel.service.torvinix.com",
                    new Object[]{new BobjStandard(standard), code},
                    new Class[]{BobjKodierung.class});
            // The exception thrown for a null result is itself caught below and wrapped again. A
            // non-null but empty array fails on o[0], and that failure is wrapped the same way.
            if (o == null)
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            else
                return (BobjKodierung)o[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
        try {
            Object[] o = invokeService("TitelService", "getByDecode", "http://titel.service.torvinix.com",
                    new Object[]{new BobjStandard(standard), decode},
                    new Class[]{BobjKodierung.class});
            if (o == null)
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            else
                return (BobjKodierung)o[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    @Override
    public List<BobjKodierung> getAllInstance(String standard) throws Exception {
        return getAll(standard);
    }
}
