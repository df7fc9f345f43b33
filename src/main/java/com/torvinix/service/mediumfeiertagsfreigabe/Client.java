/*
 * Calls the remote MediumFeiertagsfreigabeService operations by name through the inherited
 * invokeService. Each call passes the user wrapped in a BobjStandard, plus any lookup key. The
 * first element of the returned array is unpacked as the typed result. getAll yields a list, while
 * getByCode and getByDecode yield a single BobjKodierung and wrap every failure in a
 * StandardException naming this class and the operation. getAllInstance lets a caller holding a
 * KodierungClient instance reach the static getAll.
 */
package com.torvinix.service.mediumfeiertagsfreigabe;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
    public static List<BobjKodierung> getAll(String user) throws Exception {
        Object[] param = new Object[]{new BobjStandard(user)};
        Object[] resultArray = (Object[]) invokeService("MediumFeiertagsfreigabeService", "getAll", "http://mediumfeiertagsfreigabe.service.torvinix.com", param, new Class[]{BobjKodierung[].class});
        // A null or empty response becomes an empty mutable list rather than null, so callers can
        // iterate without a check; a filled response is wrapped by Arrays.asList, which gives a
        // fixed-size list.
        if (resultArray != null && resultArray.length >= 1) {
            return Arrays.asList((BobjKodierung[])resultArray[0]);
        } else {
            return new ArrayList<>(0);
        }
    }
    
    public static BobjKodierung getByCode(String user, String code) throws Exception{
        try{
    	    Object[] param = new Object[]{new BobjStandard(user), code};
    	    Object[] resultArray = (Object[]) invokeService("MediumFeiertagsfreigabeService", "getByCode", "http://mediumfeiertagsfreigabe.service.torvinix.com", param, new Class[]{BobjKodierung.class});
    	    // A null response raises noValueFound, which the catch below wraps once more in a
    	    // StandardException for getByCode.
    	    if(resultArray == null) {
    	    	throw getStandardException(Client.class, "getByCode", "noValueFound");
    	    }
    	    return (BobjKodierung)resultArray[0];
        }catch(Exception e){
        	throw new StandardException(e, Client.class, "getByCode");
        }
    }
    
    public static BobjKodierung getByDecode(String user, String decode) throws Exception{
        try{
    	    Object[] param = new Object[]{new BobjStandard(user), decode};
    	    Object[] resultArray = (Object[]) invokeService("MediumFeiertagsfreigabeService", "getByDecode", "http://mediumfeiertagsfreigabe.service.torvinix.com", param, new Class[]{BobjKodierung.class});
    	    // Same pattern as getByCode: noValueFound is raised here and then wrapped by the catch
    	    // with the operation name getByDecode.
    	    if(resultArray == null) {
    	    	throw getStandardException(Client.class, "getByDecode", "noValueFound");
    	    }
    	    return (BobjKodierung)resultArray[0];
        }catch(Exception e){
        	throw new StandardException(e, Client.class, "getByDecode");
        }
    }

    @Override
    public List<BobjKodierung> getAllInstance(String user) throws Exception {
        return getAll(user);
    }
}
