package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * ResultSetRow: one node found by a query.
 */
public class ResultSetRow {

	private ResultSetRowNode node;

	public ResultSetRow(ResultSetRowNode node) {
		this.node = node;
	}

	public ResultSetRowNode getNode() {
		return node;
	}
}
