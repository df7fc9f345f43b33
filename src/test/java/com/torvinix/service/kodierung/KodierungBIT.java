/*
 * The six lists whose Clients share static getAll, getByCode and getByDecode methods are held as
 * Part values of method references, so every loop test covers them all and the compiler checks
 * their signatures. Lists with other shapes get their own tests. Schulamt is called through a raw
 * Axis2 RPC request, the three tana lists are filtered by user, and Veranstaltungsort is filtered
 * by year. Fixture rows are rewritten before every test.
 */
package com.torvinix.service.kodierung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.junit.Before;
import org.junit.Test;

/** The code lists 045, 046, 047, 051, 053-055, 057, 060, 061 and 062, each through its own Client. */
public class KodierungBIT extends TisTestSupport {

	/**
	 * These declare Exception so that Client methods that throw checked exceptions fit as method
	 * references.
	 */
	interface All { List<BobjKodierung> get(String user) throws Exception; }
	interface One { BobjKodierung get(String user, String key) throws Exception; }

	/**
	 * nr is both the part number and the prefix of the codes that codes(table, nr) writes.
	 */
	static class Part {
		final String nr, table; final All all; final One byCode, byDecode;
		Part(String nr, String table, All all, One byCode, One byDecode) {
			this.nr = nr; this.table = table; this.all = all; this.byCode = byCode; this.byDecode = byDecode;
		}
	}

	static final List<Part> PARTS = Arrays.asList(
		new Part("046", "schulamtskreis", com.torvinix.service.schulamtskreis.Client::getAll,
			com.torvinix.service.schulamtskreis.Client::getByCode, com.torvinix.service.schulamtskreis.Client::getByDecode),
		new Part("047", "schulart", com.torvinix.service.schulart.Client::getAll,
			com.torvinix.service.schulart.Client::getByCode, com.torvinix.service.schulart.Client::getByDecode),
		new Part("051", "schwerpunkt", com.torvinix.service.schwerpunkt.Client::getAll,
			com.torvinix.service.schwerpunkt.Client::getByCode, com.torvinix.service.schwerpunkt.Client::getByDecode),
		new Part("057", "titel", com.torvinix.service.titel.Client::getAll,
			com.torvinix.service.titel.Client::getByCode, com.torvinix.service.titel.Client::getByDecode),
		new Part("060", "veranstaltungsart", com.torvinix.service.veranstaltungsart.Client::getAll,
			com.torvinix.service.veranstaltungsart.Client::getByCode, com.torvinix.service.veranstaltungsart.Client::getByDecode),
		new Part("062", "zielgruppe", com.torvinix.service.zielgruppe.Client::getAll,
			com.torvinix.service.zielgruppe.Client::getByCode, com.torvinix.service.zielgruppe.Client::getByDecode));

	@Before
	public void rows() throws Exception {
		for (Part p : PARTS) {
			// For part 046 this writes 046-A/"046 Text A" and 046-B/"046 Text B".
			codes(p.table, p.nr);
		}
		// Schulamt (045) is not in PARTS because it is only read over RPC, but its rows are still
		// needed.
		codes("schulamt", "045");
		for (String t : new String[] { "tana_aufgabe", "tana_team", "tana_zeitscheibe" }) {
			sql("DELETE FROM " + t + " WHERE code LIKE '05-%'");
			// Each tana table gets one row for tana-u1 and one for tana-u2, so a filter by user
			// leaves exactly one.
			sql("INSERT INTO " + t + " (code, decode, benutzer) VALUES ('05-A', 'mine', 'tana-u1'), ('05-B', 'other', 'tana-u2')");
		}
		sql("DELETE FROM veranstaltungsort WHERE code LIKE '061-%'");
		// 061-A is stored for two years, so the year filter and the single listing of a code
		// without a filter can both be checked.
		sql("INSERT INTO veranstaltungsort (code, decode, jahr) VALUES ('061-A', '061 Erfurt', '2031'), "
			+ "('061-A', '061 Erfurt', '2032'), ('061-B', '061 Gera', '2032')");
	}

	private static void codes(String table, String nr) throws Exception {
		sql("DELETE FROM " + table + " WHERE code LIKE ?", nr + "-%");
		sql("INSERT INTO " + table + " (code, decode) VALUES (?, ?), (?, ?)", nr + "-A", nr + " Text A", nr + "-B", nr + " Text B");
	}

