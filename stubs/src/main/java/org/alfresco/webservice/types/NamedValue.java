package org.alfresco.webservice.types;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * NamedValue: one node property, its name qualified as "{namespace-uri}local-name".
 */
public class NamedValue {

	private String name;
	private String value;

	public NamedValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
