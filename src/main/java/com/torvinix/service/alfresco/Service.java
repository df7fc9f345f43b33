/*
 * Builds a list of up to ten recent RSS items from content held in an Alfresco repository.
 * searchRss asks resolver for the visible article URL entries and their node ids. An id is either
 * taken directly or found by listing a folder's children or a category's members. searchRss then
 * loads each node and keeps only nodes whose content is HTML or plain text. From those it maps the
 * description, name and modified or created date into RobjAlfrescoRss, sorts them newest first and
 * keeps the first ten. Each repository helper sets the endpoint, starts its own session with the
 * given user and password, and ends it in a finally block.
 */
package com.torvinix.service.alfresco;

import com.torvinix.service.alfresco.data.RobjAlfrescoRss;
import com.torvinix.service.alfresco.data.SobjAlfrescoRss;
import com.torvinix.service.artikelurl.data.BobjArtikelUrl;
import com.torvinix.service.artikelurl.data.SobjArtikelUrl;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.listener.ContextListener;
import com.torvinix.service.service.StandardService;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.alfresco.webservice.content.Content;
import org.alfresco.webservice.content.ContentServiceSoapBindingStub;
import org.alfresco.webservice.repository.QueryResult;
import org.alfresco.webservice.repository.RepositoryServiceSoapBindingStub;
import org.alfresco.webservice.types.NamedValue;
import org.alfresco.webservice.types.Node;
import org.alfresco.webservice.types.Predicate;
import org.alfresco.webservice.types.Query;
import org.alfresco.webservice.types.Reference;
import org.alfresco.webservice.types.ResultSet;
import org.alfresco.webservice.types.ResultSetRow;
import org.alfresco.webservice.types.Store;
import org.alfresco.webservice.util.AuthenticationUtils;
import org.alfresco.webservice.util.Constants;
import org.alfresco.webservice.util.WebServiceFactory;

public class Service extends StandardService {

	/**
	 * Read once per instance from the servlet context. String.valueOf turns a missing parameter
	 * into the text "null".
	 */
	String Endpoint = String.valueOf(ContextListener.getServletContext()
			.getInitParameter("alfresco-endpoint-url"));
	/**
	 * Every Reference and Predicate built below points into this one store.
	 */
	private final Store _SPACES_STORE = new Store("workspace",
			"SpacesStore");

	public Service() {
	}

	/**
	 * Returns the same Sobj it receives. Results are set only when resolver yields at least one
	 * entry; otherwise Sobj comes back unchanged. The credentials are read from the servlet
	 * context on every call.
	 */
	public SobjAlfrescoRss searchRss(SobjAlfrescoRss Sobj) throws Exception {
		try {
			String user = String.valueOf(ContextListener.getServletContext()
					.getInitParameter("alfresco-user"));
			String password = String.valueOf(ContextListener.getServletContext()
					.getInitParameter("alfresco-pw"));
			List<RobjAlfrescoRss> lResult = new ArrayList<RobjAlfrescoRss>();
			List<BobjArtikelUrl> lVisibleObj = new ArrayList<BobjArtikelUrl>();
			lVisibleObj = resolver(user, password);
			if (lVisibleObj != null && lVisibleObj.size() > 0) {
				Iterator<BobjArtikelUrl> itLVisibleObj = lVisibleObj.iterator();
				while (itLVisibleObj.hasNext()) {
					BobjArtikelUrl obj = itLVisibleObj.next();
					RobjAlfrescoRss r_obj = new RobjAlfrescoRss();
					Node node = null;
					// set when the node has no content or content that is neither HTML nor plain text
					boolean kz = false;
					try {
						// A failed lookup leaves node null, so only this entry is skipped and the
						// rest of the search goes on.
						node = getNode(user, password, obj.getSpacestore());
					} catch (Exception e) {
					}
					if (node != null) {
						NamedValue[] props = node.getProperties();
						String cont = getNamedValue(props, Constants.PROP_CONTENT);
						if (cont != null) {
							// The content property is split on "|". Any part that mentions
							// mimetype but names neither text/html nor text/plain, such as
							// application/pdf, excludes the node. If no part mentions mimetype,
							// the node is kept.
							StringTokenizer token = new StringTokenizer(cont, "|");
							while (token.hasMoreTokens()) {
								String part = token.nextToken();
								if (part.contains("mimetype")) {
									if (part.contains("text/html")
											|| part.contains("text/plain")) {
									} else {
										kz = true;
									}
								}
							}
						} else {
							kz = true;
						}
						if (kz == false) {
							// contentShort trims the description. The link comes from the article
							// entry, not from the node.
							r_obj.setText(contentShort(getNamedValue(props,
									Constants.PROP_DESCRIPTION)));
							r_obj.setLink(obj.getFriendlyUrl());
							r_obj.setTitel(getNamedValue(props,
									Constants.PROP_NAME));
							String Datum = getNamedValue(props,
									Constants.PROP_MODIFIED);
							// ISO timestamp to "yyyy-MM-dd HH:mm:ss..." without the trailing character
							if (Datum != null && !Datum.equals("")) {
								Datum = Datum.substring(0, 4) + "-"
										+ Datum.substring(5, 7) + "-"
										+ Datum.substring(8, 10) + " "
										+ Datum.substring(11, Datum.length() - 1);
							} else {
								// The created date is used only when the modified date is null or
								// empty.
								Datum = getNamedValue(props, Constants.PROP_CREATED);
								if (Datum != null && !Datum.equals("")) {
									Datum = Datum.substring(0, 4) + "-"
											+ Datum.substring(5, 7) + "-"
											+ Datum.substring(8, 10) + " "
											+ Datum.substring(11, Datum.length() - 1);
								} else {
									Datum = "";
								}
							}
							r_obj.setPts(Datum);
							// Missing link, text or title values become empty strings, so no
							// stored item has null in these fields.
							if (r_obj.getLink() == null) {
								r_obj.setLink("");
							}
							if (r_obj.getText() == null) {
								r_obj.setText("");
							}
							if (r_obj.getTitel() == null) {
								r_obj.setTitel("");
							}
							lResult.add(r_obj);
						}
					}
				}
				// compareTo sorts newest first, so the sublist holds the ten newest items. For
				// example, 25 items keep the first 10, and 7 items keep all 7.
				Collections.sort(lResult);
				if (lResult.size() > 10) {
					List<RobjAlfrescoRss> lResult10 = lResult.subList(0, 10);
					Sobj.setResults(lResult10.toArray(new RobjAlfrescoRss[0]));
				} else {
					Sobj.setResults(lResult.toArray(new RobjAlfrescoRss[0]));
				}
			}
			return Sobj;
		} catch (Exception ex) {
			throw new StandardException(ex, this, "search");
		}
	}

