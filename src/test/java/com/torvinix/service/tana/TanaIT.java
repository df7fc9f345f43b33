/*
 * Seeds two time-recording positions of one team and a planned-hours row, then evaluates them
 * through the TANA client up to a key date. Only the position before the key date counts. Its
 * values 2, 1 and 0.5 sum to the actual value 3.5, while the later position with 4 hours is left
 * out. The planned value 100 comes from TANA_PERSONALJAHR and is returned as "100.0".
 */
package com.torvinix.service.tana;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.tana.data.RobjTanaAuswerten;
import com.torvinix.service.tana.data.SobjTanaAuswerten;

import org.junit.Test;

public class TanaIT extends TisTestSupport {

	@Test
	public void actualAndPlannedHours() throws Exception {
		sql("DELETE FROM TANA_POSITION WHERE JAAR_ID = 5201");
		sql("DELETE FROM TANA_PERSONALJAHR WHERE JAAR_ID = 5201");
		sql("INSERT INTO TANA_POSITION VALUES (5201, 5201, 52, 'Anbieter', 7, 'Beratung', 9, 'Team A', 'G1', '2026-01-10', 2, 1, 0.5),"
			+ " (5202, 5201, 52, 'Anbieter', 7, 'Beratung', 9, 'Team A', 'G1', '2026-03-10', 4, 0, 0)");
		sql("INSERT INTO TANA_PERSONALJAHR VALUES (5201, 52, 9, 100)");

		SobjTanaAuswerten search = new SobjTanaAuswerten();
		search.setUser("");
		search.setZeitscheibeId("5201");
		search.setAnbieterId("52");
		search.setStichtag("01.02.2026");
		SobjTanaAuswerten result = Client.searchAuswerten(search);
		assertEquals("3.5", result.getIst());
		assertEquals("100.0", result.getSoll());
		RobjTanaAuswerten[] rows = result.getResults();
		assertEquals(1, rows.length);
		assertEquals("Team A", rows[0].getTeam());
		assertEquals(Double.valueOf(2), rows[0].getStunden());
		assertEquals(Double.valueOf(3.5), rows[0].getSumme());
	}
}
