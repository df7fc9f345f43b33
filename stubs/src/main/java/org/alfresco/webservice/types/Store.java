package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Store: a repository store; the stand-in has one store (the content folder), so scheme and address
 * are not used.
 */
public class Store {

	public Store(String scheme, String address) {
	}
}
