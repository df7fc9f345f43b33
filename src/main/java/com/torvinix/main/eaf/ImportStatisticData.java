package com.torvinix.main.eaf;

import java.io.File;
import java.io.FilenameFilter;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;

/**
 * Imports each .XML file of a directory via importStatistics, then calls transferStat once and
 * prints its result.
 */
class ImportStatisticData {
	
	/**
	 * @param args Verzeichnis mit den Statistik-Dateien, Endpoint-Url des WebServices, ggf. Parameter für den Transfer der Statistik-Daten
	 */
	public static void main(String[] args) {
		// An empty string is sent to transferStat when no third argument is given.
		String parameter = "";
		if (args.length > 1) {
			String filePath = args[0];
			String serviceEndpointUrl = args[1];
			if (args.length > 2) {
				parameter = args[2];
			}
			
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File f, String name) {
					return f.canWrite() && name.toUpperCase().endsWith(".XML");
				}
			}; 
			
			try {
				File[] files = (new File(filePath)).listFiles(filter);
				// With no XML files the method ends here, so transferStat is not called either.
				if (files == null || files.length == 0) {
					return;
				}
				
				for (File file : files) {
					//1. Statistik-Daten importieren
					// The "_old" suffix keeps the file from matching the .XML filter on the next
					// run; a file whose import failed keeps its name.
					if (SendXml(filePath, file.getName(), serviceEndpointUrl)) {
						File f = new File(file.getAbsolutePath() + "_old");
						file.renameTo(f);
					}
				}				
			} catch (Exception ex) {
				// After an exception the remaining files are skipped, but the transfer below still
				// runs.
				ex.printStackTrace();
			}
			
			//2. Statistik-Daten transferieren
			String result = transferToData(serviceEndpointUrl, parameter);
			// Prints "null" when the call failed or returned nothing.
			System.out.println(result);
			if (result == null) {
				return;
			}
			String[] resultSet = result.split("#"); //# wird als Trenner für die Ergebnisausgabe verwendet
			// A result without "#" gives one part and is shown only by the raw print above.
			if (resultSet.length >= 2) {
				//Ergebnis enthält mindestens 2 Stellen
				for (int i = 0; i< resultSet.length; i++) {
					// Example: "OK#  #12 Saetze" prints "OK" and "12 Saetze"; only parts of
					// exactly two spaces are dropped.
					if (!resultSet[i].equals("  ")) {
						System.out.println(resultSet[i]);
					}
				}
				
			}
		} else {
			System.out.println("Falsche Uebergabeparameter!");	
		}
	}

	/**
	 * Answers true only when the service reports the file imported.
	 */
	private static boolean SendXml(String path, String filename, String serviceEndpointUrl) {
		Boolean result = null;
        try {
        	RPCServiceClient rpcService = new RPCServiceClient();
        	
        	EndpointReference targetEpr = new EndpointReference(serviceEndpointUrl);
        	Options options = rpcService.getOptions();
        	options.setTo(targetEpr);
        	        	      	
        	//Parameter für den Webservice
        	Object[] operationArgs = new Object[] {path, filename};
        	        	
        	//Namespace für den Service
        	QName operation = new QName("http://eafimport.service.torvinix.com",
        																				"importStatistics");
        	
        	// Ausführen des Webserviceaufrufs und die Rückgabewerte in einem Array speichern
        	Object[] response = rpcService.invokeBlocking(operation, operationArgs, new Class[]{Boolean.class});
        	
        	//Rückgabewert aus dem Object-Array auslesen
        	if (response != null) {
        		if (response.length > 0) {
        			result = (Boolean) response[0];
        		}
        	}
        } catch (AxisFault af) {
        	af.printStackTrace();
        }
        return Boolean.TRUE.equals(result);
	}

	/**
	 * Returns null on AxisFault or on an empty response.
	 */
	private static String transferToData(String serviceEndpointUrl, String parameter) {
		String result = null;
        try {
        	RPCServiceClient rpcService = new RPCServiceClient();
        	
        	EndpointReference targetEpr = new EndpointReference(serviceEndpointUrl);
        	Options options = rpcService.getOptions();
        	options.setTo(targetEpr);
        	options.setTimeOutInMilliSeconds(600000); // 10 Minuten Time-Out für den Aufruf
        	        	      	
        	//Parameter für den Webservice
        	Object[] operationArgs = new Object[] {parameter};
        	        	
        	//Namespace für den Service
        	QName operation = new QName("http://eafimport.service.torvinix.com",
        																				"transferStat");
        	
        	// Ausführen des Webserviceaufrufs und die Rückgabewerte in einem Array speichern
        	Object[] response = rpcService.invokeBlocking(operation, operationArgs, new Class[]{String.class});
        	
        	//Rückgabewert aus dem Object-Array auslesen
        	if (response != null) {
        		if (response.length > 0) {
        			result = (String) response[0];
        		}
        	}
        } catch (AxisFault af) {
        	af.printStackTrace();
        }
        return result;
	}

}
