/*
 * Fills SCHULE and SCHULBILD with one school and two pictures, then checks the random teaser, the
 * list of all pictures and the lookups by kind.
 */
package com.torvinix.service.bild;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.bild.data.BobjBild;
import com.torvinix.service.bild.data.BobjSchulbild;

import java.util.List;

import org.junit.Test;

public class BildIT extends TisTestSupport {

	@Test
	public void schoolPictures() throws Exception {
		// The whole table is emptied so the random teaser can only pick one of the two rows
		// inserted here.
		sql("DELETE FROM SCHULBILD");
		sql("DELETE FROM SCHULE WHERE GEPA_ID = 9001");
		sql("INSERT INTO SCHULE (GEPA_ID, NAME1) VALUES (9001, '009 Schule')");
		sql("INSERT INTO SCHULBILD VALUES (9001, 9001, 'GEBI', 'Haus ä.jpg'), (9002, 9001, 'SPORT', 'Sport halle.jpg')");

		BobjSchulbild teaser = Client.getRandomIllustratedSchoolImage("lehrer1");
		// "Haus ä.jpg" comes back normalised: the space becomes "_" and "ä" becomes "ae".
		assertEquals("Haus_ae.jpg", teaser.getName());
		assertEquals("009 Schule", teaser.getSchulName());
		assertEquals("9001", teaser.getSchulId());
		assertEquals("lehrer1", teaser.getUser());

		List<BobjBild> all = Client.getAllSchoolImages("lehrer1", "9001");
		assertEquals(2, all.size());
		assertEquals("Sport_halle.jpg", all.get(1).getName());

		// Only picture 9002 is of kind SPORT, so both the exact and the random lookup return it.
		assertEquals("9002", Client.getImageByTbsh("lehrer1", "9001", "SPORT").getId());
		assertEquals("Sport_halle.jpg", Client.getRandomImageByTbsh("lehrer1", "9001", "SPORT").getName());
	}
}
