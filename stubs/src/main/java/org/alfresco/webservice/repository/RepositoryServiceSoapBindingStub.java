package org.alfresco.webservice.repository;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.alfresco.webservice.types.NamedValue;
import org.alfresco.webservice.types.Node;
import org.alfresco.webservice.types.Predicate;
import org.alfresco.webservice.types.Query;
import org.alfresco.webservice.types.Reference;
import org.alfresco.webservice.types.ResultSet;
import org.alfresco.webservice.types.ResultSetRow;
import org.alfresco.webservice.types.ResultSetRowNode;
import org.alfresco.webservice.types.Store;
import org.alfresco.webservice.util.Constants;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * RepositoryServiceSoapBindingStub: nodes, folder children and category members from the content
 * folder (layout in WebServiceFactory). A node that is not there is a RemoteException.
 */
public class RepositoryServiceSoapBindingStub {

	private static final Pattern CATEGORY_MEMBERS = Pattern.compile("PATH:\"/cm:generalclassifiable//cm:(.+)//member\"");

	private final File folder;

	public RepositoryServiceSoapBindingStub(File folder) {
		this.folder = folder;
	}

	public Node[] get(Predicate predicate) throws RemoteException {
		List<Node> nodes = new ArrayList<Node>();
		for (Reference reference : predicate.getNodes()) {
			Properties props = new Properties();
			try (Reader in = Files.newBufferedReader(nodeFile(reference, "properties").toPath(), StandardCharsets.UTF_8)) {
				props.load(in);
			} catch (IOException e) {
				throw new RemoteException("node not found: " + reference.getUuid(), e);
			}
			List<NamedValue> values = new ArrayList<NamedValue>();
			for (String key : props.stringPropertyNames()) {
				String name = key.startsWith("{") ? key : "{" + Constants.NAMESPACE_CONTENT_MODEL + "}" + key;
				values.add(new NamedValue(name, props.getProperty(key)));
			}
			nodes.add(new Node(reference, values.toArray(new NamedValue[0])));
		}
		return nodes.toArray(new Node[0]);
	}

	public QueryResult queryChildren(Reference reference) throws RemoteException {
		if (!nodeFile(reference, "properties").isFile())
			throw new RemoteException("node not found: " + reference.getUuid());
		return rows(nodeFile(reference, "children"));
	}

	public QueryResult query(Store store, Query query, boolean includeMetaData) throws RemoteException {
		Matcher m = CATEGORY_MEMBERS.matcher(query.getStatement());
		if (!m.matches())
			throw new RemoteException("query not supported by the stand-in: " + query.getStatement());
		return rows(new File(new File(folder, "categories"), m.group(1)));
	}

	private File nodeFile(Reference reference, String name) {
		return new File(new File(new File(folder, "nodes"), reference.getUuid()), name);
	}

	/** one row per uuid line of the file; no file gives no rows */
	private QueryResult rows(File list) throws RemoteException {
		List<ResultSetRow> rows = new ArrayList<ResultSetRow>();
		try {
			if (list.isFile()) {
				for (String line : Files.readAllLines(list.toPath(), StandardCharsets.UTF_8)) {
					if (!line.trim().isEmpty())
						rows.add(new ResultSetRow(new ResultSetRowNode(line.trim())));
				}
			}
		} catch (IOException e) {
			throw new RemoteException(list.toString(), e);
		}
		return new QueryResult(new ResultSet(rows.toArray(new ResultSetRow[0])));
	}
}
