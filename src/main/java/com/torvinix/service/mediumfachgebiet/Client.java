package com.torvinix.service.mediumfachgebiet;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * Client-Proxy-Klasse für unseren MediumFachgebietService.
 *
 */
public class Client extends KodierungClient {

    /**
     * Gibt alle Kodierungen für MediumFachgebiet für einen bestimmten 
     * Namen einer zu dem MediumFachgebiet gehörenden Standard wieder. 
     * @param standardName Standardname als Parameter
     * @return List<BobjKodierung> Objektliste von Kodierungen.
     * @throws Exception
     */
	public static List<BobjKodierung> getAll(String standardName)
    throws Exception {
		
        Object[] args = new Object[] {new BobjStandard(standardName)};
        Class<?>[] typeargs = new Class[]{BobjKodierung[].class};
        
        Object[] result =
                (Object[]) invokeService("MediumFachgebietService",
                                        "getAll",
                                        "http://mediumfachgebiet.service.torvinix.com",
                                        args,
                                        typeargs);

        // A null or empty reply yields an empty list, never null.
        if (result == null || result.length < 1) return new ArrayList<BobjKodierung>(0);
        // Only the first returned element is used; the list is fixed-size and backed by that
        // array, so add and remove throw UnsupportedOperationException.
        return Arrays.asList((BobjKodierung[]) result[0]);
    }

    /**
     * Gibt zu einem decodierten String den entsprechenden Wert für MediumFachgebiet zurueck.
     * @param standardName Standardname als Parameter
     * @param decode String, der auf den Kode gemappt werden soll.
     * @return String - Kode zum decodierten String
     * @throws Exception
     */
    public static String getByDecode(String standardName, String decode) 
    throws Exception {
        Object[] args     = new Object[] {new BobjStandard(standardName), decode};
        Class<?>[] typeargs = new Class[]{String.class,String.class};
        
        Object[] result =
                (Object[]) invokeService("MediumFachgebietService",
                                        "getByDecode",
                                        "http://mediumfachgebiet.service.torvinix.com",
                                        args,
                                        typeargs);
        
        // A null reply counts as no match, like a decode the service does not find.
        if (result == null)
        		throw getStandardException(Client.class, "getByDecode", "noValueFound");
        else
        		return (String) result[0];
    }
    
    /**
     * @param standardName Standardname als Parameter
     * @return List<BobjKodierung> Objektliste von Kodierungen.
     * @throws Exception
     */
    public List<BobjKodierung> getAllInstance(String standardName)
            throws Exception {
        // Instance wrapper around the static getAll for callers that hold a Client object.
        return getAll(standardName);
    }
  	
}
