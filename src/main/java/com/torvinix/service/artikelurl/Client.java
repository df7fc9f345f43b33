/*
 * Forwards six article-URL operations to a remote service through static methods and keeps no
 * state of its own. Each method wraps its single argument in an Object array and calls the
 * inherited invokeService with the service name "ArtikelUrlService", the operation name and a
 * fixed namespace string. It then casts the first element of the returned array to its declared
 * return type. The method names and parameter types match those of Service in the same package.
 * Every failure is rethrown as a StandardException tagged with the method name plus "Client".
 */
package com.torvinix.service.artikelurl;

import com.torvinix.service.artikelurl.data.BobjArtikelUrl;
import com.torvinix.service.artikelurl.data.SobjArtikelUrl;
import com.torvinix.service.artikelurl.data.TransArtikelUrl;
import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;

public class Client extends StandardClient {

    public static SobjArtikelUrl search(SobjArtikelUrl artikelURL)
            throws Exception {
        // The catch below also takes runtime exceptions, including a failed cast of the reply, so
        // callers only ever see a StandardException tagged "searchClient".
        try {
            // The Class array names SobjArtikelUrl, the same type the first result is cast to;
            // search is the only method whose argument and result share a type.
            Object retVal[] = invokeService("ArtikelUrlService",
                    "search", "http://artikelurl.service.torvinix.com",
                    new Object[]{ artikelURL },
                    new Class[] { SobjArtikelUrl.class });

            // Unlike the other five methods, this one turns a null or empty reply into a new,
            // empty SobjArtikelUrl instead of null.
            if ((retVal == null) || (retVal.length < 1)) {
                return new SobjArtikelUrl();
            }

            return (SobjArtikelUrl) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "searchClient");
        }
    }

    public static String delete(TransArtikelUrl artikelURL)
            throws Exception {
        try {
            Object retVal[] = invokeService("ArtikelUrlService",
                    "delete", "http://artikelurl.service.torvinix.com",
                    new Object[]{ artikelURL },
                    new Class[] { String.class });

            // Only a null array maps to null; otherwise element 0 is cast to String, so null also
            // comes back if the service put null there.
            if ((retVal == null)) {
                return null;
            }

            return (String) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "deleteClient");
        }
    }

    public static String insert(TransArtikelUrl artikelURL)
            throws Exception {
        try {
            Object retVal[] = invokeService("ArtikelUrlService",
                    "insert", "http://artikelurl.service.torvinix.com",
                    new Object[]{ artikelURL },
                    new Class[] { String.class });

            if ((retVal == null)) {
                return null;
            }

            return (String) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "insertClient");
        }
    }

    public static String update(TransArtikelUrl artikelURL)
            throws Exception {
        try {
            Object retVal[] = invokeService("ArtikelUrlService",
                    "update", "http://artikelurl.service.torvinix.com",
                    new Object[]{ artikelURL },
                    new Class[] { String.class });

            if ((retVal == null)) {
                return null;
            }

            return (String) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "updateClient");
        }
    }

    public static TransArtikelUrl get(String objid)
            throws Exception {
        try {
            // get and getArtikel send the same id under different operation names and read the
            // reply as TransArtikelUrl and BobjArtikelUrl respectively.
            Object retVal[] = invokeService("ArtikelUrlService",
                    "get", "http://artikelurl.service.torvinix.com",
                    new Object[]{ objid },
                    new Class[] { TransArtikelUrl.class });

            if ((retVal == null)) {
                return null;
            }

            return (TransArtikelUrl) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "getClient");
        }
    }

    public static BobjArtikelUrl getArtikel(String objid)
            throws Exception {
        try {
            Object retVal[] = invokeService("ArtikelUrlService",
                    "getArtikel", "http://artikelurl.service.torvinix.com",
                    new Object[]{ objid },
                    new Class[] { BobjArtikelUrl.class });

            if ((retVal == null)) {
                return null;
            }

            return (BobjArtikelUrl) retVal[0];
        } catch (Exception e) {
            throw new StandardException(e, Client.class,
                    "getArtikelClient");
        }
    }
}