	/**
	 * Fetches all article URL entries with an empty search object and keeps only those whose
	 * kz_invisible is "0". For each entry, a non-empty spacestore wins over folder, and folder
	 * wins over category. A spacestore gives one id, a folder one id per child node, and a
	 * category one id per member node. Each produced entry carries the source entry's friendly URL
	 * and an empty third value.
	 */
	private List<BobjArtikelUrl> resolver(String user, String password) throws Exception {
		List<BobjArtikelUrl> lResult = new ArrayList<BobjArtikelUrl>();
		SobjArtikelUrl sobj = new SobjArtikelUrl();
		BobjArtikelUrl[] arOBJ = com.torvinix.service.artikelurl.Client.search(sobj).getResults();
		if (arOBJ != null) {
			for (int i = 0; i < arOBJ.length; i++) {
				if (!arOBJ[i].getSpacestore().equals("")
						&& arOBJ[i].getKz_invisible().equals("0")) {
					BobjArtikelUrl objStore = new BobjArtikelUrl(arOBJ[i].getSpacestore(), arOBJ[i].getFriendlyUrl(), "");
					lResult.add(objStore);
				} else if (!arOBJ[i].getFolder().equals("")
						&& arOBJ[i].getKz_invisible().equals("0")) {
					ResultSetRow[] rows = null;
					try {
						// If the folder lookup fails, rows stays null and this article adds no
						// entries.
						rows = getChildNodes(user, password, arOBJ[i].getFolder());
					} catch (Exception e) {
					}
					if (rows != null) {
						for (int a = 0; a < rows.length; a++) {
							BobjArtikelUrl obj = new BobjArtikelUrl(rows[a].getNode().getId(), arOBJ[i].getFriendlyUrl(), "");
							lResult.add(obj);
						}
					}
				} else if (!arOBJ[i].getCategory().equals("")
						&& arOBJ[i].getKz_invisible().equals("0")) {
					ResultSetRow[] rows = null;
					try {
						// As with folders, a failed category query makes this article add nothing.
						rows = getCategoryResults(user, password, arOBJ[i].getCategory());
					} catch (Exception e) {
					}
					if (rows != null) {
						for (int a = 0; a < rows.length; a++) {
							BobjArtikelUrl obj = new BobjArtikelUrl(rows[a].getNode().getId(), arOBJ[i].getFriendlyUrl(), "");
							lResult.add(obj);
						}
					}
				}
			}
		}
		return lResult;
	}

	/**
	 * Descriptions longer than 99 characters become their first 99 characters plus "...". For
	 * example, 150 characters become 102. Null and shorter texts are returned as they are.
	 */
	private String contentShort(String beschreibung) {
		String kurztext = beschreibung;
		if (beschreibung != null && beschreibung.length() > 99) {
			kurztext = beschreibung.substring(0, 99) + "...";
		}
		return kurztext;
	}

