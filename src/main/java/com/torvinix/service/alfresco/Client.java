/*
 * Sends an RSS search request to the remote AlfrescoService and returns the first object it sends
 * back.
 */
package com.torvinix.service.alfresco;

import com.torvinix.service.alfresco.data.SobjAlfrescoRss;
import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;

public class Client extends StandardClient {
	
	public static SobjAlfrescoRss searchRss(SobjAlfrescoRss sobj) throws Exception {
		try {
			Object[] resultArray = invokeService("AlfrescoService", "searchRss", "http://alfresco.service.torvinix.com", new Object[]{sobj}, new Class[]{SobjAlfrescoRss.class});
			// If the call returns no result, the caller gets a new empty request object instead of
			// null. Any failure is wrapped in a StandardException.
			if (resultArray == null || resultArray.length < 1) {
				return new SobjAlfrescoRss();
			}
			return (SobjAlfrescoRss)resultArray[0];
		}
		catch (Exception ex) {
			throw new StandardException(ex, Client.class, "searchRss");
		}
	}


}
