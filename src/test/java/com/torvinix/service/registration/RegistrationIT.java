/*
 * Saves registrations through the registration client and reads the stored rows back over JDBC to
 * check how person, Dienststelle and sub-groups are written. Before each test, every row whose
 * vesg_nr starts with "043-" is removed, so each test starts with none. registration builds a
 * request with fixed person and Dienststelle data plus the given sub-groups. rows renders a query
 * result as text, so a single assertEquals can check it.
 */
package com.torvinix.service.registration;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.registration.data.BobjRegistration;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

public class RegistrationIT extends TisTestSupport {

	@Before
	public void rows() throws Exception {
		// The child rows go first, while their registration rows still exist to be selected by.
		sql("DELETE FROM registration_teug WHERE registration_id IN (SELECT id FROM registration WHERE vesg_nr LIKE '043-%')");
		sql("DELETE FROM registration WHERE vesg_nr LIKE '043-%'");
	}

	private static BobjRegistration registration(String vesgNr, BobjUntergruppe... untergruppen) {
		BobjRegistration r = new BobjRegistration();
		r.setUser("043.lehrer");
		r.setVesgId("43001");
		r.setVesgNr(vesgNr);
		r.getPerson().setNr("043-P1");
		// An empty birth year is expected to be stored as SQL NULL, which rows reads back as the
		// text "null".
		r.getPerson().setGeburtsjahr("");
		r.getPerson().setStrasse("Lindenweg");
		r.getPerson().setHausnummer("12");
		r.getDienststelle().setNr("043-D1");
		r.getDienststelle().setStrasse("Bachweg");
		r.getDienststelle().setHausnummer("3");
		r.getDienststelle().setHausnummerZusatz("b");
		r.setUntergruppen(untergruppen);
		return r;
	}

	private static BobjUntergruppe untergruppe(String id, String tostCode) {
		BobjUntergruppe u = new BobjUntergruppe();
		u.setId(id);
		u.setTostCode(tostCode);
		return u;
	}

	/**
	 * Renders each row as its columns joined by "|" and closed by ";", so two rows of two columns
	 * give "a|b;c|d;". getString returns null for SQL NULL, and append writes it as "null".
	 */
	private static String rows(String query) throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = connection(); ResultSet rs = c.createStatement().executeQuery(query)) {
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					b.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				b.append(";");
			}
		}
		return b.toString();
	}

	@Test
	public void aRegistrationIsStoredWithPersonDienststelleAndTheChosenSubGroups() throws Exception {
		// An empty string from save means success. The sub-group with a null tost code must not be
		// stored, so only 43101 and 43103 are expected below.
		assertEquals("", Client.save(registration("043-1", untergruppe("43101", "A"), untergruppe("43102", null),
			untergruppe("43103", "W"))));
		// Street and number are stored in one column: "Lindenweg", a space and "12" give
		// "Lindenweg 12", and "Bachweg", "3" and "b" give "Bachweg 3b".
		assertEquals("43001|043.lehrer|043-P1|null|Lindenweg 12|043-D1|Bachweg 3b;", rows("SELECT vesg_id, user_name, "
			+ "pers_nr, pers_geburtsjahr, pers_strasse_nr_nrz, dien_nr, dien_strasse_nr_nrz FROM registration WHERE vesg_nr = '043-1'"));
		assertEquals("43101|A;43103|W;", rows("SELECT t.ungr_id, t.tost_code FROM registration_teug t "
			+ "JOIN registration r ON r.id = t.registration_id WHERE r.vesg_nr = '043-1' ORDER BY t.id"));
	}

	@Test
	public void aRegistrationWithoutChosenSubGroupsIsStoredAlone() throws Exception {
		// An empty tost code also counts as not chosen, so the count query expects one
		// registration and zero sub-group rows.
		assertEquals("", Client.save(registration("043-2", untergruppe("43101", ""))));
		assertEquals("1|0;", rows("SELECT COUNT(*), (SELECT COUNT(*) FROM registration_teug t JOIN registration r "
			+ "ON r.id = t.registration_id WHERE r.vesg_nr = '043-2') FROM registration WHERE vesg_nr = '043-2'"));
	}
}
