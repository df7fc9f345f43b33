/*
 * Builds an XML export of schools and serves the stored export files. export reads school and
 * location records through DaoMapper queries. It writes one file per district and one combined
 * file into the directory named by the schulExportDir init parameter, reusing the name suffixes of
 * the files already there. getSchulstammdaten reads one such district file back as a string. The
 * query helpers hand DaoMapper results through, and replaceBadChars escapes text before it goes
 * into an element.
 */
package com.torvinix.service.schule;

import com.torvinix.service.data.BobjBerechtigung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.listener.ContextListener;
import com.torvinix.service.schule.data.BobjSchule;
import com.torvinix.service.schule.data.BobjStandort;
import com.torvinix.service.service.StandardService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.filefilter.WildcardFilter;

@SuppressWarnings("unchecked")
public class Service extends StandardService{
	
	@SuppressWarnings("unused")
	public Boolean checkPermission(BobjBerechtigung input) throws Exception{
		// keine Pruefung: die Berechtigung wird immer erteilt
		return true;
	}
	
	/**
	 * Lines are joined without separators, because readLine strips them. Any failure, including no
	 * matching file, appends the error text after whatever lines were already read.
	 */
	public String getSchulstammdaten(String kreisID) {
		StringBuffer response = new StringBuffer("");
		try{
			File fileObj = new File(ContextListener.getServletContext().getInitParameter("schulExportDir"));
			// When several files match, fArray[0] is whichever file listFiles returns first.
			File[] fArray = fileObj.listFiles((FileFilter) new WildcardFilter("tis_schulen_exp_*_" + kreisID + ".xml"));
			Reader reader = new InputStreamReader(new FileInputStream(fArray[0]), "UTF-8");
			BufferedReader bufReader = new BufferedReader(reader);
			String line = bufReader.readLine();
			while (line != null) {
				response.append(line);
				line = bufReader.readLine();
			}
			reader.close();
		} catch (Exception e) {
			response.append("Es ist ein Fehler aufgetreten");
		}
		return response.toString();
	}

