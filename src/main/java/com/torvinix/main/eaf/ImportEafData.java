package com.torvinix.main.eaf;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.rpc.client.RPCServiceClient;

/**
 * Reads every .EAF file in a directory, sends its records in groups to the importEaf service, then
 * renames the file.
 */
class ImportEafData {
	
	/**
	 * @param args Verzeichnis mit den EAF-Dateien, Endpoint-Url des WebServices
	 */
	public static void main(String[] args) {
		if (args.length > 1) {
			String filePath = args[0];
			String serviceEndpointUrl = args[1];
			
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File f, String name) {
					// f is the listed directory, not the file, so no file is picked up when the
					// directory is not writable.
					return f.canWrite() && name.toUpperCase().endsWith(".EAF");
				}
			}; 
			
			try {
				File[] files = (new File(filePath)).listFiles(filter);
				// null when the path is not a readable directory; nothing is sent then.
				if (files == null || files.length == 0) {
					return;
				}
				
				for (File file : files) {
					BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "ISO_8859-1"));
					List<String> satzListe = new ArrayList<String>();
					String strSatz;
					// false once a group could not be sent
					boolean gesendet = true;
					
					try {
						Boolean weiterLesen = true;
						while (weiterLesen) {
							strSatz = br.readLine();
							// Lines shorter than three characters are dropped; null marks end of file
							// and flushes the last group.
							if ((strSatz == null) || (strSatz.length() >= 3)) {
								// Example: lines A10x, B20y, A10z send [A10x, B20y], then [A10z].
								if ((strSatz == null) || strSatz.substring(0, 3).equals("A10")) {
									// Beginn eines neuen Vorgangs oder Dateiende
									if (!satzListe.isEmpty()) {
										gesendet = SendMedium(satzListe, serviceEndpointUrl) && gesendet;
										satzListe.clear();
									}							
								}
								if (strSatz != null) {
									satzListe.add(strSatz);
								} else {
									weiterLesen = false;
								}
							}
						}
					} finally {
						br.close();
					}
					
					// The "_old" suffix keeps the file from matching the .EAF filter on the next
					// run; a file with a group that could not be sent keeps its name.
					if (gesendet) {
						File f = new File(file.getAbsolutePath() + "_old");
						file.renameTo(f);
					}
				}				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			System.out.println("Falsche Uebergabeparameter!");	
		}
	}

	/**
	 * Service failures are printed and answered with false, so the caller keeps the file.
	 */
	private static boolean SendMedium(List<String> satzListe, String serviceEndpointUrl) {
		Boolean result = null;
        try {
        	RPCServiceClient rpcService = new RPCServiceClient();
        	
        	EndpointReference targetEpr = new EndpointReference(serviceEndpointUrl);
        	Options options = rpcService.getOptions();
        	options.setTo(targetEpr);
        	        	      	
        	//Parameter für den Webservice
        	Object[] operationArgs = new Object[] {satzListe.toArray()};
        	        	
        	//Namespace für den Service
        	QName operation = new QName("http://eafimport.service.torvinix.com",
        																				"importEaf");
        	
        	// Ausführen des Webserviceaufrufs und die Rückgabewerte in einem Array speichern
        	Object[] response = rpcService.invokeBlocking(operation, operationArgs, new Class[]{Boolean.class});
        	
        	//Rückgabewert aus dem Object-Array auslesen
        	if (response != null) {
        		if (response.length > 0) {
        			result = (Boolean) response[0];
        		}
        	}
        	return true;
        } catch (AxisFault af) {
        	af.printStackTrace();
        	return false;
        }
	}
}
