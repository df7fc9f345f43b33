package com.torvinix.service.authentication;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

/**
 * Calls the remote AuthenticationService with the user name and session id.
 */
public class Client  extends StandardClient {
	
	/**
	* 
	* (sessionId, userName) wird zum Service gesendet.
	* 
	* @param sessionId
	* @param userName
	* @throws Exception
	**/ 			
	public static void logout(String sessionId, String userName) throws Exception {
			
		// Request bauen
		BobjStandard request = new BobjStandard(userName, sessionId);
	
		// Any failure of the remote call is rethrown as a StandardException tagged "logout", so
		// callers see one exception type.
		try {					
			// Den Service aufrufen
			invokeService("AuthenticationService", "logout", "http://authentication.service.torvinix.com", new Object[] { request },          
					new Class[] { String.class });
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "logout");
		}
		
	}
}
