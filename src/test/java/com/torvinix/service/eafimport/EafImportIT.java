package com.torvinix.service.eafimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.eafimport.data.BobjLog;
import com.torvinix.service.eafimport.data.SobjLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;

public class EafImportIT extends TisTestSupport {

	private static final String ENDPOINT = ArcClient.endpointUrl + "/EafImportService";

	/** runs the main of a command-line program of com.torvinix.main.eaf and answers what it printed */
	private static String runMain(String program, String... args) throws Exception {
		Method main = Class.forName("com.torvinix.main.eaf." + program).getDeclaredMethod("main", String[].class);
		main.setAccessible(true);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			main.invoke(null, (Object) args);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static int count(String statement) throws Exception {
		try (Connection c = connection(); ResultSet rs = c.createStatement().executeQuery(statement)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String row(String schulnummer, String attributes) {
		return "<z:row schulnummer='" + schulnummer + "' Thema='001 Test' Datenstand='01.08.2010' " + attributes + "/>\n";
	}

	private static void rowset(File file, String rows) throws Exception {
		Files.write(file.toPath(), ("<xml xmlns:s='uuid:BDC6E3F0-6DA3-11d1-A2A3-00AA00C14882' xmlns:rs='urn:schemas-microsoft-com:rowset'"
				+ " xmlns:z='#RowsetSchema'>\n<rs:data>\n" + rows + "</rs:data>\n</xml>\n").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void statisticsAreImportedAndTransferred() throws Exception {
		File dir = Files.createTempDirectory("001stat").toFile();
		rowset(new File(dir, "2010_Arbeitsgemeinschaft_01.xml"),
				row("001901", "SchulJahr='2010/11' Gruppenanzahl='3'") + row("001902", "SchulJahr='2010/11' Gruppenanzahl='1'"));
		rowset(new File(dir, "2010_Personal_01.xml"),
				row("001901", "SchulJahr='2010/11' Personengruppenart='Lehrer' Geschlecht='w' Personen='12'"));

		String printed = runMain("ImportStatisticData", dir.getAbsolutePath(), ENDPOINT);

		assertTrue(printed, printed.contains("\nArbeitsgemeinschaft: 2 Datensaetze uebertragen\n"));
		assertTrue(printed, printed.contains("\nPersonal: 1 Datensaetze uebertragen\n"));
		assertEquals(1, count("SELECT COUNT(*) FROM STAT_ARBEITSGEMEINSCHAFT WHERE SCHULNUMMER = '001901' AND VALUE1 = '2010/11' AND VALUE5 = '3'"));
		assertEquals(1, count("SELECT COUNT(*) FROM STAT_PERSONAL WHERE VALUE3 = 'w' AND VALUE7 = '12'"));
		assertEquals(0, count("SELECT COUNT(*) FROM STAT_ARBEITSGEMEINSCHAFT_IMPORT"));
		assertTrue(new File(dir, "2010_Personal_01.xml_old").exists());
	}

	@Test
	public void theImportLogIsSearchedByLevelAndDate() throws Exception {
		assertEquals(4, Client.getAll(SUPERUSER).size());
		String marker = "Z99 001-" + System.nanoTime();
		// a record without a handler: importEaf refuses the group and logs an ERROR
		assertFalse(Client.ImportEaf(SUPERUSER, new String[] { marker }));

		DateTimeFormatter ddMMyyyy = DateTimeFormatter.ofPattern("dd.MM.yyyy");
		SobjLog search = new SobjLog(SUPERUSER);
		search.setLevel("ERROR");
		search.setDateVon(LocalDate.now().minusDays(1).format(ddMMyyyy));
		search.setDateBis(LocalDate.now().plusDays(1).format(ddMMyyyy));
		BobjLog found = null;
		for (BobjLog log : Client.search(search).getResults()) {
			if (log.getCompleteMessage().contains(marker)) {
				found = log;
			}
		}
		assertEquals("ERROR", found.getLogLevel());
		assertEquals("com.torvinix.service.eafimport.Service", found.getCauseObjekt());
		assertTrue(found.getThrowable(), found.getThrowable().contains("NoSuchMethodException"));

		search.setDateVon("01.01.2000");
		search.setDateBis("31.12.2000");
		BobjLog[] none = Client.search(search).getResults();
		assertTrue(none == null || none.length == 0);
	}
}
