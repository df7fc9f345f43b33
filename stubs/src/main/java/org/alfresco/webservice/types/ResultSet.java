package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * ResultSet: the rows of a query (all of them; the stand-in does no batching).
 */
public class ResultSet {

	private ResultSetRow[] rows;

	public ResultSet(ResultSetRow[] rows) {
		this.rows = rows;
	}

	public ResultSetRow[] getRows() {
		return rows;
	}
}