	/**
	 * This overload maps loaded entries back to their codes for comparison.
	 */
	private static List<String> codes(List<BobjKodierung> list) {
		List<String> codes = new ArrayList<>();
		for (BobjKodierung k : list) {
			codes.add(k.getCode());
		}
		return codes;
	}

	@Test
	public void listsEveryCode() throws Exception {
		for (Part p : PARTS) {
			assertTrue(p.nr, codes(p.all.get(SUPERUSER)).containsAll(Arrays.asList(p.nr + "-A", p.nr + "-B")));
		}
	}

	@Test
	public void resolvesACodeAndAText() throws Exception {
		for (Part p : PARTS) {
			// B is looked up by code and A by text, so both fixture rows are checked.
			assertEquals(p.nr, p.nr + " Text B", p.byCode.get(SUPERUSER, p.nr + "-B").getDecode());
			assertEquals(p.nr, p.nr + "-A", p.byDecode.get(SUPERUSER, p.nr + " Text A").getCode());
		}
	}

	@Test
	public void anUnknownCodeIsNoValueFound() throws Exception {
		for (Part p : PARTS) {
			// The lambda delays the call until it runs inside the try of noValueFound; -X is never
			// inserted.
			noValueFound(p.nr, () -> p.byCode.get(SUPERUSER, p.nr + "-X"));
		}
		// 061 is not in PARTS, so its unknown-text case is checked here through getByDecode.
		noValueFound("061", () -> com.torvinix.service.veranstaltungsort.Client.getByDecode(SUPERUSER, "061 Nirgendwo"));
	}

	interface Call { Object call() throws Exception; }

	private static void noValueFound(String nr, Call call) {
		try {
			call.call();
			// An AssertionError from fail is not an Exception, so it escapes the catch and a call
			// that returns normally fails the test.
			fail(nr + ": noValueFound expected");
		} catch (Exception e) {
			assertTrue(nr + ": " + e.getMessage(), e.getMessage().contains("noValueFound"));
		}
	}

	@Test
	public void schulamtListsEveryCode() throws Exception {
		RPCServiceClient client = new RPCServiceClient();
		// The endpoint is ArcClient.endpointUrl plus the service path. The operation name is
		// qualified by the service namespace.
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/SchulamtService"));
		// The user goes in wrapped in a BobjStandard, and the reply is unmarshalled as one
		// BobjKodierung[] in ret[0].
		Object[] ret = client.invokeBlocking(new QName("http://schulamt.service.torvinix.com", "getAll"),
			new Object[] { new BobjStandard(SUPERUSER) }, new Class[] { BobjKodierung[].class });
		assertTrue(codes(Arrays.asList((BobjKodierung[]) ret[0])).containsAll(Arrays.asList("045-A", "045-B")));
	}

	@Test
	public void tanaListsOnlyTheCodesOfTheRequestsUser() throws Exception {
		// A new Client is built for each call with "s1" and null; only the user comes from the
		// caller.
		All[] parts = {
			u -> new com.torvinix.service.tanaaufgabe.Client().getAll(u, "s1", null),
			u -> new com.torvinix.service.tanateam.Client().getAll(u, "s1", null),
			u -> new com.torvinix.service.tanazeitscheibe.Client().getAll(u, "s1", null) };
		for (All t : parts) {
			// 05-B belongs to tana-u2, so tana-u1 must see exactly 05-A.
			assertEquals(Collections.singletonList("05-A"), codes(t.get("tana-u1")));
		}
	}

	@Test
	public void veranstaltungsortListsByYearAndResolvesAText() throws Exception {
		Map<String, String> filter = new HashMap<>();
		// JAHR 2031 matches only the first 061-A row.
		filter.put("JAHR", "2031");
		assertEquals(Collections.singletonList("061-A"), codes(com.torvinix.service.veranstaltungsort.Client.getAll(SUPERUSER, filter)));
		List<String> all = codes(com.torvinix.service.veranstaltungsort.Client.getAll(SUPERUSER, new HashMap<String, String>()));
		// Without a filter, 061-A is stored twice but must be listed once, so getAll gives each
		// code once.
		assertEquals(1, Collections.frequency(all, "061-A"));
		assertTrue(all.contains("061-B"));
		assertEquals("061-B", com.torvinix.service.veranstaltungsort.Client.getByDecode(SUPERUSER, "061 Gera").getCode());
	}
}
