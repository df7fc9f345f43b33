/*
 * Parses an XML configuration file from the web application's deployment directory when the
 * servlet context starts. It keeps the parsed document, the context and several init parameters in
 * static fields for the rest of the program. The static lookup methods evaluate XPath expressions
 * against that shared document, so they only find values after contextInitialized has parsed it or
 * setDoc has supplied one. The lookups are synchronized on the class, so callers take turns using
 * the one shared XPath object.
 */
package com.torvinix.service.listener;

import com.torvinix.service.client.ArcClient;

import java.io.File;
import java.io.FileNotFoundException;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * ContextListener, der beim Start der Anwendung die Konfiguration laedt
 * und sie zusammen mit dem ServletContext statisch bereithaelt.
 *
 */
public class ContextListener implements ServletContextListener {

	/**
	 * Set in contextInitialized; getInitParameter dereferences it, so calling that earlier throws
	 * NullPointerException.
	 */
	private static ServletContext servletContext = null;


	private Log log = LogFactory.getLog(this.getClass());

	private static XPath xPath = XPathFactory.newInstance().newXPath();
	private static Document doc = null;

	public static String path;
	public static String contextUrlNonSSl;
	/** Prefix der Download-Links von aussen (init param globalContextUrl) */
	public static String globalContextUrl;
	/** Prefix der Download-Links im lokalen Netz (init param localContextUrl) */
	public static String localContextUrl;


	/**
	 * Returns the text content of the first matching node, or null when nothing matches; the match
	 * must be an element, since the result is cast to Element.
	 */
	public static synchronized String getConfigContent(String configXPath) throws XPathExpressionException {
		if (doc == null)
			throw new XPathExpressionException("doc - wurde nicht initialisiert.");

		Element element = (Element)xPath.evaluate(configXPath, doc, XPathConstants.NODE);
		if (element == null)
				return null;
		return element.getTextContent();
	}

	/**
	 * String evaluation returns the empty string rather than null when the expression matches
	 * nothing.
	 */
	public static synchronized String getConfigAttribute(String configAttributeXPath) throws XPathExpressionException {
		if (doc == null)
			throw new XPathExpressionException("doc - wurde nicht initialisiert.");
		return xPath.evaluate(configAttributeXPath, doc);
	}

	/**
	 * Returns the matched element itself, or null when nothing matches.
	 */
	public static synchronized Element getConfigElement (String configXPath) throws XPathExpressionException {
		return (Element)xPath.evaluate(configXPath, doc, XPathConstants.NODE);
	}

	public void contextInitialized(ServletContextEvent event) {
		servletContext = event.getServletContext();
		path = servletContext.getRealPath("");
		// The file is expected at config/tis-config.xml below the directory that getRealPath("")
		// resolves to.
		File fXmlFile = new File (path + "/config/tis-config.xml");

		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// keine externen Entities aufloesen
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// A failed parse is only logged, so doc stays null and later getConfigContent or
			// getConfigAttribute calls throw XPathExpressionException.
			doc = dBuilder.parse (fXmlFile);

			System.out.println ("Lade Konfiguration aus Datei " + fXmlFile.getAbsolutePath());

		} catch (FileNotFoundException e) {
			log.error ("Datei " + fXmlFile.getAbsolutePath() + " konnte nicht gefunden werden.");
		}catch (Exception e) {
			log.error (e.toString() + " \nFehler beim Laden der Datei " + fXmlFile.getAbsolutePath());
			e.printStackTrace();
		}

		// Only a non-blank value replaces ArcClient.endpointUrl; an absent or whitespace-only
		// parameter keeps the existing value.
		if (servletContext.getInitParameter("serviceEndpointUrl") != null && servletContext.getInitParameter("serviceEndpointUrl").trim().length() > 0) {
			ArcClient.endpointUrl = servletContext.getInitParameter("serviceEndpointUrl");

		}

		// Copied as given, so each field is null when its parameter is not configured.
		contextUrlNonSSl = servletContext.getInitParameter("context-url_nonssl");
		globalContextUrl = servletContext.getInitParameter("globalContextUrl");
		localContextUrl = servletContext.getInitParameter("localContextUrl");

	}

	/** ein init param (context-param) der Web-Anwendung */
	public static String getInitParameter(String name) {
		return servletContext.getInitParameter(name);
	}

	public void contextDestroyed(ServletContextEvent event) {
		// noop
	}

	public static XPath getXPath() {
		return xPath;
	}

	/**
	 * Both setters replace state shared by every caller of the static lookups.
	 */
	public static void setXPath(XPath xPath) {
		ContextListener.xPath = xPath;
	}

	public static Document getDoc() {
		return doc;
	}

	public static void setDoc(Document doc) {
		ContextListener.doc = doc;
	}

	public static ServletContext getServletContext() {
		return servletContext;
	}

	public static void setServletContext(ServletContext servletContext) {
		ContextListener.servletContext = servletContext;
	}

}
