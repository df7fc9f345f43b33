package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Query: a search statement in a query language ("lucene").
 */
public class Query {

	private String statement;

	public Query(String language, String statement) {
		this.statement = statement;
	}

	public String getStatement() {
		return statement;
	}
}
