package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * ResultSetRowNode: the uuid of a node found by a query.
 */
public class ResultSetRowNode {

	private String id;

	public ResultSetRowNode(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
