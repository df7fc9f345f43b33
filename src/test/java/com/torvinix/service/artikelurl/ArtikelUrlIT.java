/*
 * Runs one ARTIKEL_URL row through its whole life cycle with Client: insert, get, search, update
 * of the friendly URL and delete. The row is tied to the name "006 Artikel", which the test
 * deletes first so a failed earlier run leaves nothing behind.
 */
package com.torvinix.service.artikelurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.artikelurl.data.BobjArtikelUrl;
import com.torvinix.service.artikelurl.data.SobjArtikelUrl;
import com.torvinix.service.artikelurl.data.TransArtikelUrl;

import org.junit.Test;

public class ArtikelUrlIT extends TisTestSupport {

	/**
	 * The insert, deleted and modified flags are passed through unchanged; each call in this test
	 * sets exactly one of them to "1", matching the Client method it is sent to.
	 */
	private static TransArtikelUrl flagged(String id, String friendlyUrl, String insert, String deleted, String modified) {
		TransArtikelUrl t = new TransArtikelUrl("006-node", "", "", "portlet006", friendlyUrl,
				null, "lehrer1", null, insert, deleted, modified, null, null, null, "0");
		t.setId(id);
		t.setName("006 Artikel");
		return t;
	}

	@Test
	public void insertGetSearchUpdateDelete() throws Exception {
		sql("DELETE FROM ARTIKEL_URL WHERE name = '006 Artikel'");
		String id = Client.insert(flagged(null, "/006/artikel", "1", "0", "0"));

		TransArtikelUrl got = Client.get(id);
		assertEquals("006-node", got.getSpacestore());
		assertEquals("/006/artikel", got.getFriendlyUrl());
		assertEquals("lehrer1", got.getUser_modified());

		BobjArtikelUrl found = null;
		for (BobjArtikelUrl b : Client.search(new SobjArtikelUrl()).getResults()) {
			if (id.equals(b.getId())) found = b;
		}
		// An empty folder comes back as an empty string, not null, and the row is visible.
		assertEquals("", found.getFolder());
		assertEquals("0", found.getKz_invisible());

		assertEquals(id, Client.update(flagged(id, "/006/neu", "0", "0", "1")));
		assertEquals("/006/neu", Client.getArtikel(id).getFriendlyUrl());

		assertEquals(id, Client.delete(flagged(id, "/006/neu", "0", "1", "0")));
		// After delete, getArtikel answers null rather than throwing.
		assertNull(Client.getArtikel(id));
	}
}
