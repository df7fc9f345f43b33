package com.torvinix.service.service;

import com.torvinix.service.client.BerechtigungClient;
import com.torvinix.service.client.MessageClient;
import com.torvinix.service.data.BobjMessage;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.AuthenticationException;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMElement;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Basisklasse für die Service-Komponenten,
 * enthält allgemeine Funktionalität wie z.B. Berechtigungsprüfung und Fehlerbehandlung
 */
public abstract class ArcService {
	
	/**
	 * Das Logger-Objekt
	 */
	public Log log = LogFactory.getLog(getClass());
	/**
	 * Prefix zum Kennzeichnen von Fehlermeldungen
	 */
	protected static final String errorCodePrefix = "#MSG#";
	/**
	 * Prüfkode leiten String "lesen"
	 */
	public static final String ACTION_READ		= "lesen";
	/**
	 * Prüfkode leiten String "ändern"
	 */
	public static final String ACTION_EDIT		= "ändern";
	/**
	 * Prüfkode leiten String "einfügen"
	 */
	public static final String ACTION_INSERT	= "einfügen";
	/**
	 * Prüfkode leiten String "löschen"
	 */
	public static final String ACTION_DELETE	= "löschen";
	/**
	 * Prüfkode leiten String "suchen"
	 */
	public static final String ACTION_SEARCH	= "suchen";
	
	
	/**
	 * 
	 * @param methodenklasse
	 * @param uList
	 * @param stan
	 * @param aktion : "einfügen" || "lesen" || "ändern" 
	 * @throws Exception
	 */
	protected void checkPermission(Object methodenklasse,String uList, BobjStandard stan, String aktion) throws Exception{

		// The request code is checked first, so a request with a wrong code fails with
		// AuthenticationException before any permission lookup.
		checkRequest(stan);
		// Permissions are looked up by the runtime class's fully qualified name, so a subclass
		// instance is checked under its own name, not the declaring class.
		String klassenname = methodenklasse.getClass().getName();
		
		if( !BerechtigungClient.checkPermissionForAction(stan.getUser(), klassenname, aktion)){
			throw  new PermissionException(1,aktion,klassenname);
		}		
		
	}
	
	/**
	 * Überprüft, ob der Prüfkode zum Prüfen des ausführenden Services übereinstimmt
	 * @param stan - Kommunikationsobjekt des Clients
	 * @throws AuthenticationException - Exception, falls Berechtigung nicht ausreicht
	 */
	protected void checkRequest(BobjStandard stan) throws AuthenticationException {
		// A failed code check always yields error code "901".
		if (!stan.checkInternalCode())
			throw new AuthenticationException("Der verwendete Anfragecode ist nicht korrekt.", "901");
	}
	
	
	
	
	/**
	 * Erzeugt ein StandardException-Objekt
	 * @param e - das Exceptionobjekt
	 * @param clazz - die Klasse die die Exception ausgelöst hat 
	 * @param methode - die verursachende Methode
	 * @param errorID - die ID des Fehlers, falls vorhanden
	 * @return - das StandardException Objekt
	 */
	protected static StandardException getParsedException(Exception e, Class clazz, String methode, String errorID) {
		
		Log log = LogFactory.getLog(clazz);
		// Example: class com.a.Foo, method "save" and errorID "7" give "com.a.Foo.save-7#".
		String exID = clazz.getName() + "." + methode + "-" + errorID + "#";
		
		// The error is logged under the given class's logger before the exception is built, so
		// every parsed exception leaves a log entry.
		log.error(exID + e.toString());
		
		if (e.getMessage() != null && e.getMessage().indexOf(errorCodePrefix) > -1)
			return new StandardException(e.getMessage(), exID);
		else
			return new StandardException(ArcService.errorCodePrefix + "???" + exID + "???\n\n" + e.toString(), exID);
	}
	protected static StandardException getParsedException(Exception e, Object calledBy, String methode, String errorID) {
		
		// The runtime class of calledBy names both the logger and the ID, and a null calledBy
		// throws NullPointerException.
		Log log = LogFactory.getLog(calledBy.getClass());
		String exID = calledBy.getClass().getName() + "." + methode + "-" + errorID + "#";
		
		log.error(exID + e.toString());
		
		if (e.getMessage() != null && e.getMessage().indexOf(errorCodePrefix) > -1)
			return new StandardException(e.getMessage(), exID);
		else
			return new StandardException(ArcService.errorCodePrefix + "???" + exID + "???\n\n" + e.toString(), exID);
	}
	protected static StandardException getParsedException(Exception e, Class clazz, String methode) {
		// Without an errorID the ID ends directly in '#', for example "com.a.Foo.save#".
		String exID = clazz.getName() + "." + methode + "#";
		LogFactory.getLog(clazz).error(exID + e.toString());
		
		if (e.getMessage() != null && e.getMessage().indexOf(errorCodePrefix) > -1)
			return new StandardException(e.getMessage(), exID);
		else
			return new StandardException(ArcService.errorCodePrefix + "???" + exID + "???\n\n" + e.toString(), exID);
	}

	
	
