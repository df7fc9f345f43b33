/*
 * Seeds two schools of district 48, one of them with a branch site, exports them through the
 * school client and checks the XML written for the district and for the overall export. The export
 * directory is read from the web app's web.xml, so the test looks where the deployed service
 * writes. Both files are created empty before the export, so any content found afterwards came
 * from the export. A second test expects the general error text for a district with no export
 * file.
 */
package com.torvinix.service.schule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvinix.service.TisTestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class SchuleIT extends TisTestSupport {

	/** the web app's schulExportDir (web.xml) */
	private static File exportDir() throws Exception {
		String webXml = new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/web.xml").toPath()), StandardCharsets.UTF_8);
		// Captures the param-value that follows the param-name schulExportDir; if web.xml has no
		// such entry, assertTrue fails the test.
		Matcher m = Pattern.compile("<param-name>schulExportDir</param-name>\\s*<param-value>([^<]*)<").matcher(webXml);
		assertTrue(m.find());
		return new File(m.group(1));
	}

	@Test
	public void exportAndDeliverADistrict() throws Exception {
		sql("DELETE FROM SCHULSTANDORT WHERE GEPA_ID = 4801");
		sql("DELETE FROM SCHULE WHERE GEPA_ID IN (4801, 4802)");
		sql("INSERT INTO SCHULE (GEPA_ID, KREIS_ID, SCHULNUMMER, NAME1, PFLEGBAR, ORT, HAUSNUMMER, HAUSNUMMERZUSATZ, LETZTE_AENDERUNG)"
			+ " VALUES (4801, '48', '4711', 'Schule A & B', 'ja', 'Erfurt', '5', 'a', '2026-05-04 03:02:01')");
		// a school without the maintainability flag gets no portrait link
		sql("INSERT INTO SCHULE (GEPA_ID, KREIS_ID, SCHULNUMMER, NAME1) VALUES (4802, '48', '4712', 'Schule C')");
		sql("INSERT INTO SCHULSTANDORT (STANDORT_ID, GEPA_ID, BEZEICHNUNG, HAUSNUMMER, HAUSNUMMERZUSATZ) VALUES (4801, 4801, 'Turnhalle', '7', 'b')");
		File dir = exportDir();
		dir.mkdirs();
		File kreis = new File(dir, "tis_schulen_exp_48_kreis48.xml");
		File gesamt = new File(dir, "tis_schulen_exp_gesamt_048.xml");
		// Empty files go first, so the startsWith checks can only pass once the export has
		// rewritten them.
		Files.write(kreis.toPath(), new byte[0]);
		Files.write(gesamt.toPath(), new byte[0]);

		assertTrue(Client.checkPermission("lehrer1", "s", "schule", "lesen"));
		assertEquals("success", Client.export(SUPERUSER, "s"));

		// The district file is requested by the name "kreis48", the one that also appears in the
		// file name tis_schulen_exp_48_kreis48.xml.
		String xml = Client.getSchulstammdaten("kreis48");
		assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ExportSchulen><Exportzeitpunkt>"));
		// The "&" in the name must appear as the character reference &#38;, and the change
		// timestamp in day.month.year form.
		assertTrue(xml, xml.contains("<Schule><Schulnummer>4711</Schulnummer><Name1>Schule A &#38; B</Name1><Pflegbar>ja</Pflegbar>"
			+ "<LetzteAenderung>04.05.2026 03:02:01</LetzteAenderung><Url>http://"));
		// House number and suffix are joined, "5" and "a" giving "5a", and the branch appears
		// under Nebenstellen as "7b".
		assertTrue(xml, xml.contains("/web/guest/schools/overview?tspi=4801</Url><Hauptstandort><Ort>Erfurt</Ort><Hausnummer>5a</Hausnummer></Hauptstandort>"
			+ "<Nebenstellen><Nebenstelle><Bezeichnung>Turnhalle</Bezeichnung><Hausnummer>7b</Hausnummer></Nebenstelle></Nebenstellen></Schule>"));
		// For 4712, Name1 must be followed directly by Hauptstandort, so Pflegbar and
		// LetzteAenderung are also absent.
		assertTrue(xml, xml.contains("<Schule><Schulnummer>4712</Schulnummer><Name1>Schule C</Name1><Hauptstandort>"));
		assertTrue(xml, xml.endsWith("</ExportSchulen>"));
		String all = new String(Files.readAllBytes(gesamt.toPath()), StandardCharsets.UTF_8);
		// The overall file must be rewritten too and must include the district's school.
		assertTrue(all, all.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ExportSchulen>") && all.contains("tspi=4801"));
	}

	@Test
	public void aDistrictWithNoExportFile() throws Exception {
		assertEquals("Es ist ein Fehler aufgetreten", Client.getSchulstammdaten("keinkreis"));
	}
}
