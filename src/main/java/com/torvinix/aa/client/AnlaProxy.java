/*
 * Wraps each AnlaService operation as a static call. The caller's session id is placed on the
 * request object, and StandardProxy.invoke sends it to urlPrefix plus "/AnlaService" and returns
 * the first reply value cast to the expected type. insert, delete and validate modify the BobjAnla
 * they are given, while the id-based calls build a fresh request object.
 */
package com.torvinix.aa.client;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.aa.lib.Entry;
import com.torvinix.aa.object.error.ValidationError;
import com.torvinix.service.anla.data.BobjAnla;

import java.util.List;

/**
 * Aufrufe des AnlaService (Anlagen/Dateien) mit der Sitzung des Aufrufers.
 */
public class AnlaProxy extends StandardProxy {

	private static final String SERVICE = "AnlaService";
	private static final String NAMESPACE = "http://anla.service.torvinix.com";

	public static BobjStandard insert(String sessionId, String urlPrefix, BobjAnla b) throws Exception {
		b.setSessionId(sessionId);
		// invoke returns null when the reply is empty, so the status object may be null.
		return (BobjStandard) invoke(urlPrefix, SERVICE, NAMESPACE, "insert", new Object[] { b }, BobjStandard.class);
	}

	public static BobjStandard delete(String sessionId, String urlPrefix, BobjAnla b) throws Exception {
		b.setSessionId(sessionId);
		return (BobjStandard) invoke(urlPrefix, SERVICE, NAMESPACE, "delete", new Object[] { b }, BobjStandard.class);
	}

	public static String getDownloadUrlById(String sessionId, String urlPrefix, String id) throws Exception {
		// The request carries only session id and id; the service rejects an empty session before
		// building the URL.
		return (String) invoke(urlPrefix, SERVICE, NAMESPACE, "getDownloadUrlById", new Object[] { request(sessionId, id) }, String.class);
	}

	public static String getLocalDownloadUrlById(String sessionId, String urlPrefix, String id) throws Exception {
		return (String) invoke(urlPrefix, SERVICE, NAMESPACE, "getLocalDownloadUrlById", new Object[] { request(sessionId, id) }, String.class);
	}

	/**
	 * A BobjAnla is built here rather than a BobjStandard because the service operation getById
	 * takes a BobjAnla.
	 */
	public static BobjAnla getById(String sessionId, String urlPrefix, String id) throws Exception {
		BobjAnla b = new BobjAnla();
		b.setSessionId(sessionId);
		b.setId(id);
		return (BobjAnla) invoke(urlPrefix, SERVICE, NAMESPACE, "getById", new Object[] { b }, BobjAnla.class);
	}

	/**
	 * Prueft die Anlage mit der Service-Operation validateAll (Groesse, Felder); die Liste wird nicht uebertragen.
	 */
	public static ValidationError[] validate(String sessionId, String user, BobjAnla anla, List<Entry> list) throws Exception {
		anla.setSessionId(sessionId);
		anla.setUser(user);
		// Unlike the other calls, null is passed as the prefix, so the endpoint comes from
		// invoke's empty-prefix rule.
		return (ValidationError[]) invoke(null, SERVICE, NAMESPACE, "validateAll", new Object[] { anla }, ValidationError[].class);
	}

	private static BobjStandard request(String sessionId, String id) {
		BobjStandard b = new BobjStandard();
		b.setSessionId(sessionId);
		b.setId(id);
		return b;
	}
}
