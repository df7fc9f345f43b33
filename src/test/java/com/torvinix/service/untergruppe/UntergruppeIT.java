/*
 * Seeds three sub-groups, two of them for event 58001, and expects getByVesgId to return only
 * those two, ordered by begin so that "Block A" comes first. Its begin is expected in
 * day.month.year form, and the second entry, "Block B", must carry the booked-out flag "1".
 */
package com.torvinix.service.untergruppe;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

import org.junit.Test;

public class UntergruppeIT extends TisTestSupport {

	@Test
	public void theSubGroupsOfAnEventAreListed() throws Exception {
		sql("DELETE FROM untergruppe WHERE vesg_id IN (58001, 58002)");
		sql("INSERT INTO untergruppe (vesg_id, bezeichnung, beginn, kz_ausgebucht) VALUES "
			+ "(58001, 'Block B', '2030-03-02 09:00', '1'), (58001, 'Block A', '2030-03-01 09:00', '0'), "
			+ "(58002, 'anderes Event', '2030-03-01 09:00', '0')");
		BobjUntergruppe[] result = Client.getByVesgId("s", SUPERUSER, "58001");
		assertEquals(2, result.length);
		assertEquals("Block A", result[0].getBezeichnung());
		assertEquals("01.03.2030 09:00", result[0].getBeginn());
		assertEquals("1", result[1].getIsAusgebucht());
	}
}
