package org.alfresco.webservice.util;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Constants: the qualified names of the content model properties 003 reads.
 */
public class Constants {

	public static final String NAMESPACE_CONTENT_MODEL = "http://www.alfresco.org/model/content/1.0";
	public static final String PROP_CONTENT = "{" + NAMESPACE_CONTENT_MODEL + "}content";
	public static final String PROP_NAME = "{" + NAMESPACE_CONTENT_MODEL + "}name";
	public static final String PROP_DESCRIPTION = "{" + NAMESPACE_CONTENT_MODEL + "}description";
	public static final String PROP_CREATED = "{" + NAMESPACE_CONTENT_MODEL + "}created";
	public static final String PROP_MODIFIED = "{" + NAMESPACE_CONTENT_MODEL + "}modified";
}