	/**
	 * Each district's schools form one file, and all schools together form the combined file. A
	 * district whose school list is null gets no file. A school whose record getSchuleById cannot
	 * load is skipped.
	 */
	public String export(BobjStandard input) throws Exception {
		String filePath = ContextListener.getServletContext().getInitParameter("schulExportDir");
		System.out.println("file: " + filePath);

		Date now = new Date();
		StringBuffer response = new StringBuffer("");
		Calendar rightNow = new GregorianCalendar(TimeZone.getTimeZone("ECT"));
		SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		
		// This header opens the combined document and is appended again at the start of every
		// district document.
		String start = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
				"<ExportSchulen>" + 
				"<Exportzeitpunkt>" + 
				df.format(rightNow.getTime()) + "</Exportzeitpunkt>" +
				"<Herkunft>" + 
				"Thüringer Schulportal" +
				"</Herkunft>";
		
		response.append(start);

		String end = "</ExportSchulen>";
		
		String propValue = "";
		String propName = "";
		// These getter names are called by reflection on the loaded school. The element name is
		// the getter name minus "get", so renaming a BobjSchule getter makes getMethod throw.
		String[] arrBob = {
			"getSchulnummer", "getName1", "getName2", "getSchulart", "getTraeger", "getSchulamt", "getPflegbar", "getLetzteAenderung"
		};
		String[] arrBobHSt = {
			"getBezeichnung", "getOrt", "getPlz", "getStrasse", "getHausnummer", "getEmail", "getUrl", "getTelefon", "getTelefonHort", "getFax"
		};
		
		// Dateinamen der vorhandenen Exporte lesen: Kreis-ID (ab Position 16) -> Namenszusatz bis zur Endung
		File exportPath = new File(ContextListener.getServletContext().getInitParameter("schulExportDir"));
		// The name suffixes are collected first, so that the files written below keep their
		// existing names.
		File[] fArray = exportPath.listFiles((FileFilter) new WildcardFilter("tis_schulen_exp_*.xml"));
		HashMap<String, String> namenszusaetze = new HashMap<String, String>();
		for (File f : fArray) {
			String name = f.getName();
			// The prefix "tis_schulen_exp_" is 16 characters long. For
			// "tis_schulen_exp_16_abc.xml", pos1 is 18 and pos2 is 22, so the map gets key "16"
			// and value "abc". The combined file's entry lands under key "gesamt".
			int pos1 = name.indexOf("_", 16);
			int pos2 = name.indexOf(".", 16);
			namenszusaetze.put(name.substring(16, pos1), name.substring(pos1+1, pos2));
		}
		
		// The school id is appended to this prefix to form the Url element.
		String urlStart = "http://" + ContextListener.getServletContext().getInitParameter("hostname") + "/web/guest/schools/overview?tspi=";
		
		List<String> kreisIds = getAllKreiIds();
		if (kreisIds != null) {
			for (String id : kreisIds) {
				List<BobjSchule> bobjList = getGepaIdsByKreiId(id);
				if (bobjList != null) {
					StringBuffer partialResponseKreis = new StringBuffer("");
					partialResponseKreis.append(start);
					for (BobjSchule bObj : bobjList) {
						// These three values from the list entry replace those on the loaded
						// record. getLetzteAenderungById then receives bObj2 with that id already
						// set.
						String pflegbar = bObj.getPflegbar();
						String sessionId = bObj.getSessionId();
						String schuleId = bObj.getId();
						BobjSchule bObj2 = getSchuleById(bObj);
						if (bObj2 != null) {
							bObj2.setPflegbar(pflegbar);
							bObj2.setSessionId(sessionId);
							bObj2.setId(schuleId);
							bObj2.setLetzteAenderung(getLetzteAenderungById(bObj2));
						} else {
							continue;
						}
						
						String part = "<Schule>";
						for(String s : arrBob) {
							// For example, "getSchulnummer" becomes "Schulnummer". A null or empty
							// value emits no element at all.
							propName = s.substring(3);
							Method g = bObj2.getClass().getMethod(s,new Class[]{});
							propValue = (String) g.invoke(bObj2,new Class[] {});
							if (propValue != null && !"".equals(propValue)) {
								propValue = replaceBadChars(propValue);
								part += "<" + propName + ">" + propValue + "</" + propName + ">";
							}
						}
						// The link is added only for a school whose pflegbar value is "ja",
						// compared ignoring case.
						if ("ja".equalsIgnoreCase(bObj2.getPflegbar())) {
							part += "<Url>" + urlStart + bObj2.getId() + "</Url>";
						}
						
						part += "<Hauptstandort>";
						for(String s : arrBobHSt) {
							// The main location is written without its Bezeichnung.
							if (!"getBezeichnung".equals(s)) {
								propName = s.substring(3);
								Method g = bObj2.getClass().getMethod(s,new Class[]{});
								propValue = (String) g.invoke(bObj2,new Class[] {});
								// The number and its suffix are joined without a space, so "12"
								// and "a" give "12a". The element is written if either part is
								// non-empty.
								if ("Hausnummer".equals(propName)) {
									String hausnummer = "";
									if (propValue != null && !"".equals(propValue)) {
										hausnummer = propValue;
									}
									String hausnummerZusatz = bObj2.getHausnummerZusatz();
									if (hausnummerZusatz != null && !"".equals(hausnummerZusatz)) {
										hausnummer = hausnummer + hausnummerZusatz;
									}
									if (hausnummer != null && !"".equals(hausnummer)) {
										propValue = replaceBadChars(hausnummer);
										part += "<" + propName + ">" + propValue + "</" + propName + ">";
									}
								} else {
									if (propValue != null && !"".equals(propValue)) {
										propValue = replaceBadChars(propValue);
										part += "<" + propName + ">" + propValue + "</" + propName + ">";
									}
								}
							}
						}
						part += "</Hauptstandort>";
						
						List<BobjStandort> bobjStandorte = getStandortById(bObj2);
						String part2 = "";
						if (bobjStandorte.size() > 0) {
							for (BobjStandort s : bobjStandorte) {
								// Only locations with a Bezeichnung that Validator.empty does not
								// flag become a Nebenstelle, and their Bezeichnung is included.
								if (!Validator.empty(s.getBezeichnung())) {
									part2 += "<Nebenstelle>";
									for(String prop : arrBobHSt) {
										propName = prop.substring(3);
										Method g = s.getClass().getMethod(prop,new Class[]{});
										propValue = (String) g.invoke(s,new Class[] {});
										if ("Hausnummer".equals(propName)) {
											String hausnummer = "";
											if (propValue != null && !"".equals(propValue)) {
												hausnummer = propValue;
											}
											String hausnummerZusatz = s.getHausnummerZusatz();
											if (hausnummerZusatz != null && !"".equals(hausnummerZusatz)) {
												hausnummer = hausnummer + hausnummerZusatz;
											}
											if (hausnummer != null && !"".equals(hausnummer)) {
												propValue = replaceBadChars(hausnummer);
												part2 += "<" + propName + ">" + propValue + "</" + propName + ">";
											}
										} else {
											if (propValue != null && !"".equals(propValue)) {
												propValue = replaceBadChars(propValue);
												part2 += "<" + propName + ">" + propValue + "</" + propName + ">";
											}
										}
									}
									part2 += "</Nebenstelle>";
								}
							}
							// The Nebenstellen wrapper appears only when at least one Nebenstelle
							// was written.
							if (!"".equals(part2)) {
								part += "<Nebenstellen>" + part2 + "</Nebenstellen>";
							}
						}
						
						part += "</Schule>";
						response.append(part.toString());
						// The same fragment goes into both the combined document and the current
						// district document.
						partialResponseKreis.append(part.toString());
						
					}
					partialResponseKreis.append(end);
					// jede Datei immer wieder neu schreiben
					File temp = new File(exportPath + "/tis_schulen_exp_" + id + "_" + namenszusaetze.get(id) + ".xml");
					// The path reuses the suffix stored for this district id, so the existing
					// district file is overwritten.
					Writer fileWriterTemp = new OutputStreamWriter(new FileOutputStream(temp), "UTF-8");
					fileWriterTemp.write(partialResponseKreis.toString());
					fileWriterTemp.close();
				}
			}
		}
		response.append(end);

		// File aktualisieren
		File tempFile = new File(exportPath + "/tis_schulen_exp_gesamt_" + namenszusaetze.get("gesamt") + ".xml");
		// The combined file's name takes the suffix stored under the key "gesamt".
		Writer fileWriter = new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8");
		fileWriter.write(response.toString());
		fileWriter.close();

		return "success";
	}

