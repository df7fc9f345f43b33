package org.alfresco.webservice.util;

import java.rmi.RemoteException;

/**
 * Stand-in for the Alfresco web-service client library (org.alfresco.webservice.*, served by no Maven
 * registry) and the repository behind it, with only the members AlfrescoService calls. Nodes are read
 * from a local content folder, see WebServiceFactory.
 * AuthenticationUtils: a session gets a ticket when the content folder exists; the stand-in does
 * not check user and password.
 */
public class AuthenticationUtils {

	private static final ThreadLocal<String> ticket = new ThreadLocal<String>();

	public static void startSession(String user, String password) throws RemoteException {
		if (!WebServiceFactory.getFolder().isDirectory())
			throw new RemoteException("repository not found: " + WebServiceFactory.getFolder());
		ticket.set("TICKET_" + user);
	}

	public static void endSession() {
		ticket.remove();
	}

	public static String getTicket() {
		return ticket.get();
	}
}
