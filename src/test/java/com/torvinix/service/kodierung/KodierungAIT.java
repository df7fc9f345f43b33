/*
 * Each test loops over every table in PARTS and reaches that table's Client through the reflective
 * helper call, so adding a row to PARTS extends all loops at once. Rows are written once for the
 * whole class and the tests only read them. Part 020 has a different API and is skipped in the
 * loops; it is tested on its own, as is the chapter-group filter of anbieter.
 */
package com.torvinix.service.kodierung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.data.BobjKodierung;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The code lists 004 … 041 (part A), each through its own Client: list, resolve by code and by text,
 * and an unknown code ending in noValueFound. Each part's table gets the codes "<part>-1" and "<part>-2".
 */
public class KodierungAIT extends TisTestSupport {

	/** part number and package (= table) */
	private static final String[][] PARTS = { { "004", "anbieter" }, { "010", "dokumentierendestelle" },
		{ "011", "fortbildungsart" }, { "013", "geschlecht" }, { "014", "jahr" }, { "017", "mediumart" },
		{ "020", "mediumfachgebiet" }, { "021", "mediumfeiertagsfreigabe" }, { "023", "mediumfsk" },
		{ "024", "mediumgroesseneinheit" }, { "030", "mediumproart" }, { "034", "mediumsignaturart" },
		{ "036", "mediumsprachergaenzung" }, { "038", "mediumstatus" }, { "039", "mediumunterart" },
		{ "040", "mediumurheberfunktion" }, { "041", "mediumverwendung" } };

	/**
	 * This runs once per class, so the tests must not change these rows. For part 004 it writes
	 * "004-1"/"004 eins" and "004-2"/"004 zwei" after removing older 004- rows.
	 */
	@BeforeClass
	public static void rows() throws Exception {
		for (String[] p : PARTS) {
			sql("DELETE FROM " + p[1] + " WHERE code LIKE ?", p[0] + "-%");
			sql("INSERT INTO " + p[1] + " (code, decode) VALUES (?, ?), (?, ?)",
				p[0] + "-1", p[0] + " eins", p[0] + "-2", p[0] + " zwei");
		}
		// Both providers share normsparte 004-N but have different chapter groups, which lets
		// getAllDedicated tell them apart.
		sql("DELETE FROM anbieter_kapitelgruppe WHERE anbieter_code LIKE '004-%'");
		sql("INSERT INTO anbieter_kapitelgruppe (anbieter_code, normsparte, kapitelgruppe) VALUES (?, ?, ?), (?, ?, ?)",
			"004-1", "004-N", "004-K1", "004-2", "004-N", "004-K2");
	}

	/** calls a static method of the part's Client with String arguments */
	private static Object call(String pkg, String op, String... args) throws Exception {
		// Every parameter is typed String, so only Client methods that take nothing but Strings
		// are found, such as getAll(String) or getByCode(String, String).
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		try {
			// The target is null because the Client methods are static; the class is found by
			// building its package name from the table name.
			return Class.forName("com.torvinix.service." + pkg + ".Client").getMethod(op, types).invoke(null, (Object[]) args);
		} catch (InvocationTargetException e) {
			// The reflection wrapper is removed so that the caller sees the service's own
			// exception, whose message the noValueFound test reads.
			throw (Exception) e.getCause();
		}
	}

	/**
	 * It takes List<?> because call returns Object, and it casts each element to BobjKodierung.
	 */
	private static List<String> codes(List<?> list) {
		List<String> codes = new ArrayList<String>();
		for (Object k : list) {
			codes.add(((BobjKodierung) k).getCode());
		}
		return codes;
	}

	@Test
	public void everyListHoldsItsRows() throws Exception {
		for (String[] p : PARTS) {
			List<?> all = (List<?>) call(p[1], "getAll", SUPERUSER);
			// containsAll is used instead of equality because the tables may also hold rows other
			// than the two written here.
			assertTrue(p[1], codes(all).containsAll(Arrays.asList(p[0] + "-1", p[0] + "-2")));
		}
	}

	@Test
	public void aCodeResolvesToItsText() throws Exception {
		for (String[] p : PARTS) {
			if (p[0].equals("020")) continue; // 020 offers no getByCode
			// Asking for the second code shows that the lookup matches the key and does not just
			// return the first row.
			BobjKodierung k = (BobjKodierung) call(p[1], "getByCode", SUPERUSER, p[0] + "-2");
			assertEquals(p[1], p[0] + " zwei", k.getDecode());
		}
	}

	@Test
	public void aTextResolvesToItsCode() throws Exception {
		for (String[] p : PARTS) {
			if (p[0].equals("020")) continue; // 020 answers a String: own case below
			BobjKodierung k = (BobjKodierung) call(p[1], "getByDecode", SUPERUSER, p[0] + " zwei");
			assertEquals(p[1], p[0] + "-2", k.getCode());
		}
	}

	@Test
	public void anUnknownCodeEndsInNoValueFound() throws Exception {
		for (String[] p : PARTS) {
			if (p[0].equals("020")) continue;
			try {
				call(p[1], "getByCode", SUPERUSER, p[0] + "-unbekannt");
				// fail throws an AssertionError, which is not an Exception, so it passes the catch
				// below and the test fails if no error occurs.
				fail(p[1] + ": noValueFound expected");
			} catch (Exception e) {
				// 017 resolves the key to its text in messages.properties
				assertTrue(p[1] + ": " + e.getMessage(), e.getMessage().contains("noValueFound")
					|| e.getMessage().contains("Es wurde kein Wert gefunden."));
			}
		}
	}

	@Test
	public void fachgebietAnswersTheCodeAsAString() throws Exception {
		// Here getByDecode returns the code itself as a String, so it is called directly and no
		// BobjKodierung cast is made.
		assertEquals("020-1", com.torvinix.service.mediumfachgebiet.Client.getByDecode(SUPERUSER, "020 eins"));
		try {
			com.torvinix.service.mediumfachgebiet.Client.getByDecode(SUPERUSER, "020 unbekannt");
			fail("noValueFound expected");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("noValueFound"));
		}
	}

	@Test
	public void anbieterDedicatedToAChapterGroup() throws Exception {
		// Unlike the static clients, anbieter is used through an instance. Normsparte 004-N
		// together with group 004-K2 matches only the row of 004-2.
		List<BobjKodierung> list = new com.torvinix.service.anbieter.Client().getAllDedicated("004-N", "004-K2", "egal");
		assertEquals(Arrays.asList("004-2"), codes(list));
	}
}
