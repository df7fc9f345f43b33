package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Reference: a node by its uuid (the stand-in does not resolve paths).
 */
public class Reference {

	private String uuid;

	public Reference(Store store, String uuid, String path) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return uuid;
	}
}
