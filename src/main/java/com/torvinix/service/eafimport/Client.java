/*
 * Calls operations of the EafImportService web service through the inherited invokeService,
 * passing the service name, an operation name, the service namespace, an argument array and the
 * expected return types. The importEaf, importStatistics and transferStat operations are the ones
 * the command-line importers call with their own RPCServiceClient.
 */
package com.torvinix.service.eafimport;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.eafimport.data.SobjLog;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static wrappers for the EafImportService operations; only getAll passes the standard as a
 * BobjStandard argument, the import operations take their values alone.
 */
public class Client extends KodierungClient {
		
	/**
	 * Instance form of getAll for callers holding a Client object; it adds nothing to the static
	 * call.
	 */
	public List<BobjKodierung> getAllInstance(String standard) throws Exception {
		return getAll(standard);
	}
	
	public static List<BobjKodierung> getAll(String standard) throws Exception {						
		Object[] parameter = new Object[]{new BobjStandard(standard)};
		Class[] returntype = {BobjKodierung[].class};
		Object[] result = invokeService("EafImportService", "getAll", "http://eafimport.service.torvinix.com", parameter, returntype);
		
		if (result == null || result.length < 1) {
			return new ArrayList<BobjKodierung>(0);
		}
		
		// Arrays.asList gives a fixed-size list backed by the reply array, so unlike the empty
		// ArrayList above it rejects add and remove.
		return Arrays.asList((BobjKodierung[]) result[0]);
	}
	
	public static SobjLog search(SobjLog search) throws Exception {
		try {
			//Web-Service-Aufruf
			Object[] parameter = new Object[]{search};
			Class[] returntype = {SobjLog.class};
			Object[] result = invokeService("EafImportService", "search", "http://eafimport.service.torvinix.com", parameter, returntype);
					
			if (result == null || result.length < 1) {
				// An empty reply still yields a non-null SobjLog, built by the no-argument
				// constructor, with no results set.
				return new SobjLog();
			}
						
			return (SobjLog) result[0];
		} catch (Exception e) {
			// Every failure here, including a reply that is not a SobjLog, is rethrown as
			// StandardException tagged with this class and the method name.
			throw new StandardException(e, Client.class, "search");
		}		
	}
	
	/**
	 * The records go as one String array, in the given order.
	 */
	public static Boolean ImportEaf(String standard, String[] satzListe) throws Exception {				
		Object[] parameter = new Object[]{satzListe};
		Class[] returntype = {Boolean.class};
		Object[] result = invokeService("EafImportService", "importEaf", "http://eafimport.service.torvinix.com", parameter, returntype);
		
		return (Boolean) result[0];
	}
	
	public static Boolean importStatistics(String standard, String path, String filename) throws Exception {				
		Object[] parameter = new Object[]{path, filename};
		Class[] returntype = {Boolean.class};
		Object[] result = invokeService("EafImportService", "importStatistics", "http://eafimport.service.torvinix.com", parameter, returntype);
		
		return (Boolean) result[0];
	}
	
	public static String transferStatistics(String standard, String params) throws Exception {				
		Object[] parameter = new Object[]{params};
		Class[] returntype = {String.class};
		// The service operation is named transferStat, not after this method.
		Object[] result = invokeService("EafImportService", "transferStat", "http://eafimport.service.torvinix.com", parameter, returntype);
		
		return (String) result[0];		
	}
}
