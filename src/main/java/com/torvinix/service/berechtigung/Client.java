/*
 * Sends permission checks and principal lookups to the remote BerechtigungService.
 * checkPermissionForAction packs user, technical name and action into a BobjBerechtigung, sends it
 * to the remote operation checkPermissionForObject and unboxes the Boolean reply. getPrincipal
 * sends session and login id, returns the principal the service builds, and wraps every failure in
 * StandardException.
 */
package com.torvinix.service.berechtigung;

import com.torvinix.service.berechtigung.data.BobjPrincipal;
import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjBerechtigung;
import com.torvinix.service.exception.StandardException;

public class Client extends StandardClient {
	
	/**
	 * These values go into the aktion field. Service.checkPermissionForObject compares them by
	 * exact string equality, and inside the medium module it grants users who are not superusers
	 * only "lesen" or "suchen".
	 */
	public static final String ACTION_READ = "lesen";
	public static final String ACTION_EDIT = "ändern";
	public static final String ACTION_INSERT = "einfügen";
	public static final String ACTION_DELETE = "löschen";
		
    public static boolean checkPermissionForAction(String user, String techName, String aktion) throws Exception {
    	BobjBerechtigung dtoBerechtigung = new BobjBerechtigung(user);
        // The remote operation is checkPermissionForObject. The shown Service version throws
        // PermissionException rather than returning false. This method has no try block, so
        // whatever invokeService throws reaches the caller unwrapped.
        String sMethodName = "checkPermissionForObject";
    	dtoBerechtigung.setUser(user);
    	dtoBerechtigung.setAktion(aktion);
    	dtoBerechtigung.setTechName(techName);
        String sServiceName = "BerechtigungService";
        String sServiceNamespace = "http://berechtigung.service.torvinix.com";
        Object[] paramArray = new Object[] { dtoBerechtigung };
        Class[] returnTypeArray = new Class[] { Boolean.class };
        Object[] returnObjectArray = invokeService(sServiceName, sMethodName, sServiceNamespace, paramArray, returnTypeArray);
        return ((Boolean)returnObjectArray[0]).booleanValue();
    }

  public static BobjPrincipal getPrincipal(String sessionId, String loginId) throws Exception
  {
    String sMethodName    = "getPrincipal";
    try {
      BobjPrincipal dMessage = new BobjPrincipal();
      dMessage.setSessionId(sessionId);
      // The login id fills both user and loginId. Service.getPrincipal passes loginId and
      // sessionId into its query parameters.
      dMessage.setUser(loginId);
      dMessage.setLoginId(loginId);

      String sServiceName      = "BerechtigungService";
      String sServiceNamespace = "http://berechtigung.service.torvinix.com";
      Object[] paramArray      = new Object[] {dMessage};
      Class[]  returnTypeArray = {BobjPrincipal.class};
      
      Object[] returnObjectArray = invokeService(sServiceName, sMethodName, sServiceNamespace, paramArray, returnTypeArray);
      
      // A null reply and an empty reply both give a fresh empty BobjPrincipal instead of null.
      if ((returnObjectArray == null) || (returnObjectArray.length < 1)) {
          return new BobjPrincipal();
      }

      return (BobjPrincipal)returnObjectArray[0];
    } catch (Exception e) {
        throw new StandardException(e, Client.class, sMethodName);
    }
  }   
}
