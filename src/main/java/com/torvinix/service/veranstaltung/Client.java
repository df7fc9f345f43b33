/*
 * Calls the remote VeranstaltungService for three operations, each time naming the operation and
 * namespace and wrapping every failure, a bad reply cast included, in a StandardException. The
 * methods differ in what a missing reply becomes: searchCatalog returns a fresh SobjCatalog for a
 * null or empty reply, getByNr returns a fresh BobjVeranstaltung for null only, and savePrebook
 * passes null on.
 */
package com.torvinix.service.veranstaltung;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.veranstaltung.data.BobjVeranstaltung;
import com.torvinix.service.veranstaltung.data.SobjCatalog;

public class Client extends StandardClient {

    public static SobjCatalog searchCatalog(SobjCatalog sobjCatalog) throws Exception {
        SobjCatalog result;
        Object[] objects;
        try {
            String serviceName = "VeranstaltungService";
            String operationName = "searchCatalog";
            String nameSpace = "http://veranstaltung.service.torvinix.com";
            // The search object is the only argument; the reply's first element is read as the
            // filled search result.
            objects = invokeService(serviceName, operationName, nameSpace, new Object[]{sobjCatalog}, new Class[]{SobjCatalog.class});
            if (objects == null || objects.length < 1) {
                result = new SobjCatalog();
            } else {
                result = (SobjCatalog) objects[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "searchCatalog");
        }
        return result;
    }

    public static BobjVeranstaltung getByNr(String user, String sessionId, String nr) throws StandardException {
        BobjVeranstaltung result;
        Object[] objects;
        try {
            String serviceName = "VeranstaltungService";
            String operationName = "getByNr";
            String nameSpace = "http://veranstaltung.service.torvinix.com";
            // Two reply types are declared, but only the first element is read and cast.
            objects = invokeService(serviceName, operationName, nameSpace, new Object[]{new BobjStandard(user, sessionId), nr}, new Class[]{BobjVeranstaltung.class, String.class});
            // A zero-length reply is not caught by this check and fails at objects[0], reaching
            // the caller as StandardException.
            if (objects == null) {
                result = new BobjVeranstaltung();
            } else {
                result = (BobjVeranstaltung) objects[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getByNr");
        }
        return result;
    }

    public static String savePrebook(String user, String sessionId, String id) throws StandardException {
        String result;
        Object[] objects;
        try {
            String serviceName = "VeranstaltungService";
            String operationName = "savePrebook";
            String nameSpace = "http://veranstaltung.service.torvinix.com";
            // The BobjStandard carries user and session; the id goes as a separate second
            // argument.
            objects = invokeService(serviceName, operationName, nameSpace, new Object[]{new BobjStandard(user, sessionId), id}, new Class[]{String.class});
            if (objects == null) {
                result = null;
            } else {
                result = (String) objects[0];
            }
        } catch (Exception e) {
            throw new StandardException(e, Client.class, "savePrebook");
        }
        return result;
    }

}
