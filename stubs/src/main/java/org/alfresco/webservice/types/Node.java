package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Node: a node's reference and properties.
 */
public class Node {

	private Reference reference;
	private NamedValue[] properties;

	public Node(Reference reference, NamedValue[] properties) {
		this.reference = reference;
		this.properties = properties;
	}

	public NamedValue[] getProperties() {
		return properties;
	}

	public Reference getReference() {
		return reference;
	}
}
