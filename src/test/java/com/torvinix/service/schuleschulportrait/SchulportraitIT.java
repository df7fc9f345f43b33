/*
 * Seeds one school with two portrait changes, one an hour back and one a day ahead, and asks the
 * portrait client for an RSS page of one row. With one row per page, the test expects the later
 * "Schulleben" change. The link is expected to be built from the school's GEPA_ID 4901.
 */
package com.torvinix.service.schuleschulportrait;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.schuleschulportrait.data.RobjSchulportraitRss;
import com.torvinix.service.schuleschulportrait.data.SobjSchulportraitRss;

import org.junit.Test;

public class SchulportraitIT extends TisTestSupport {

	@Test
	public void rssOfChangedPortraits() throws Exception {
		sql("DELETE FROM SCHULPORTRAIT_AENDERUNG WHERE GEPA_ID = 4901");
		sql("DELETE FROM SCHULE WHERE GEPA_ID = 4901");
		sql("INSERT INTO SCHULE (GEPA_ID, NAME1) VALUES (4901, '049 Schule')");
		sql("INSERT INTO SCHULPORTRAIT_AENDERUNG VALUES (4901, 'Dokumente', NOW() - INTERVAL 1 HOUR), (4901, 'Schulleben', NOW() + INTERVAL 1 DAY)");

		SobjSchulportraitRss request = new SobjSchulportraitRss();
		request.setUser("");
		request.setRowsPerPage("1");
		RobjSchulportraitRss[] results = Client.searchRss(request).getResults();
		assertEquals(1, results.length);
		assertEquals("049 Schule", results[0].getSchulname());
		assertEquals("/school_life?tspi=4901", results[0].getLink());
		assertEquals("Schulleben", results[0].getNavigationspukt());
	}
}
