/*
 * Calls the remote AnbieterService operations through the inherited invokeService, sending a
 * BobjStandard built from the norm arguments and naming the expected result class, then unpacks
 * the returned Object array. The list methods turn its first element into a list, or an empty one
 * when nothing came back. The single lookups throw instead. getAllInstance routes the inherited
 * instance-level entry point to the static getAll.
 */
package com.torvinix.service.anbieter;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Anbieter Java-Client
 * Mit den Methoden dieser Klasse k&ouml;nnen Sie auf den AnbieterService zugreifen.
 */
public class Client extends KodierungClient {

	public List<BobjKodierung> getAllDedicated(String normSparte, String kapitelgruppe, String kapitel) throws Exception {
		Object[] ret = invokeService("AnbieterService", "getAllDedicated", "http://anbieter.service.torvinix.com", 
				new Object[] {new BobjStandard(normSparte, kapitelgruppe)}, new Class[] { BobjKodierung[].class });
		// A null or zero-length reply yields an empty ArrayList rather than null, so callers can
		// iterate without checks; otherwise the result is a fixed-size list view of the returned
		// array.
		if(ret != null && ret.length >= 1)
			return Arrays.asList((BobjKodierung[])ret[0]);
		else
			return new ArrayList<BobjKodierung>(0); 
	}

	public static List<BobjKodierung> getAll(String normSparte) throws Exception {
		Object[] ret = invokeService("AnbieterService", "getAll", "http://anbieter.service.torvinix.com", 
				new Object[] {new BobjStandard(normSparte)}, new Class[] { BobjKodierung[].class });
		if(ret != null && ret.length >= 1)
			return Arrays.asList((BobjKodierung[])ret[0]);
		else
			return new ArrayList<BobjKodierung>(0); 
	}
	
	/**
	 * Die dem Suchbegriff genau entsprechende Zeile suchen
	 * @param norm Norm
	 * @param begriff Suchbegriff (Code)
	 * @return gefundene Kodierung
	 * @throws Exception wenn nichts gefunden wurde oder der Aufruf fehlschl&auml;gt
	 */
	public static BobjKodierung getByCode(String norm, String begriff) throws Exception {
		BobjKodierung ret = null;
		try { 
			Object[] o = invokeService("AnbieterService", "getByCode", "http://anbieter.service.torvinix.com", 
					new Object[] {new BobjStandard(norm), begriff}, new Class[] { BobjKodierung.class });
			// This exception is thrown inside the try, so the catch below wraps it as well; an
			// empty array fails at o[0] and is wrapped the same way.
			if (o == null) throw getStandardException(Client.class, "getByCode", "noValueFound");
			ret = (BobjKodierung)o[0];
		}
		catch (Exception e) {throw new StandardException(e, Client.class, "getByCode");}
		return ret;
	}
	public static BobjKodierung getByDecode(String norm, String begriff) throws Exception {
		BobjKodierung ret = null;
		try { 
			Object[] o = invokeService("AnbieterService", "getByDecode", "http://anbieter.service.torvinix.com", 
					new Object[] {new BobjStandard(norm), begriff}, new Class[] { BobjKodierung.class });
			// Same handling as getByCode: a null reply and any failure of the call both reach the
			// caller as a StandardException tagged getByDecode.
			if (o == null) throw getStandardException(Client.class, "getByDecode", "noValueFound");
			ret = (BobjKodierung)o[0];
		}
		catch (Exception e) {throw new StandardException(e, Client.class, "getByDecode");}
		return ret;
	}
	
	/**
	 * Delegates to the static getAll, so instance callers get the same empty-list behavior.
	 */
	@Override
	public List<BobjKodierung> getAllInstance(String normSparte)	throws Exception {
		return	getAll(normSparte);
	}
	
	
}