	/**
	 * This helper and the three query helpers below return the DaoMapper result unchanged, null
	 * included. export checks the list results for null.
	 */
	public List<String> getAllKreiIds() throws SQLException {
		List<String> l = DaoMapper.queryForList("getAllKreiIds");
		if (l != null) {
			return l;
		} else {
			return null;
		}
	}

	public List<BobjSchule> getGepaIdsByKreiId(String id) throws SQLException {
		List<BobjSchule> l = DaoMapper.queryForList("getGepaIdsByKreiId", id);
		if (l != null) {
			return l;
		} else {
			return null;
		}
	}

	public BobjSchule getSchuleById(BobjSchule bObj) throws SQLException {
		BobjSchule b = (BobjSchule) DaoMapper.queryForObject("getSchuleById", bObj);
		if (b != null) {
			return b;
		} else {
			return null;
		}
	}

	public List<BobjStandort> getStandortById(BobjSchule bObj) throws SQLException {
		List<BobjStandort> l = DaoMapper.queryForList("getStandortById", bObj);
		if (l != null) {
			return l;
		} else {
			return null;
		}
	}
	
	/**
	 * With no row, null is returned. export then stores null, and the LetzteAenderung element is
	 * omitted.
	 */
	public String getLetzteAenderungById(BobjSchule bObj) throws SQLException, ParseException {
		Date d = (Date) DaoMapper.queryForObject("getLetzteAenderungById", bObj);
		if (d != null) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
			return sdf.format(d.getTime());
		} else {
			return null;
		}
	}
	
	/**
	 * The ampersand is escaped first. Otherwise the "&" inside "&#60;" would be escaped again. For
	 * example, "a<b&c" becomes "a&#60;b&#38;c".
	 */
	public String replaceBadChars(String s) {
		String result = s;
		result = result.replaceAll("&", "&#38;");
		result = result.replaceAll("<", "&#60;");
		result = result.replaceAll(">", "&#62;");
		return result;
	}
}
