/*
 * Asks the message service for the logged text of a BobjMessage. The message is sent as the single
 * parameter of "getLoggedMsg", and the one String reply is returned.
 */
package com.torvinix.service.client;

import com.torvinix.service.data.BobjMessage;

public class MessageClient extends StandardClient {
	//Konstanten für Message-Typ
	public static final String TYPE_ERROR="error";
	/**
	 * These are string values for the message's type field.
	 */
	public static final String TYPE_FATAL="fatal";
	public static final String TYPE_INFO="info";
	public static final String TYPE_WARN="warn";
	
	/**
	 * Errors come through invokeService as Exception, including AxisFault messages.
	 */
	public static String getLoggedMsg( BobjMessage mess) throws Exception
	{						
		String nameSpace= "http://message.service.torvinix.com";
		String methodeName= "getLoggedMsg";
		String serviceName= "MessageService";


		Object [] parameters= new Object []{  mess };

		Class [] returnTypes = new Class [] { String.class };

		Object [] result=invokeService( serviceName, methodeName, nameSpace, parameters, returnTypes);

		// The cast expects exactly one result element of type String, matching returnTypes.
		return (String) result[0];		
	}	
}
