/*
 * Sends a caller-built SOAP XML document by plain HTTP POST and returns the raw response body. It
 * uses no Axis2 client, only HttpURLConnection, and its base URL is separate from
 * ArcClient.endpointUrl.
 */
package com.torvinix.service.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SimpleWebServiceClient {
	// Endpoint-Url
	public static String endpointUrl="http://localhost:8080/tis-service/services";

	
	/**
	 * Returns the response as text with one "\n" after each line. An empty body gives "".
	 */
	public static String call( String serviceName, String actionName, String xml) throws IOException
	{
		String result= "";
	    URL url = new URL( endpointUrl + "/" + serviceName);
	    
	  	HttpURLConnection connection = (HttpURLConnection)url.openConnection();
	  
	  	// Encoded once so that Content-Length counts bytes, not characters. Non-ASCII text makes
	  	// the two differ.
	  	byte[] b = xml.getBytes("UTF-8");
	    connection.setRequestProperty( "Content-Length", String.valueOf( b.length ) );	    
	    // This is the SOAP 1.2 content type with the action as a parameter. actionName
	    // "getLoggedMsg" gives action="urn:getLoggedMsg".
	    connection.setRequestProperty("Content-Type", "application/soap+xml;charset=UTF-8;action=\"urn:" + actionName + "\"");
	    connection.setRequestMethod("POST");
	    // Without this, getOutputStream throws and no body can be sent.
	    connection.setDoOutput(true);
	    connection.setDoInput(true);
		    
	    OutputStream out = connection.getOutputStream();
	    out.write(b);
	    out.close();
	    
	    // getInputStream throws IOException when the server answers with an error status, so fault
	    // bodies are not returned.
	    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8")); 
	    String line; 
		    
	    while ((line = in.readLine()) != null)
	    { 
	    	// Every line, the last included, gets "\n", so CRLF endings in the reply become LF.
	    	result= result + line + "\n"; 
		} //while
		    
		in.close();       
		
		return result;
	}	

}
