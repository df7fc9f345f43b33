/*
 * Client-side helpers that call the Axis2 RPC web services under one shared base URL.
 * invokeService builds a fresh RPCServiceClient for each call, points it at endpointUrl plus the
 * service name, and calls the named operation synchronously. It always cleans the client up before
 * returning. Two factory methods build StandardException objects whose key string combines class,
 * method and an optional suffix; subclasses use these helpers.
 */
package com.torvinix.service.client;

import com.torvinix.service.exception.StandardException;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.kernel.http.HTTPConstants;
import org.apache.axis2.rpc.client.RPCServiceClient;

/**************************************************************************************************************************************************************
 * 	Basic class to handle the connection to the Web-Service
 ***************************************************************************************************************************************************************/




public class ArcClient
{
	// Endpoint-Url
	public static String endpointUrl="http://127.0.0.1:8080/tis-service/services";

	/**
	 * Returns one element for each entry in returnTypes, in the same order. An AxisFault comes
	 * back as a plain Exception; any other exception passes through unchanged.
	 */
	protected  static Object[] invokeService( String service,
											  String methodeName,
											  String nameSpace,									
											  Object[]  actParams,
											  Class [] returnTypes) throws Exception
	{		
		Object [] retVal= null;
		RPCServiceClient client = null;
		try 
		{		
			// A new client is made for each call, so concurrent calls share no client state.
			client =  new RPCServiceClient();			
			Options options = client.getOptions();
		
			// 300000 ms is five minutes; a slower reply fails as an AxisFault.
			options.setTimeOutInMilliSeconds(300000);
			// one connection per call: the services call each other through one shared connection pool
			options.setProperty(HTTPConstants.HTTP_PROTOCOL_VERSION, HTTPConstants.HEADER_PROTOCOL_10);
												
			options.setTo( new EndpointReference(endpointUrl + "/" + service) );

			// The namespace and method name must match the operation as the service publishes it.
			QName operation = new QName( nameSpace, methodeName );
			
			// Call of the web-service			
			retVal = client.invokeBlocking( operation, actParams, returnTypes);
		}
		catch (AxisFault fault) 
		{
			// These fault details go only to standard output; callers receive just the message.
			System.out.println("fault.getFaultAction(): " + fault.getFaultAction  ());
			System.out.println("fault.getFaultNode(): " + fault.getFaultNode     ());
			System.out.println("fault.getFaultRole(): " + fault.getFaultRole     ());
			System.out.println("fault.getLocalizedMessage(): " + fault.getLocalizedMessage ());
			System.out.println("fault.getReason(): " + fault.getReason        ());
			System.out.println("fault.getNodeURI(): " + fault.getNodeURI       ());		
			
			// The new Exception carries only the localized message, not the fault object or its
			// cause.
			throw new Exception(fault.getLocalizedMessage());
		}   
		finally
		{
			// hands the connection back to that pool and drops the client's anonymous service
			if (client != null) {
				// Runs on success and on failure. client is null only when the RPCServiceClient
				// constructor itself threw.
				client.cleanupTransport();
				client.cleanup();
			}
		}
		return retVal ;
	}
	
	/**
	 * The key ends in "#" with nothing after it. For MessageClient and "getLoggedMsg" it is
	 * "com.torvinix.service.client.MessageClient.getLoggedMsg#", and the message ends with
	 * e.toString().
	 */
	protected  static StandardException getParsedException( Exception e, Class actClass, String methode)
	{
		String replStr = actClass.getName() + "." + methode + "#";
		return new StandardException( "Fehler in " + actClass.getName() + "." + methode + ".\n" + e.toString(), replStr );		
	}
	
	/**
	 * Unlike getParsedException, the suffix is appended to the key and the key also appears in
	 * parentheses in the message. Suffix "42" gives "...getLoggedMsg#42".
	 */
	protected  static StandardException getStandardException( Class actClass, String methode, String suffix)
	{
		String replStr = actClass.getName() + "." + methode + "#" + suffix;
		return new StandardException( "Fehler in " + actClass.getName() + "." + methode + " (" + replStr + ").\n", replStr );		
	}

 }
