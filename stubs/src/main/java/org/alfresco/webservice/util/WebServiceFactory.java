package org.alfresco.webservice.util;

import java.io.File;

import org.alfresco.webservice.content.ContentServiceSoapBindingStub;
import org.alfresco.webservice.repository.RepositoryServiceSoapBindingStub;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * WebServiceFactory: the endpoint address names the content folder (setting alfresco-endpoint-url),
 * laid out as:
 * <pre>
 * nodes/&lt;uuid&gt;/properties   the node's properties (java.util.Properties, UTF-8); a plain key such as
 *                          name, description, created, modified or content is in the content model
 *                          namespace, a key "{uri}local" is taken as it is
 * nodes/&lt;uuid&gt;/children     a folder's children: their uuids, one a line
 * nodes/&lt;uuid&gt;/content      a document's content
 * categories/&lt;name&gt;         the uuids of a category's members, one a line
 * </pre>
 */
public class WebServiceFactory {

	private static String endpointAddress;

	public static void setEndpointAddress(String address) {
		endpointAddress = address;
	}

	public static RepositoryServiceSoapBindingStub getRepositoryService() {
		return new RepositoryServiceSoapBindingStub(new File(endpointAddress));
	}

	public static ContentServiceSoapBindingStub getContentService() {
		return new ContentServiceSoapBindingStub(new File(endpointAddress));
	}

	static File getFolder() {
		return new File(endpointAddress);
	}
}
