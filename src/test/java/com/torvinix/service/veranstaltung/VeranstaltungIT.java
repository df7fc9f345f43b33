/*
 * Works on three catalog events numbered "059-1" to "059-3" and on one user's prebookings, both
 * reset before each test. The tests search the catalog with text, target group, year and paging,
 * and read an event by number or by its internal id followed by "_". A wrong sid must be refused,
 * and a prebooking must turn the event's isVorgemerkt flag from "0" to "1" in both getByNr and
 * searchCatalog.
 */
package com.torvinix.service.veranstaltung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.veranstaltung.data.BobjVeranstaltung;
import com.torvinix.service.veranstaltung.data.SobjCatalog;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.junit.Before;
import org.junit.Test;

public class VeranstaltungIT extends TisTestSupport {

	private static final String USER = "059.lehrer";

	@Before
	public void rows() throws Exception {
		// Removes this user's prebookings, so isVorgemerkt starts at "0".
		sql("DELETE FROM vormerkung WHERE user_name = ?", USER);
		sql("DELETE FROM katalog_veranstaltung WHERE nr LIKE '059-%'");
		sql("INSERT INTO katalog_veranstaltung (nr, thema, ort, beginn, ende, zielgruppe_code, anbieter_name) VALUES "
			+ "('059-1', '059 Bruchrechnen', 'Lindenau', '2030-05-04 09:00', '2030-05-04 16:00', 'ZG1', 'Institut'), "
			+ "('059-2', '059 Geometrie', 'Lindenau', '2030-06-01 09:00', '2030-06-01 16:00', 'ZG1', 'Institut'), "
			+ "('059-3', '059 Geometrie', 'Lindenau', '2030-06-01 09:00', '2030-06-01 16:00', 'ZG2', 'Institut')");
	}

	@Test
	public void theCatalogIsSearchedWithFiltersAndPaging() throws Exception {
		SobjCatalog s = new SobjCatalog();
		s.setUser(USER);
		// Target group ZG1 excludes 059-3, leaving two matches, so the expected total is "2". With
		// one row per page, page 2 holds the second match, 059-2.
		s.setSuchbegriff("059 ");
		s.setZielgruppeCode("ZG1");
		s.setIsAktuell("1");
		s.setJahr("2030");
		s.setRowsPerPage("1");
		s.setCurrentPage("2");
		SobjCatalog result = Client.searchCatalog(s);
		assertEquals("2", result.getRowsTotal());
		assertEquals(1, result.getResults().length);
		assertEquals("059-2", result.getResults()[0].getNr());
		assertEquals("01.06.2030", result.getResults()[0].getTermin());
	}

	@Test
	public void anEventIsReadByNumberOrByInternalId() throws Exception {
		BobjVeranstaltung byNr = Client.getByNr(USER, "s", "059-1");
		assertEquals("059 Bruchrechnen", byNr.getThema());
		assertEquals("04.05.2030", byNr.getTerminBeginnDatum());
		// A value ending in "_" is looked up as an internal id, so the id read above plus "_" must
		// lead to the same event.
		assertEquals("059-1", Client.getByNr(USER, "s", byNr.getId() + "_").getNr());

		BobjStandard request = new BobjStandard(USER, "s");
		request.setSid("falsch");
		// Calls the service directly, so the request carries the sid chosen here.
		RPCServiceClient client = new RPCServiceClient();
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/VeranstaltungService"));
		try {
			client.invokeBlocking(new QName("http://veranstaltung.service.torvinix.com", "getByNr"),
				new Object[] { request, "059-1" }, new Class[] { BobjVeranstaltung.class });
			// fail raises an AssertionError, which the AxisFault catch does not take.
			fail("refused expected");
		} catch (AxisFault e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Anfragecode ist nicht korrekt"));
		}
	}

	@Test
	public void aPrebookedEventIsShownAsVorgemerkt() throws Exception {
		assertEquals("0", Client.getByNr(USER, "s", "059-1").getIsVorgemerkt());
		String id = Client.getByNr(USER, "s", "059-1").getId();
		// savePrebook takes the internal id, not the event number.
		Client.savePrebook(USER, "s", id);
		assertEquals("1", Client.getByNr(USER, "s", "059-1").getIsVorgemerkt());
		SobjCatalog s = new SobjCatalog();
		s.setUser(USER);
		s.setNr("059-1");
		// A catalog search by number must report the same flag.
		assertEquals("1", Client.searchCatalog(s).getResults()[0].getIsVorgemerkt());
	}
}
