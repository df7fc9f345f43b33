/*
 * Remote calls to the school service. Each method packs its arguments, calls invokeService with
 * the shared service name and namespace, and returns element 0 of the reply cast to the expected
 * type.
 */
package com.torvinix.service.schule;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjBerechtigung;
import com.torvinix.service.data.BobjStandard;

public class Client extends StandardClient {

	static final String serviceName = "SchuleService";
	static final String nameSpace = "http://schule.service.torvinix.com";
	
	/**
	 * The BobjBerechtigung carries user, session id, action and field name. The Boolean in reply
	 * element 0 is unwrapped to the result.
	 */
	public static boolean checkPermission(String user, String sessionID, String feldTechName, String aktion) throws Exception {
		BobjBerechtigung input = new BobjBerechtigung(user);
		input.setUser(user);
		input.setSessionId(sessionID);
		input.setAktion(aktion);
		input.setTechName(feldTechName);
		return ((Boolean) invokeService(
				serviceName,
				"checkPermission",
				nameSpace,
				new Object[] {input},
				new Class[]{Boolean.class})[0]).booleanValue();
	}
	
	/**
	 * Only user and session id are sent. The reply's string is returned as is.
	 */
	public static String export(String user, String sessionID) throws Exception {
		BobjStandard input = new BobjStandard();
		input.setUser(user);
		input.setSessionId(sessionID);
		return ((String) invokeService(
				serviceName,
				"export",
				nameSpace,
				new Object[] {input},
				new Class[]{String.class})[0]);
	}
	
	/**
	 * kreisID is passed bare, without a BobjStandard wrapper.
	 */
	public static String getSchulstammdaten(String kreisID) throws Exception {
		return ((String) invokeService(
				serviceName,
				"getSchulstammdaten",
				nameSpace,
				new Object[] {kreisID},
				new Class[]{String.class})[0]);
	}
}
