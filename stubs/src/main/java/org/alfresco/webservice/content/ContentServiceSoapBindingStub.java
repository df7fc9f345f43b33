package org.alfresco.webservice.content;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.alfresco.webservice.types.Predicate;
import org.alfresco.webservice.types.Reference;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * ContentServiceSoapBindingStub: the file: URL of each node's content file (layout in
 * WebServiceFactory).
 */
public class ContentServiceSoapBindingStub {

	private final File folder;

	public ContentServiceSoapBindingStub(File folder) {
		this.folder = folder;
	}

	public Content[] read(Predicate predicate, String property) throws RemoteException {
		List<Content> contents = new ArrayList<Content>();
		for (Reference reference : predicate.getNodes()) {
			File content = new File(new File(new File(folder, "nodes"), reference.getUuid()), "content");
			if (!content.isFile())
				throw new RemoteException("no content: " + reference.getUuid());
			contents.add(new Content(content.toURI().toString()));
		}
		return contents.toArray(new Content[0]);
	}
}
