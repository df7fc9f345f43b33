/*
 * Calls the room assignment web service over Axis2 RPC, using seeded rooms, events and bookings of
 * partner 44. One test pages through the partner's events two to a page and checks that page two
 * is served from the result set id returned with page one. The other test asks for one room's
 * bookings within a date range. The @Before method deletes and reinserts the fixed ids 4401 to
 * 4409 before each test.
 */
package com.torvinix.service.roomassignment;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.roomassignment.data.RoomAssignment;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.junit.Before;
import org.junit.Test;

public class RoomAssignmentIT extends TisTestSupport {

	@Before
	public void rows() throws Exception {
		// Deletes by fixed ids, so reruns do not hit duplicate keys.
		sql("DELETE FROM RAUM WHERE RAUM_ID = 4401");
		sql("DELETE FROM RAUM_VERANSTALTUNG WHERE VESG_ID BETWEEN 4401 AND 4409");
		sql("DELETE FROM RAUM_BELEGUNG WHERE RAUB_ID BETWEEN 4401 AND 4409");
		sql("INSERT INTO RAUM VALUES (4401, 44, 'R1', 'Seminarraum', 30, 1, 'Haus A')");
		sql("INSERT INTO RAUM_VERANSTALTUNG VALUES (4401, 44, 'V1', 'Erste Hilfe', 'Frau A', '2026-03-02 09:00', '2026-03-02 12:00', 4401, 12, 20),"
			+ " (4402, 44, 'V2', 'Brandschutz', 'Herr B', '2026-03-03 09:00', '2026-03-03 12:00', 4401, 8, 15),"
			+ " (4403, 44, 'V3', 'Datenschutz', 'Frau C', '2026-03-04 09:00', '2026-03-04 12:00', 4401, 5, 10)");
		sql("INSERT INTO RAUM_BELEGUNG VALUES (4401, 4401, 4401, '2026-03-02', '2026-03-02 08:30', '2026-03-02 12:30'),"
			+ " (4402, 4401, 4403, '2026-03-04', '2026-03-04 08:30', '2026-03-04 12:30')");
	}

	/**
	 * Builds a fresh RPC client for each call, aimed at the service below the shared endpoint URL.
	 * The eleven arguments are positional, with "44" as the partner, and the first element of the
	 * reply is cast to RoomAssignment.
	 */
	private static RoomAssignment getPeriods(String raumId, String von, String bis, String page, String resultSetId, String mode) throws Exception {
		RPCServiceClient client = new RPCServiceClient();
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/RoomAssignmentService"));
		return (RoomAssignment) client.invokeBlocking(new QName("http://roomassignment.service.torvinix.com", "getPeriods"),
			new Object[] { "", "", "44", raumId, von, bis, page, resultSetId, "2", "100", mode },
			new Class[] { RoomAssignment.class })[0];
	}

	@Test
	public void aPartnersEventsPageByPage() throws Exception {
		// Page "1" with no result set id starts a new search. Partner 44 has three events, and two
		// of them are expected on the first page.
		RoomAssignment first = getPeriods("", "", "", "1", "", "veli");
		assertEquals("3", first.getRowsTotal());
		assertEquals(2, first.getPeriods().length);
		assertEquals("Erste Hilfe", first.getPeriods()[0].getVesg_thema());
		// The start timestamp is expected back formatted as day.month.year hours:minutes.
		assertEquals("02.03.2026 09:00", first.getPeriods()[0].getVesg_beginn());
		assertEquals("Seminarraum", first.getPeriods()[0].getRaum_name());

		// the second page comes from the first call's result set, not from rows added since
		sql("INSERT INTO RAUM_VERANSTALTUNG (VESG_ID, GEPA_ID, VESG_NR, VESG_THEMA, VESG_BEGINN) VALUES (4404, 44, 'V0', 'Neu', '2026-03-01 09:00')");
		// A fresh search would include the new, earlier event, giving a total of four and a longer
		// page two. The assertions require a total of 3 and V3 alone, so the page must come from
		// the stored result set.
		RoomAssignment second = getPeriods("", "", "", "2", first.getResultSetId(), "veli");
		assertEquals("3", second.getRowsTotal());
		assertEquals(first.getResultSetId(), second.getResultSetId());
		assertEquals(1, second.getPeriods().length);
		assertEquals("V3", second.getPeriods()[0].getVesg_nr());
	}

	@Test
	public void aRoomsBookingsInADateRange() throws Exception {
		// Room 4401, in a range that ends before the day of booking 4402, so only booking 4401,
		// that of event 4401, is expected.
		RoomAssignment result = getPeriods("4401", "2026-03-01", "2026-03-03", "", "", "");
		assertEquals(1, result.getPeriods().length);
		assertEquals("02.03.2026", result.getPeriods()[0].getDatum());
		assertEquals("Erste Hilfe", result.getPeriods()[0].getVesg_thema());
		assertEquals("Haus A", result.getPeriods()[0].getLgob_name());
		// The registered count comes from the event row's value 12 and is returned as text.
		assertEquals("12", result.getPeriods()[0].getTeilnehmer_angemeldet());
	}
}
