/*
 * Tests the EAF import end to end. The @Before step puts one code starting with "001" into each
 * code table the import resolves; tests then write EAF or statistics files into temporary folders,
 * run the command-line programs through runMain, and read the results back through the medium
 * clients or SQL counts. A file the service accepted is renamed with the suffix "_old", while a
 * file that could not be sent stays under its name.
 */
package com.torvinix.service.eafimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.eafimport.data.BobjLog;
import com.torvinix.service.eafimport.data.SobjLog;
import com.torvinix.service.medium.data.BobjAdressatenbereich;
import com.torvinix.service.medium.data.BobjMedium;
import com.torvinix.service.medium.data.BobjStandort;
import com.torvinix.service.medium.data.SobjMedium;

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

import org.junit.Before;
import org.junit.Test;

public class EafImportIT extends TisTestSupport {

	/**
	 * Java initialises TisTestSupport before this class, so its static block has already set
	 * ArcClient.endpointUrl when this path is built.
	 */
	private static final String ENDPOINT = ArcClient.endpointUrl + "/EafImportService";

	@Before
	public void codes() throws Exception {
		sql("DELETE FROM medium WHERE einzeltitel LIKE '001-%'");
		// Each pair is a table and the code put into it; the decode is the code plus the table
		// name, for example "001A mediumart".
		String[][] codes = { { "dokumentierendestelle", "001S" }, { "mediumart", "001A" }, { "mediumproart", "001P" },
				{ "mediumproland", "001L" }, { "mediumadr", "001D" }, { "mediumfsk", "001F" }, { "mediumfeiertagsfreigabe", "001G" },
				{ "mediumsprache", "001E" }, { "mediumurheberfunktion", "001R" }, { "mediumsachgebiet", "001Q" },
				{ "mediumkonschlagwort", "001K" }, { "mediumstatus", "001T" }, { "mediumstandort", "001O" } };
		for (String[] c : codes) {
			// The table name is joined into the statement because a parameter can only bind
			// values, not table names.
			sql("DELETE FROM " + c[0] + " WHERE code LIKE '001%'");
			sql("INSERT INTO " + c[0] + " (code, decode) VALUES (?, ?)", c[1], c[1] + " " + c[0]);
		}
	}

	/**
	 * Searches as SUPERUSER, requires exactly one hit, then loads the full record by its id.
	 */
	private static BobjMedium mediumByTitle(String titel) throws Exception {
		SobjMedium such = new SobjMedium();
		such.setUser(SUPERUSER);
		such.setMediumTitel(titel);
		SobjMedium found = com.torvinix.service.medium.Client.search(such);
		assertEquals("1", found.getRowsTotal());
		return com.torvinix.service.medium.Client.getById(SUPERUSER, found.getResults()[0].getId());
	}

	@Test
	public void anEafFileOfTwoMediaIsImported() throws Exception {
		File dir = Files.createTempDirectory("001eaf").toFile();
		// Records are separated by CRLF and start with their tag; the two A1 records start the two
		// media 4711 and 4712, and the lines after each belong to it.
		String eaf = "A10001S-4711\r\nA1142 0815\r\nB10001P\r\nB20001L\r\nB40Produzent GmbH   \r\nB501999\r\n"
				+ "C10001D (6-10 Jahre)\r\nC20001F 001G\r\nC30GEMA\r\nE10001-Größe eins\r\nE12Untertitel\r\n"
				+ "F10001R mediumurheberfunktion: Hans Muster\r\nG10001Q\r\nI30Erste Zeile\r\nI30zweite Zeile\r\nM10001A\r\nT12001T\r\n"
				+ "T1820100706170902\r\nT58001O (Regal 7)\r\n"
				+ "A10001S-4712\r\nE10001-Zwei\r\nH40001K mediumkonschlagwort\r\nM10001A\r\nC40001E\r\n";
		// Written as ISO-8859-1, so the import must read that encoding for the title to come back
		// as "001-Größe eins".
		Files.write(new File(dir, "medien.eaf").toPath(), eaf.getBytes(StandardCharsets.ISO_8859_1));

		runMain("ImportEafData", dir.getAbsolutePath(), ENDPOINT);

		// The processed file was renamed, which is the sign that the service accepted it.
		assertTrue(new File(dir, "medien.eaf_old").exists());
		BobjMedium eins = mediumByTitle("001-Größe eins");
		assertEquals("4711", eins.getMediumNummer());
		assertEquals("001S", eins.getDokumentierendeStelleId());
		assertEquals("001A", eins.getMediumArtCode());
		// The trailing spaces of the B40 line are trimmed.
		assertEquals("Produzent GmbH", eins.getProduzent());
		// The two I30 lines are joined with a single space.
		assertEquals("Erste Zeile zweite Zeile", eins.getInhalt());
		assertEquals("001T", eins.getMediumStatusCode());
		assertEquals("0", eins.getIsOeffentlich());
		assertEquals("2010-07-06 17:09:02", eins.getLetzteAenderung());
		List<BobjAdressatenbereich> adr = com.torvinix.service.mediumadr.Client.getByMediumId(SUPERUSER, eins.getId());
		assertEquals("6-10 Jahre", adr.get(0).getAltersstufe());
		List<BobjStandort> standorte = com.torvinix.service.mediumstandort.Client.getByMediumId(SUPERUSER, eins.getId());
		assertEquals("Regal 7", standorte.get(0).getSignatur());
		BobjMedium zwei = mediumByTitle("001-Zwei");
		assertEquals("4712", zwei.getMediumNummer());
		// The second medium has no T12 line and gets status "20" instead of a code from
		// mediumstatus.
		assertEquals("20", zwei.getMediumStatusCode());
		assertEquals("001K", com.torvinix.service.mediumkonschlagwort.Client.getByMediumId(SUPERUSER, zwei.getId()).get(0).getCode());
	}

