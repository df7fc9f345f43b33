package org.alfresco.webservice.repository;

import org.alfresco.webservice.types.ResultSet;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * QueryResult: the result set of a query.
 */
public class QueryResult {

	private ResultSet resultSet;

	public QueryResult(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	public ResultSet getResultSet() {
		return resultSet;
	}
}
