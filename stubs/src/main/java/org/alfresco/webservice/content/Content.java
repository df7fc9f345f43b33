package org.alfresco.webservice.content;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * Content: where a node's content can be read (a file: URL in the stand-in).
 */
public class Content {

	private String url;

	public Content(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
