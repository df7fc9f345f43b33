/*
 * Integration tests that seed the code tables behind a medium's assignment lists and then call
 * each table's client to check four things: the full list, lookup by code, lookup by text, and the
 * failure on an unknown code. The helper check takes a table label such as "016_mediumadr" and
 * three method references typed as All and One, so one routine serves every client. Each test
 * first deletes the rows it is about to insert, so a rerun starts from the same state. Further
 * tests cover the codes in use by some medium and the top level of the Sachgebiet tree.
 */
package com.torvinix.service.medium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.data.BobjKodierung;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The code lists of a medium's assignments: 016, 026, 027, 031, 032, 035, 037. */
public class MediumKodierungIT extends TisTestSupport {

	/**
	 * Matches a client's getAll signature, so check can take it as a method reference.
	 */
	interface All { List<BobjKodierung> get(String user) throws Exception; }
	/**
	 * Matches getByCode and getByDecode; the second argument is the code or the text being looked
	 * up.
	 */
	interface One { BobjKodierung get(String user, String value) throws Exception; }

	private static final String U = "lehrer1";

	/**
	 * Flattens entries into "code=decode" strings, so assertions compare plain text and a failure
	 * prints the whole list.
	 */
	private static List<String> codes(List<BobjKodierung> list) {
		List<String> codes = new ArrayList<String>();
		for (BobjKodierung k : list)
			codes.add(k.getCode() + "=" + k.getDecode());
		return codes;
	}

	/** list, by code, by text (when offered), and an unknown code */
	private static void check(String table, All all, One byCode, One byDecode) throws Exception {
		// The label's fourth character is skipped as a separator, so "016_mediumadr" gives the
		// prefix "016-" and the table "mediumadr".
		String p = table.substring(0, 3) + "-";
		String t = table.substring(4);
		// Removes earlier rows with this prefix, so the insert below cannot clash with a previous
		// run.
		sql("DELETE FROM " + t + " WHERE code LIKE ?", p + "%");
		sql("INSERT INTO " + t + " (code, decode) VALUES (?, ?), (?, ?)", p + "1", p + "Eins", p + "2", p + "Zwei");
		List<String> list = codes(all.get(U));
		// 032 shows each Sachgebiet in its list with its code in front
		boolean sachgebiet = t.equals("mediumsachgebiet");
		// For mediumsachgebiet the expected entry is "032-1=032-1 032-Eins"; for the other tables
		// it is "016-1=016-Eins".
		assertTrue(t + list, list.contains(p + "1=" + (sachgebiet ? p + "1 " : "") + p + "Eins"));
		assertTrue(t + list, list.contains(p + "2=" + (sachgebiet ? p + "2 " : "") + p + "Zwei"));
		assertEquals(p + "Zwei", byCode.get(U, p + "2").getDecode());
		// byDecode is null where the client offers no lookup by text, as for 032.
		if (byDecode != null)
			assertEquals(p + "2", byDecode.get(U, p + "Zwei").getCode());
		// The unknown code must raise an exception whose message contains "noValueFound". fail
		// throws an AssertionError, which catch (Exception) does not take, so a normal return
		// still fails the test.
		try {
			byCode.get(U, p + "unbekannt");
			fail(t + ": unknown code found");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("noValueFound"));
		}
	}

	@Test
	public void codeListsOfTheAssignments() throws Exception {
		check("016_mediumadr", com.torvinix.service.mediumadr.Client::getAll,
				com.torvinix.service.mediumadr.Client::getByCode, com.torvinix.service.mediumadr.Client::getByDecode);
		check("026_mediumklassifikation", com.torvinix.service.mediumklassifikation.Client::getAll,
				com.torvinix.service.mediumklassifikation.Client::getByCode,
				com.torvinix.service.mediumklassifikation.Client::getByDecode);
		check("027_mediumkonschlagwort", com.torvinix.service.mediumkonschlagwort.Client::getAll,
				com.torvinix.service.mediumkonschlagwort.Client::getByCode,
				com.torvinix.service.mediumkonschlagwort.Client::getByDecode);
		check("031_mediumproland", com.torvinix.service.mediumproland.Client::getAll,
				com.torvinix.service.mediumproland.Client::getByCode, com.torvinix.service.mediumproland.Client::getByDecode);
		check("032_mediumsachgebiet", com.torvinix.service.mediumsachgebiet.Client::getAll,
				com.torvinix.service.mediumsachgebiet.Client::getByCode, null);
		check("035_mediumsprache", com.torvinix.service.mediumsprache.Client::getAll,
				com.torvinix.service.mediumsprache.Client::getByCode, com.torvinix.service.mediumsprache.Client::getByDecode);
		check("037_mediumstandort", com.torvinix.service.mediumstandort.Client::getAll,
				com.torvinix.service.mediumstandort.Client::getByCode, com.torvinix.service.mediumstandort.Client::getByDecode);
	}

	@Test
	public void existingAdressatenbereicheAreThoseOfSomeMedium() throws Exception {
		sql("DELETE FROM medium WHERE id = 16016");
		sql("DELETE FROM mediumadr WHERE code LIKE '016-E%'");
		sql("INSERT INTO mediumadr (code, decode) VALUES ('016-E1', 'vergeben'), ('016-E2', 'frei')");
		sql("INSERT INTO medium (id, einzeltitel) VALUES (16016, '016-Medium')");
		// Only 016-E1 is linked to a medium, so getExisting must list it and leave out 016-E2.
		sql("INSERT INTO medium_adressatenbereich (mediumId, code) VALUES (16016, '016-E1')");
		List<String> existing = codes(com.torvinix.service.mediumadr.Client.getExisting(U));
		assertTrue(existing.toString(), existing.contains("016-E1=vergeben"));
		assertFalse(existing.toString(), existing.contains("016-E2=frei"));
	}

	@Test
	public void ersteEbeneListsTheTopSachgebiete() throws Exception {
		sql("DELETE FROM mediumsachgebiet WHERE code LIKE '032-O%'");
		// 032-O1 has no parent and 032-O1.1 names it as its parent, so only 032-O1 is expected on
		// the first level.
		sql("INSERT INTO mediumsachgebiet (code, decode, parentCode) VALUES ('032-O1', 'Oben', NULL), "
				+ "('032-O1.1', 'Unten', '032-O1')");
		List<String> erste = codes(com.torvinix.service.mediumsachgebiet.Client.getErsteEbene(U));
		assertTrue(erste.toString(), erste.contains("032-O1=Oben"));
		assertFalse(erste.toString(), erste.contains("032-O1.1=Unten"));
	}
}
