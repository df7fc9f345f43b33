/*
 * Asks the permission service whether a user may perform an action on an object. Each method wraps
 * user, action and object name in a BobjBerechtigung and sends it through invokeService. The
 * methods differ only in the remote operation they call, and each returns that operation's single
 * Boolean.
 */
package com.torvinix.service.client;

import com.torvinix.service.data.BobjBerechtigung;

public class BerechtigungClient extends StandardClient
{
	// statische Konstatnen fuer Action	
	public static final String ACTION_READ= "lesen";
	/**
	 * These values travel unchanged as the aktion string, umlauts included.
	 */
	public static final String ACTION_EDIT= "ändern"; 
	public static final String ACTION_INSERT= "einfügen"; 
	public static final String ACTION_DELETE= "löschen";
	
	/**
	 * Calls the remote operation "checkPermissionForObject". A failed call arrives as an Exception
	 * from invokeService.
	 */
	public static boolean checkPermissionForAction( String user, String obj, String aktion) throws Exception
	{
		BobjBerechtigung oobj= new BobjBerechtigung(user);
		oobj.setUser(user);
		oobj.setAktion(aktion);
		oobj.setTechName(obj);
		
		String nameSpace= "http://berechtigung.service.torvinix.com";
		String methodeName= "checkPermissionForObject";
		String serviceName= "BerechtigungService";


		Object [] parameters= new Object []{  oobj };

		Class [] returnTypes = new Class [] { Boolean.class };

		Object [] result=invokeService( serviceName, methodeName, nameSpace, parameters, returnTypes);

		// The Boolean is unboxed, so a null first element would throw NullPointerException.
		return (Boolean) result[0];
	}	
	
	/**
	 * Builds the same request as checkPermissionForAction, but calls the remote operation
	 * "getPermissionForObject".
	 */
	public static boolean havePermissionForAction( String user, String obj, String aktion) throws Exception
	{
		BobjBerechtigung oobj= new BobjBerechtigung(user);
		oobj.setUser(user);
		oobj.setAktion(aktion);
		oobj.setTechName(obj);
		
		String nameSpace= "http://berechtigung.service.torvinix.com";
		String methodeName= "getPermissionForObject";
		String serviceName= "BerechtigungService";


		Object [] parameters= new Object []{  oobj };

		Class [] returnTypes = new Class [] { Boolean.class };

		Object [] result=invokeService( serviceName, methodeName, nameSpace, parameters, returnTypes);
		
		System.out.println("havePermissionForAction: " + result);

		return (Boolean) result[0];
	}
}
