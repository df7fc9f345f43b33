/*
 * Calls the remote MediumUrheberfunktionService operations getAll, getByCode and getByDecode
 * through the inherited invokeService. Each call passes the standard wrapped in a BobjStandard,
 * plus the lookup key where there is one, and turns the returned object array into a list or a
 * single BobjKodierung. getAllInstance forwards to the static getAll, so callers holding a
 * KodierungClient reach the same remote call.
 */
package com.torvinix.service.mediumurheberfunktion;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {


    /* (non-Javadoc)
     * @see com.torvinix.service.client.KodierungClient#getAllInstance(java.lang.String)
     */
    @Override
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
    	return getAll(standard);
	}
	
        public static List<BobjKodierung> getAll(String standard) throws Exception {
	// The last array names the expected result type, so results[0] is read as a BobjKodierung
	// array.
	Object results[] = invokeService("MediumUrheberfunktionService",
					       "getAll",
					       "http://mediumurheberfunktion.service.torvinix.com",
					       new Object[] { new BobjStandard(standard) },
					       new Class[] { BobjKodierung[].class });
	// A null or empty result gives an empty modifiable list rather than null; otherwise the list
	// is a fixed-size view over the returned array.
	if (results != null && results.length >= 1)
	    return Arrays.asList((BobjKodierung[])results[0]);
	else
	    return new ArrayList<BobjKodierung>(0);
    }


        public static BobjKodierung getByCode(String standard,String urheberfunktion) throws Exception {
            try {
	Object results[] = invokeService("MediumUrheberfunktionService",
												 "getByCode",
												 "http://mediumurheberfunktion.service.torvinix.com",
												new Object[] { new BobjStandard(standard), urheberfunktion },
												new Class[] { BobjKodierung.class });
	// The exception thrown here for a null result is caught below and wrapped again, so each
	// failure leaves getByCode as a StandardException naming this class and operation.
	if (results == null)
	    throw getStandardException(Client.class,"getByCode","noValueFound");
	
	return (BobjKodierung)results[0];
            } catch (Exception e) {
                throw new StandardException(e, Client.class,"getByCode");
            }
    }


        public static BobjKodierung getByDecode(String standard,String decode) throws Exception {
            try {
	Object results[] = invokeService("MediumUrheberfunktionService",
						       "getByDecode",
						       "http://mediumurheberfunktion.service.torvinix.com",
						       new Object[] { new BobjStandard(standard), decode },
						       new Class[] { BobjKodierung.class });
	if (results == null)
	    throw getStandardException(Client.class,"getByDecode","noValueFound");
	
	return (BobjKodierung)results[0];
            } catch (Exception e) {
                throw new StandardException(e, Client.class,"getByDecode");
            }
    }
}