	/**
	 * Fetches one node by id and returns the first element of the response array. The session ends
	 * in finally even when the call throws.
	 */
	private Node getNode(String user, String password, String uuid) throws Exception {
		try {
			if (uuid == null)
				return null;
			// The endpoint is set on the static factory before each session is started.
			WebServiceFactory.setEndpointAddress(Endpoint);
			AuthenticationUtils.startSession(user, password);
			RepositoryServiceSoapBindingStub repositoryService = WebServiceFactory.getRepositoryService();
			Reference reference = new Reference(_SPACES_STORE, uuid, null);
			Predicate predicate = new Predicate(new Reference[] { reference }, _SPACES_STORE, null);
			Node[] node = repositoryService.get(predicate);
			return node[0];
		} finally {
			AuthenticationUtils.endSession();
		}
	}

	/**
	 * Reads a node's content by path if one is given, otherwise by id. The content is downloaded
	 * from its URL with the session's authentication ticket added as a query parameter. Lines are
	 * joined without separators. URL or I/O errors are printed, and the method returns whatever
	 * was read so far, which is "" if the stream never opened.
	 */
	private String getContent(String user, String password, String uuid, String path) throws Exception {
		try {
			Reference reference = null;
			if (path != null)
				reference = new Reference(_SPACES_STORE, null, path);
			else if (uuid != null)
				reference = new Reference(_SPACES_STORE, uuid, null);
			else
				return null;
			WebServiceFactory.setEndpointAddress(Endpoint);
			AuthenticationUtils.startSession(user, password);
			ContentServiceSoapBindingStub contentService = WebServiceFactory.getContentService();
			Predicate predicate = new Predicate(new Reference[] { reference }, _SPACES_STORE, null);
			Content[] content = contentService.read(predicate, Constants.PROP_CONTENT);
			String output = "";
			String ticket = AuthenticationUtils.getTicket();
			try {
				URL u = new URL(content[0].getUrl() + "?ticket=" + ticket);
				DataInputStream in = new DataInputStream(u.openStream());
				String line = "";
				while ((line = in.readLine()) != null) {
					output = output + line;
					System.out.println(line);
				}
			} catch (MalformedURLException me) {
				System.err.println(me);
			} catch (IOException ioe) {
				System.err.println(ioe);
			}
			return output;
		} finally {
			AuthenticationUtils.endSession();
		}
	}

	/**
	 * Lists the children of the given folder id. With a null folder, it fetches nodes through a
	 * predicate that has only the store and no references, and uses the first node's reference as
	 * the parent.
	 */
	private ResultSetRow[] getChildNodes(String user, String password, String folder) throws Exception {
		try {
			WebServiceFactory.setEndpointAddress(Endpoint);
			AuthenticationUtils.startSession(user, password);
			RepositoryServiceSoapBindingStub repositoryService = WebServiceFactory.getRepositoryService();
			Reference reference;
			if (folder == null) {
				Node[] nodes = repositoryService.get(new Predicate(null, _SPACES_STORE, null));
				reference = nodes[0].getReference();
			} else
				reference = new Reference(_SPACES_STORE, folder, null);
			QueryResult queryResult = repositoryService.queryChildren(reference);
			ResultSet resultSet = queryResult.getResultSet();
			return resultSet.getRows();
		} finally {
			AuthenticationUtils.endSession();
		}
	}

	/**
	 * Runs a Lucene path query for every member under the named category. For example, category
	 * News gives PATH:"/cm:generalclassifiable//cm:News//member". Errors are not caught here; they
	 * reach the caller after the session ends.
	 */
	private ResultSetRow[] getCategoryResults(String user, String password, String category) throws Exception {
		ResultSetRow[] rows = null;
		try {
			WebServiceFactory.setEndpointAddress(Endpoint);
			AuthenticationUtils.startSession(user, password);
			RepositoryServiceSoapBindingStub repositoryService = WebServiceFactory.getRepositoryService();
			System.out.println("suchcategory: " + category);
			String luceneStatement = "PATH:\"/cm:generalclassifiable//cm:" + category + "//member\"";
			Query query = new Query("lucene", luceneStatement);
			QueryResult queryResult = repositoryService.query(_SPACES_STORE, query, false);
			ResultSet resultSet = queryResult.getResultSet();
			rows = resultSet.getRows();
		} finally {
			AuthenticationUtils.endSession();
		}
		return rows;
	}

	/**
	 * An item matches when its name ends with name. If several items match, the last one wins; if
	 * none match, the result is null.
	 */
	private String getNamedValue(NamedValue[] items, String name) {
		String result = null;
		for (int i = 0; i < items.length; i++) {
			NamedValue item = items[i];
			if (item.getName().endsWith(name)) {
				result = item.getValue();
			}
		}
		return result;
	}

}