	@Test
	public void aFileIsKeptWhenTheServiceCannotBeReached() throws Exception {
		File dir = Files.createTempDirectory("001keep").toFile();
		Files.write(new File(dir, "medien.eaf").toPath(), "A10001S-4714\r\nE10001-Nicht gesendet\r\n".getBytes(StandardCharsets.ISO_8859_1));
		rowset(new File(dir, "2010_Personal_01.xml"), row("001903", "Personen='1'"));
		// An endpoint the test expects to refuse every connection.
		String nobody = "http://127.0.0.1:9/tis-service/services/EafImportService";

		runMain("ImportEafData", dir.getAbsolutePath(), nobody);
		runMain("ImportStatisticData", dir.getAbsolutePath(), nobody);

		// Neither program renames its file when sending fails, so both can be imported again
		// later.
		assertTrue(new File(dir, "medien.eaf").exists());
		assertTrue(new File(dir, "2010_Personal_01.xml").exists());
	}

	@Test
	public void aGroupWithAnUnknownCodeIsRefused() throws Exception {
		// "M10001XX" asks for mediumart code "001XX", which does not exist, so the whole group is
		// refused and no medium with that title is stored.
		assertFalse(Client.ImportEaf(SUPERUSER, new String[] { "A10001S-4713", "E10001-Abgelehnt", "M10001XX" }));
		assertEquals(0, count("SELECT COUNT(*) FROM medium WHERE einzeltitel = '001-Abgelehnt'"));
	}

	/** runs the main of a command-line program of com.torvinix.main.eaf and answers what it printed */
	private static String runMain(String program, String... args) throws Exception {
		// The program is looked up by name, and setAccessible allows the call even if the class or
		// main is not public.
		Method main = Class.forName("com.torvinix.main.eaf." + program).getDeclaredMethod("main", String[].class);
		main.setAccessible(true);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured through a stream that flushes on every line, so the text is complete
		// once main returns.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			main.invoke(null, (Object) args);
		} finally {
			// Restored in finally, so a failing program does not leave later tests printing into
			// the buffer.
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

	/**
	 * The extra attributes are added as they are, so each caller writes them in XML attribute
	 * form.
	 */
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
		// Two Arbeitsgemeinschaft rows and one Personal row, which the printed totals of 2 and 1
		// below count.
		rowset(new File(dir, "2010_Arbeitsgemeinschaft_01.xml"),
				row("001901", "SchulJahr='2010/11' Gruppenanzahl='3'") + row("001902", "SchulJahr='2010/11' Gruppenanzahl='1'"));
		rowset(new File(dir, "2010_Personal_01.xml"),
				row("001901", "SchulJahr='2010/11' Personengruppenart='Lehrer' Geschlecht='w' Personen='12'"));

		String printed = runMain("ImportStatisticData", dir.getAbsolutePath(), ENDPOINT);

		// Each count sits on its own line of the captured output, hence the surrounding line
		// breaks.
		assertTrue(printed, printed.contains("\nArbeitsgemeinschaft: 2 Datensaetze uebertragen\n"));
		assertTrue(printed, printed.contains("\nPersonal: 1 Datensaetze uebertragen\n"));
		assertEquals(1, count("SELECT COUNT(*) FROM STAT_ARBEITSGEMEINSCHAFT WHERE SCHULNUMMER = '001901' AND VALUE1 = '2010/11' AND VALUE5 = '3'"));
		assertEquals(1, count("SELECT COUNT(*) FROM STAT_PERSONAL WHERE VALUE3 = 'w' AND VALUE7 = '12'"));
		// The import table is empty again once the rows were transferred.
		assertEquals(0, count("SELECT COUNT(*) FROM STAT_ARBEITSGEMEINSCHAFT_IMPORT"));
		assertTrue(new File(dir, "2010_Personal_01.xml_old").exists());
	}

	@Test
	public void theImportLogIsSearchedByLevelAndDate() throws Exception {
		// getAll answers four entries.
		assertEquals(4, Client.getAll(SUPERUSER).size());
		// nanoTime makes the marker unique, so the loop below finds this run's entry among older
		// log rows.
		String marker = "Z99 001-" + System.nanoTime();
		// a record without a handler: importEaf refuses the group and logs an ERROR
		assertFalse(Client.ImportEaf(SUPERUSER, new String[] { marker }));

		DateTimeFormatter ddMMyyyy = DateTimeFormatter.ofPattern("dd.MM.yyyy");
		SobjLog search = new SobjLog(SUPERUSER);
		search.setLevel("ERROR");
		// The window runs from yesterday to tomorrow in dd.MM.yyyy, so the new entry is found
		// whatever the time of day.
		search.setDateVon(LocalDate.now().minusDays(1).format(ddMMyyyy));
		search.setDateBis(LocalDate.now().plusDays(1).format(ddMMyyyy));
		BobjLog found = null;
		// If several rows contain the marker, the last one in the results is kept.
		for (BobjLog log : Client.search(search).getResults()) {
			if (log.getCompleteMessage().contains(marker)) {
				found = log;
			}
		}
		assertEquals("ERROR", found.getLogLevel());
		assertEquals("com.torvinix.service.eafimport.Service", found.getCauseObjekt());
		assertTrue(found.getThrowable(), found.getThrowable().contains("NoSuchMethodException"));

		// A window with no entries expected; the search may answer null or an empty array, and
		// both are accepted.
		search.setDateVon("01.01.2000");
		search.setDateBis("31.12.2000");
		BobjLog[] none = Client.search(search).getResults();
		assertTrue(none == null || none.length == 0);
	}
}
