/*
 * Static client stubs that call the remote GeschaeftspartnerService operations of the same names.
 * Each method builds a request: it passes the caller's object through, or fills a BobjDienststelle
 * or BobjPerson with session id, user and a key. It then calls invokeService with the service
 * name, operation, namespace, argument array and one expected reply type, and casts the first
 * reply element. A null or empty reply yields a newly constructed default object, or false for the
 * Boolean check. Any failure is rethrown as a StandardException tagged with Client and the
 * operation name.
 */
package com.torvinix.service.geschaeftspartner;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.geschaeftspartner.data.BobjDienststelle;
import com.torvinix.service.geschaeftspartner.data.BobjPerson;
import com.torvinix.service.geschaeftspartner.data.SobjDienststelle;

public class Client extends StandardClient
{
	/**
	 * The caller's search object is sent unchanged as the request, so its filters and paging
	 * fields travel as set; on an empty reply a freshly constructed SobjDienststelle is returned
	 * instead.
	 */
	public static SobjDienststelle searchGeschaeftspartner(SobjDienststelle sobjDienststelle)throws Exception{
		SobjDienststelle param = null;
		SobjDienststelle result = null;
		try{
			param = sobjDienststelle;
			Class[] requestedDataTypesArray = {SobjDienststelle.class};
			// requestedDataTypesArray tells invokeService which types to map in the reply.
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","searchGeschaeftspartner","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			// Only element 0 is used and extra elements are ignored; a reply of another type fails
			// the cast, which the catch below wraps.
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (SobjDienststelle)resultArray[0]; 
			}else{
				result = new SobjDienststelle();
			}
		}catch (Exception e){
			// The catch also takes cast failures and runtime errors, so callers see one exception
			// type naming the class and operation.
			throw new StandardException(e, Client.class, "searchGeschaeftspartner"); 
		}
		return result;
		
	}
	
	public static BobjDienststelle getDienststelleByNr(String session_id, String user, String dienststelle_nr)throws Exception{
		BobjDienststelle param = null;
		BobjDienststelle result = null;
		try{
			// Only session id, user and number are set; the service looks the Dienststelle up by
			// number alone.
			param = new BobjDienststelle();
			param.setSessionId(session_id);
			param.setNr(dienststelle_nr);
			param.setUser(user);
			Class[] requestedDataTypesArray = {BobjDienststelle.class};
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","getDienststelleByNr","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (BobjDienststelle)resultArray[0]; 
			}else{
				result = new BobjDienststelle();
			}
		}catch (Exception e){
			throw new StandardException(e, Client.class, "getDienststelleByNr"); 
		}
		return result;
		
	}
	
	public static BobjDienststelle getDienststelleById(String session_id, String user, String dienststelle_id)throws Exception{
		BobjDienststelle param = null;
		BobjDienststelle result = null;
		try{
			param = new BobjDienststelle();
			param.setSessionId(session_id);
			param.setId(dienststelle_id);
			param.setUser(user);
			Class[] requestedDataTypesArray = {BobjDienststelle.class};
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","getDienststelleById","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (BobjDienststelle)resultArray[0]; 
			}else{
				result = new BobjDienststelle();
			}
		}catch (Exception e){
			throw new StandardException(e, Client.class, "getDienststelleById"); 
		}
		return result;
		
	}
	
	public static BobjDienststelle getDienststelleByPerson(String session_id, String user, BobjPerson bobjPerson)throws Exception{
		BobjPerson param = null;
		BobjDienststelle result = null;
		try{
			// Unlike the other methods, this one writes session id and user into the caller's own
			// BobjPerson, so the caller's object keeps these values afterwards; a null argument
			// fails here and surfaces as a StandardException.
			param = bobjPerson;
			param.setSessionId(session_id);
			param.setUser(user);
			Class[] requestedDataTypesArray = {BobjDienststelle.class};
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","getDienststelleByPerson","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (BobjDienststelle)resultArray[0]; 
			}else{
				result = new BobjDienststelle();
			}
		}catch (Exception e){
			throw new StandardException(e, Client.class, "getDienststelleByPerson"); 
		}
		return result;		
	}
	
	public static BobjPerson getPersonByUserName(String session_id, String user)throws Exception{
		BobjPerson param = null;
		BobjPerson result = null;
		try{
			// Only session id and user are set; the service looks the person up by user alone.
			param = new BobjPerson();
			param.setSessionId(session_id);
			param.setUser(user);
			Class[] requestedDataTypesArray = {BobjPerson.class};
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","getPersonByUserName","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (BobjPerson)resultArray[0]; 
			}else{
				result = new BobjPerson();
			}
		}catch (Exception e){
			throw new StandardException(e, Client.class, "getPersonByUserName"); 
		}
		return result;
		
	}
	
	public static Boolean isValidPersonNr(String session_id, String user, String pers_nr)throws Exception{
		BobjPerson param = null;
		Boolean result = null;
		try{
			param = new BobjPerson();
			param.setSessionId(session_id);
			param.setUser(user);
			param.setNr(pers_nr);
			Class[] requestedDataTypesArray = {Boolean.class};
			Object[] resultArray = invokeService(
				"GeschaeftspartnerService","isValidPersonNr","http://geschaeftspartner.service.torvinix.com",new Object[] {param},requestedDataTypesArray);
			// An empty reply is reported as false, so a missing answer cannot be told apart from
			// an invalid number.
			if ( resultArray != null && resultArray.length >= 1 ){
				result = (Boolean)resultArray[0]; 
			}else{
				result = new Boolean(false);
			}
		}catch (Exception e){
			throw new StandardException(e, Client.class, "isValidPersonNr"); 
		}
		return result;
		
	}
}
