package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members 003_alfresco calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Reference: a node by its uuid (a path is kept but not resolved by the stand-in).
 */
public class Reference {

	private Store store;
	private String uuid;
	private String path;

	public Reference(Store store, String uuid, String path) {
		this.store = store;
		this.uuid = uuid;
		this.path = path;
	}

	public String getUuid() {
		return uuid;
	}
}