	/**
	 * Erzeugt ein generisches StandardException-Objekt mit der angebenen Exception-ID
	 * @param clazz - die Klasse mit methodenname
	 * @param methodenname - verursachende methode
	 * @param exceptionID - beliebige unterscheidende id
	 * @return das erzeugte StandardException-Objekt
	 */
	protected static StandardException getStandardException(Class clazz, String methodenname, String exceptionID) {
		
		// Here the ID comes after the '#', unlike in getParsedException. For example, "com.a.Foo",
		// "save" and "E1" give "com.a.Foo.save#E1", wrapped as "#MSG#???com.a.Foo.save#E1???".
		String exID = clazz.getName() + "." + methodenname + "#" + exceptionID;
		return new StandardException(ArcService.errorCodePrefix + "???" + exID + "???", exID);
	}

	
	protected static StandardException getStandardException(Object calledBy, String methodenname, String exceptionID) {
		
		String exID = calledBy.getClass().getName() + "." + methodenname + "#" + exceptionID;
		return new StandardException(ArcService.errorCodePrefix + "???" + exID + "???", exID);
	}

	
	/**
	 * Holt den Fehlercode der übergebenen Methode
	 * @param methodName - der Name der Methode
	 * @param inputClass - die Klasse des Eingabeobjektes
	 * @return der Fehlercode
	 */
	protected int getErrorCode(String methodName, Class inputClass) {
		int errorCode = 0;
		try {
			// Method.hashCode combines only the declaring class and the method name, so overloads
			// share a code and inputClass only decides whether the lookup succeeds. Only public
			// methods are found.
			errorCode = this.getClass().getMethod(methodName, inputClass).hashCode();
		} catch (Exception e) {
			// Any lookup failure falls back to the class's hash code, which is an identity hash
			// and can differ between JVM runs.
			errorCode = this.getClass().hashCode();
		}
		return errorCode;
	}
	
	
	/**
	 * Holt die Fehlermeldung aus den Messages anhand der übergebenen BobjMessage
	 * @param message - das BobjMessage Objekt
	 * @return der entsprechende Meldungstext
	 * @throws Exception 
	 */
	protected String getLoggedMsg(BobjMessage message) throws Exception {
		return MessageClient.getLoggedMsg(message);
	}
	
	
	/**
	 * Wandelt OMElemente in Objekte der angegebenen Klasse um, indem für jedes Kindelement
	 * der passende String-Setter aufgerufen wird
	 */
	protected static List convertOMObjects(List toBeConverted, Class what2Convert) throws IllegalArgumentException, SecurityException,
    InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
     List result = new ArrayList(10);
       Iterator elements = toBeConverted.iterator();
       while (elements.hasNext()) {
           // A fresh instance is created per element, so what2Convert needs a public no-argument
           // constructor.
           Object converted = what2Convert.getConstructor().newInstance();

           // Axis2 delivers the entries of a typed List (List<X>) already as X objects: those are
           // kept as they are. Any other entry must be an OMElement.
           Object next = elements.next();
           if (what2Convert.isInstance(next)) {
               result.add(next);
               continue;
           }
           OMElement element = (OMElement) next;
           Iterator children = element.getChildElements();
           while (children.hasNext()) {
               try {
                   OMElement child = (OMElement) children.next();
                   // A child named "name" maps to setName(String), and only setters taking a
                   // single String are considered.
                   Method setterMethod = converted.getClass().getMethod(
                           "set" + child.getQName().toString().substring( 0, 1).toUpperCase() + child.getQName().toString().substring(1),
                           new Class[] { String.class });
                   setterMethod.invoke(converted,new Object[] { child.getText() });
               } catch (NoSuchMethodException e) {
            	   // A child without a matching setter is logged and skipped. Exceptions thrown by
            	   // the setter itself propagate and abort the whole conversion.
            	   LogFactory.getLog(ArcService.class).warn(e.toString());
               }
           }
           result.add(converted);
       }
     // An empty input list yields an empty list.
     return result;
   }
}
