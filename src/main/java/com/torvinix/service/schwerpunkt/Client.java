/*
 * Client-side wrappers for the remote SchwerpunktService operations, called through the inherited
 * invokeService with the standard wrapped in a BobjStandard and the expected result class. The
 * first element of the reply array is then unwrapped. getAll yields a list of BobjKodierung
 * entries, and getByCode and getByDecode yield a single entry. getAllInstance exposes the static
 * getAll on an instance.
 */
package com.torvinix.service.schwerpunkt;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {


    /**
     * The reply is expected to carry the BobjKodierung[] declared in the type array at index 0. A
     * null or empty reply gives an empty ArrayList. Otherwise Arrays.asList returns a fixed-size
     * list backed by that array, so add or remove on it throws UnsupportedOperationException.
     */
    public static List<BobjKodierung> getAll(String standard) throws Exception {
        Object o[] = invokeService("SchwerpunktService", "getAll", "http://schwerpunkt.service.torvinix.com", new Object[] {
                new BobjStandard(standard) } , new Class[]{BobjKodierung[].class,});
        if(o == null || o.length < 1)
            return new ArrayList<BobjKodierung>(0);
        else
            return Arrays.asList(((BobjKodierung[])o[0]));
    }

    public List<BobjKodierung> getAllInstance(String s) throws Exception {
        return getAll(s);
    }

    public static BobjKodierung getByCode(String standard, String code) throws Exception {
        try
        {
            Object o[] = invokeService("SchwerpunktService", "getByCode", "http://schwerpunkt.service.torvinix.com", new Object[] {
                    new BobjStandard(standard), code }, new Class[] {
                    BobjKodierung.class,
            });
            if(o == null)
            {
                // This is thrown inside the try, so the catch below wraps it again, together with
                // any invocation failure.
                throw getStandardException(Client.class, "getByCode", "noValueFound");
            }
            else
            {
                return (BobjKodierung)o[0];
            }
        }
        catch(Exception e)
        {
            throw new StandardException(e, Client.class, "getByCode");
        }
    }

    public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
        try
        {
            Object o[] = invokeService("SchwerpunktService", "getByDecode", "http://schwerpunkt.service.torvinix.com", new Object[] {
                    new BobjStandard(standard), decode }, new Class[] {
                    BobjKodierung.class,
            });
            if(o == null)
            {
                throw getStandardException(Client.class, "getByDecode", "noValueFound");
            }
            else
            {
                return (BobjKodierung)o[0];
            }
        }
        catch(Exception e)
        {
            throw new StandardException(e, Client.class, "getByDecode");
        }
    }
}
