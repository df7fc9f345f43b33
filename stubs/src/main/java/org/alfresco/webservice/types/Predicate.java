package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members 003_alfresco calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Predicate: the nodes a get or read asks for.
 */
public class Predicate {

	private Reference[] nodes;
	private Store store;
	private Query query;

	public Predicate(Reference[] nodes, Store store, Query query) {
		this.nodes = nodes;
		this.store = store;
		this.query = query;
	}

	public Reference[] getNodes() {
		return nodes;
	}
}
