package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Predicate: the nodes a get or read asks for.
 */
public class Predicate {

	private Reference[] nodes;

	public Predicate(Reference[] nodes, Store store, Query query) {
		this.nodes = nodes;
	}

	public Reference[] getNodes() {
		return nodes;
	}
}
