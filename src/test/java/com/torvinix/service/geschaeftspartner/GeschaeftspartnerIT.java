/*
 * Integration tests for the partner services. Before each test, fixed Dienststelle and Person rows
 * whose numbers start with 012- are reset, and the tests then check the static Client methods
 * against those rows. The search takes a SobjDienststelle filter that carries paging in and
 * returns a total, a result-set id and the page's rows. The loaders fetch single records by
 * number, by id or by user name.
 */
package com.torvinix.service.geschaeftspartner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.geschaeftspartner.data.BobjDienststelle;
import com.torvinix.service.geschaeftspartner.data.BobjPerson;
import com.torvinix.service.geschaeftspartner.data.SobjDienststelle;

import org.junit.Before;
import org.junit.Test;

public class GeschaeftspartnerIT extends TisTestSupport {

	@Before
	public void rows() throws Exception {
		// Persons are removed first because their dienststelle_id refers to the Dienststelle rows
		// deleted next.
		sql("DELETE FROM person WHERE nr LIKE '012-%'");
		sql("DELETE FROM dienststelle WHERE nr LIKE '012-%'");
		// Two GS schools and one GY school are inserted, all in Lindenau and in Nord, so the GS
		// filter built by search can match only the first two.
		sql("INSERT INTO dienststelle (nr, name, ort, schulart_code, schulamtsbereich, strasse, hausnummer) VALUES "
			+ "('012-1', '012 Grundschule Am Bach', 'Lindenau', 'GS', 'Nord', 'Bachweg', '3'), "
			+ "('012-2', '012 Grundschule Am Berg', 'Lindenau', 'GS', 'Nord', 'Bergweg', '5'), "
			+ "('012-3', '012 Gymnasium Lindenau', 'Lindenau', 'GY', 'Nord', 'Ringstr', '1')");
		// The Dienststelle id comes from a subselect on nr 012-1 because the id is only known
		// after the insert above; this ties 012.lehrer to the Grundschule Am Bach.
		sql("INSERT INTO person (nr, user_name, geburtsjahr, strasse, hausnummer, hausnummer_zusatz, dienststelle_id) "
			+ "SELECT '012-P1', '012.lehrer', '1970', 'Lindenweg', '12', 'a', id FROM dienststelle WHERE nr = '012-1'");
	}

	/**
	 * Ort "Linden" must match "Lindenau" for the paging test to count 2 hits, so the filter relies
	 * on a partial match of the place name.
	 */
	private static SobjDienststelle search(String name) {
		SobjDienststelle s = new SobjDienststelle();
		s.setUser(SUPERUSER);
		s.setName(name);
		s.setOrt("Linden");
		s.setSchulartCode("GS");
		s.setSchulamtsbereichDecode("Nord");
		return s;
	}

	@Test
	public void searchPagesThroughTheMatchingDienststellen() throws Exception {
		SobjDienststelle s = search("012 Grundschule");
		// With one row per page, page 2 of the two hits is the second school, 012-2.
		s.setRowsPerPage("1");
		s.setCurrentPage("2");
		SobjDienststelle result = Client.searchGeschaeftspartner(s);
		assertEquals("2", result.getRowsTotal());
		assertNotNull(result.getResultSetId());
		assertEquals(1, result.getResults().length);
		assertEquals("012-2", result.getResults()[0].getNr());
	}

	@Test
	public void aSearchWithNoHitHasNoResults() throws Exception {
		SobjDienststelle result = Client.searchGeschaeftspartner(search("012 keine solche Schule"));
		assertEquals("0", result.getRowsTotal());
		// A search with no hit leaves the results null rather than an empty array, while the total
		// reads "0".
		assertNull(result.getResults());
	}

	@Test
	public void aDienststelleIsLoadedByNumberOrById() throws Exception {
		BobjDienststelle byNr = Client.getDienststelleByNr("s", SUPERUSER, "012-1");
		assertEquals("Bachweg", byNr.getStrasse());
		// The id from the lookup by number feeds the lookup by id, so both paths must reach the
		// same record.
		assertEquals("012-1", Client.getDienststelleById("s", SUPERUSER, byNr.getId()).getNr());
	}

	@Test
	public void anUnknownDienststelleNumberGivesNothing() throws Exception {
		// An unknown number gives null instead of an exception.
		assertNull(Client.getDienststelleByNr("s", SUPERUSER, "012-999"));
	}

	@Test
	public void theUserGetsHisPersonAndHisDienststelle() throws Exception {
		BobjPerson person = Client.getPersonByUserName("s", "012.lehrer");
		assertEquals("012-P1", person.getNr());
		assertEquals("1970", person.getGeburtsjahr());
		// The Dienststelle is found from the loaded person, which works only through the
		// dienststelle_id set in rows.
		assertEquals("012-1", Client.getDienststelleByPerson("s", "012.lehrer", person).getNr());
	}

	@Test
	public void aStoredPersonnelNumberIsValidAnOtherIsNot() throws Exception {
		assertTrue(Client.isValidPersonNr("s", SUPERUSER, "012-P1"));
		assertFalse(Client.isValidPersonNr("s", SUPERUSER, "012-P9"));
	}
}
