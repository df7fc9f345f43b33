/*
 * Client-side lookups for Veranstaltungsart codes: each static method packs a BobjStandard built
 * from the standard string, plus the code or decode where needed, into an argument array. It then
 * passes that array to the inherited invokeService with the service name, operation name and
 * namespace, and casts the reply. getAllInstance lets code holding a KodierungClient instance
 * reach the static getAll.
 */
package com.torvinix.service.veranstaltungsart;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

	public static List<BobjKodierung> getAll(String standard) throws Exception{
		Object[] args = new Object[1];
		args[0] = new BobjStandard(standard);
		Object[] response = invokeService(
				"VeranstaltungsartService","getAll","http://veranstaltungsart.service.torvinix.com",
				args, new Class[]{BobjKodierung[].class});
		// A null or empty reply yields an empty list rather than null; otherwise the result is a
		// fixed-size view over the returned array, so add or remove calls on it throw.
		if (response==null || response.length<1)
			return new ArrayList<BobjKodierung>(0);
		else	
			return Arrays.asList((BobjKodierung[])response[0]);
	}
	
	public static BobjKodierung getByCode(String standard, String code) throws Exception {
		try{
			Object[] args = new Object[2];
			args[0] = new BobjStandard(standard);
			args[1] = code;
			Object[] response = invokeService(
					"VeranstaltungsartService","getByCode","http://veranstaltungsart.service.torvinix.com",
					args, new Class[]{BobjKodierung.class});
			// Any Exception raised inside this try, including the noValueFound one thrown here, is
			// caught below, so callers receive it wrapped in a StandardException tagged with this
			// method name.
			if (response==null)
				throw getStandardException(Client.class, "getByCode", "noValueFound");
			else	
				return (BobjKodierung) response[0];
		}catch(Exception e){
			throw new StandardException(e, Client.class, "getByCode");
		}
		
	}
	
	public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
		try{
			Object[] args = new Object[2];
			args[0] = new BobjStandard(standard);
			args[1] = decode;
			Object[] response = invokeService(
					"VeranstaltungsartService","getByDecode","http://veranstaltungsart.service.torvinix.com",
					args, new Class[]{BobjKodierung.class});
			if (response==null)
				throw getStandardException(Client.class, "getByDecode", "noValueFound");
			else	
				return (BobjKodierung) response[0];
		}catch(Exception e){
			throw new StandardException(e, Client.class, "getByDecode");
		}		
	}

	@Override
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}

}
