/*
 * Integration tests for the medium service and the per-list clients that read its child entries.
 * medium() builds a new BobjMedium with two flagged entries in each child list. Client.save stores
 * it and returns the id, and each test reads the parts back through its own client. clean() runs
 * before each test; it removes 015- media and rewrites the code tables the coded children use. The
 * edit test sends an existing id with a selected subset of entries, so the stored result depends
 * on which lists are sent and on the isModified/isDeleted flags. Other tests cover paged search
 * with a kept result set, delete, files, the preview image, the download counter and a refused
 * save.
 */
package com.torvinix.service.medium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.medium.data.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class MediumIT extends TisTestSupport {

	@Before
	public void clean() throws Exception {
		// Media are matched by the title prefix 015- and code rows by the code prefix 015, so only
		// this test's rows are touched.
		sql("DELETE FROM medium WHERE einzeltitel LIKE '015-%'");
		for (String t : new String[] { "mediumadr", "mediumklassifikation", "mediumkonschlagwort", "mediumproland",
				"mediumsachgebiet", "mediumsprache", "mediumstandort", "mediumart" }) {
			sql("DELETE FROM " + t + " WHERE code LIKE '015%'");
			// For example, mediumart gets 015A/"mediumart A", which
			// saveAndReadBackWithAllAssignments expects as the decode of the medium's kind.
			sql("INSERT INTO " + t + " (code, decode) VALUES ('015A', ?), ('015B', ?)", t + " A", t + " B");
		}
	}

	/**
	 * This sets isModified to "1" and returns the same object with its own type, so a child can be
	 * created, flagged and added in one expression.
	 */
	private static <T extends BobjStandard> T entry(T bobj) {
		bobj.setIsModified("1");
		return bobj;
	}

	/**
	 * The code is set before the entry is flagged, and the object is returned for chaining like
	 * entry.
	 */
	private static <T extends BobjMediumKodierung> T coded(T bobj, String code) {
		bobj.setCode(code);
		return entry(bobj);
	}

	/** a new medium with two entries in each child list */
	private static BobjMedium medium(String titel) {
		BobjMedium m = new BobjMedium();
		m.setUser(SUPERUSER);
		// Id "0" marks a new medium; the edit test builds the same way and then sets a stored id.
		m.setId("0");
		m.setEinzeltitel(titel);
		m.setMediumNummer("015-4711");
		m.setMediumArtCode("015A");
		m.setProduktionsjahr("1999");
		m.setFreigabeDatum("2024-02-29");
		m.setVerleihEnde("");
		m.setIsOeffentlich("1");
		// Two links are joined by a newline; mediumexternelinks later returns them as an array of
		// two strings.
		m.setInternetlinks("http://a.example/1\nhttp://b.example/2");
		// Each pass adds one entry to each list, so every list holds 015A then 015B, and the index
		// checks below rely on that order.
		for (String c : new String[] { "015A", "015B" }) {
			BobjAdressatenbereich adr = coded(new BobjAdressatenbereich(), c);
			adr.setAltersstufe("ab " + c);
			m.getAdressatenDesMediums().add(adr);
			m.getKlassifikationenDesMediums().add(coded(new BobjKlassifikation(), c));
			m.getKontrollierteSchlagworteDesMediums().add(coded(new BobjKontrolliertesSchlagwort(), c));
			m.getProduktionslaenderDesMediums().add(coded(new BobjProduktionsland(), c));
			m.getSachgebieteDesMediums().add(coded(new BobjSachgebiet(), c));
			BobjSprache sprache = coded(new BobjSprache(), c);
			sprache.setSprachergaenzungCode("U" + c);
			m.getSprachenDesMediums().add(sprache);
			BobjStandort standort = coded(new BobjStandort(), c);
			standort.setSignatur("S" + c);
			m.getStandorteDesMediums().add(standort);
			BobjISBN isbn = entry(new BobjISBN());
			isbn.setBezeichnung("ISBN" + c);
			m.getIsbnDesMediums().add(isbn);
			BobjLizenz lizenz = entry(new BobjLizenz());
			lizenz.setBezeichnung("Lizenz" + c);
			lizenz.setWebseite("http://lizenz.example/" + c);
			m.getLizenzenDesMediums().add(lizenz);
			BobjLizenzpreis preis = entry(new BobjLizenzpreis());
			preis.setBeschreibung("Preis" + c);
			m.getLizenzpreiseDesMediums().add(preis);
			BobjFreiesSchlagwort frei = entry(new BobjFreiesSchlagwort());
			frei.setBezeichnung("Frei" + c);
			m.getFreieSchlagworteDesMediums().add(frei);
			BobjSignatur signatur = entry(new BobjSignatur());
			signatur.setSignaturartCode("F");
			signatur.setMedienartCode("42");
			signatur.setLaufendeNummer(c);
			m.getSignaturenDesMediums().add(signatur);
			BobjUrheber urheber = entry(new BobjUrheber());
			urheber.setUrheberFunktionCode("R");
			urheber.setBezeichnung("Urheber" + c);
			m.getUrheberDesMediums().add(urheber);
		}
		return m;
	}

	private static String save(String titel) throws Exception {
		// The id that save returns is the only handle the tests keep on the new medium.
		return Client.save(medium(titel));
	}

	@Test
	public void saveAndReadBackWithAllAssignments() throws Exception {
		String id = save("015-Alles");
		BobjMedium m = Client.getById(SUPERUSER, id);
		assertEquals(id, m.getId());
		assertEquals("015-Alles", m.getEinzeltitel());
		assertEquals("1999", m.getProduktionsjahr());
		assertEquals("mediumart A", m.getMediumArtDecode());
		assertEquals("2024-02-29", m.getFreigabeDatum());
		// A newly saved medium starts with a download counter of "0".
		assertEquals("0", m.getDownloadZaehler());
		assertTrue(Client.getIsPublicByMediumId(SUPERUSER, id));

		String u = "lehrer1";
		// The children are read as lehrer1, while the medium itself was saved as SUPERUSER.
		List<BobjAdressatenbereich> adr = com.torvinix.service.mediumadr.Client.getByMediumId(u, id);
		assertEquals(2, adr.size());
		// Index 1 holding 015B shows that entries come back in the order they were saved.
		assertEquals("015B", adr.get(1).getCode());
		assertEquals("mediumadr B", adr.get(1).getDecode());
		assertEquals("ab 015B", adr.get(1).getAltersstufe());
		assertCoded(com.torvinix.service.mediumklassifikation.Client.getByMediumId(u, id), "mediumklassifikation");
		assertCoded(com.torvinix.service.mediumkonschlagwort.Client.getByMediumId(u, id), "mediumkonschlagwort");
		assertCoded(com.torvinix.service.mediumproland.Client.getByMediumId(u, id), "mediumproland");
		assertCoded(com.torvinix.service.mediumsachgebiet.Client.getByMediumId(u, id), "mediumsachgebiet");
		List<BobjSprache> sprachen = com.torvinix.service.mediumsprache.Client.getByMediumId(u, id);
		assertCoded(sprachen, "mediumsprache");
		assertEquals("U015A", sprachen.get(0).getSprachergaenzungCode());
		List<BobjStandort> standorte = com.torvinix.service.mediumstandort.Client.getByMediumId(u, id);
		assertCoded(standorte, "mediumstandort");
		assertEquals("S015B", standorte.get(1).getSignatur());
		List<BobjISBN> isbn = com.torvinix.service.mediumisbn.Client.getByMediumId(u, id);
		assertEquals("ISBN015B", isbn.get(1).getBezeichnung());
		List<BobjLizenz> lizenzen = com.torvinix.service.mediumlizenz.Client.getByMediumId(u, id);
		assertEquals(2, lizenzen.size());
		assertEquals("http://lizenz.example/015A", lizenzen.get(0).getWebseite());
		List<BobjLizenzpreis> preise = com.torvinix.service.mediumlizenzpreis.Client.getByMediumId(u, id);
		assertEquals("Preis015B", preise.get(1).getBeschreibung());
		List<BobjFreiesSchlagwort> frei = com.torvinix.service.mediumfrschlagwort.Client.getByMediumId(u, id);
		assertEquals("Frei015A", frei.get(0).getBezeichnung());
		List<BobjSignatur> signaturen = com.torvinix.service.mediumsignatur.Client.getByMediumId(u, id);
		assertEquals(2, signaturen.size());
		assertEquals("42", signaturen.get(0).getMedienartCode());
		assertEquals("015B", signaturen.get(1).getLaufendeNummer());
		assertArrayEquals(new String[] { "http://a.example/1", "http://b.example/2" },
				com.torvinix.service.mediumexternelinks.Client.getByMediumId(u, id));

		// edit: a new title, one Sprache deleted, one ISBN changed, one Standort added
		BobjMedium edit = medium("015-Geaendert");
		// Setting the stored id on a medium built by medium() makes save update it; save must
		// return that same id.
		edit.setId(id);
		BobjSprache weg = sprachen.get(0);
		// The read-back 015A Sprache is sent flagged as deleted and is the only Sprache sent, so
		// 015B alone remains.
		weg.setIsDeleted("1");
		edit.getSprachenDesMediums().clear();
		edit.getSprachenDesMediums().add(weg);
		// The stored ISBN keeps its identity and is flagged as modified, so after the save its
		// text changes while the count stays 2.
		BobjISBN neu = entry(isbn.get(0));
		neu.setBezeichnung("ISBN-neu");
		edit.getIsbnDesMediums().clear();
		edit.getIsbnDesMediums().add(neu);
		// This drops the new 015B Standort and keeps the new 015A one, so the stored two plus one
		// added gives 3.
		edit.getStandorteDesMediums().remove(1);
		// The lists emptied here leave the stored entries alone; the Adressaten still count 2
		// afterwards.
		edit.getAdressatenDesMediums().clear();
		edit.getKlassifikationenDesMediums().clear();
		edit.getKontrollierteSchlagworteDesMediums().clear();
		edit.getProduktionslaenderDesMediums().clear();
		edit.getSachgebieteDesMediums().clear();
		edit.getLizenzenDesMediums().clear();
		edit.getLizenzpreiseDesMediums().clear();
		edit.getFreieSchlagworteDesMediums().clear();
		edit.getSignaturenDesMediums().clear();
		edit.getUrheberDesMediums().clear();
		assertEquals(id, Client.save(edit));
		assertEquals("015-Geaendert", Client.getById(u, id).getEinzeltitel());
		sprachen = com.torvinix.service.mediumsprache.Client.getByMediumId(u, id);
		assertEquals(1, sprachen.size());
		assertEquals("015B", sprachen.get(0).getCode());
		isbn = com.torvinix.service.mediumisbn.Client.getByMediumId(u, id);
		assertEquals(2, isbn.size());
		assertEquals("ISBN-neu", isbn.get(0).getBezeichnung());
		assertEquals(3, com.torvinix.service.mediumstandort.Client.getByMediumId(u, id).size());
		assertEquals(2, com.torvinix.service.mediumadr.Client.getByMediumId(u, id).size());
	}

	/**
	 * Checks that two entries come back in save order and that the first has the decode from the
	 * code table.
	 */
	private static void assertCoded(List<? extends BobjKodierung> list, String table) {
		assertEquals(2, list.size());
		assertEquals("015A", list.get(0).getCode());
		assertEquals(table + " A", list.get(0).getDecode());
		assertEquals("015B", list.get(1).getCode());
	}

	@Test
	public void searchFindsByTitleWithPaging() throws Exception {
		// Three of the four titles start with "015-Suche", so the total is 3.
		save("015-Suche eins");
		save("015-Suche zwei");
		save("015-Suche drei");
		save("015-Anderes");
		SobjMedium such = new SobjMedium();
		such.setUser("lehrer1");
		such.setMediumTitel("015-Suche");
		// In title order "drei" < "eins" < "zwei", so page 1 of size 2 holds drei and eins, and
		// page 2 holds zwei.
		such.setSortation("TITLE");
		such.setRowsPerPage("2");
		SobjMedium seite1 = Client.search(such);
		assertEquals("3", seite1.getRowsTotal());
		assertNotNull(seite1.getResultSetId());
		assertEquals(2, seite1.getResults().length);
		assertEquals("015-Suche drei", seite1.getResults()[0].getEinzeltitel());
		assertEquals("015-Suche eins", seite1.getResults()[1].getEinzeltitel());
		assertEquals("mediumart A", seite1.getResults()[1].getMediumArtDecode());

		such.setCurrentPage("2");
		// Page 2 asks for the kept result set by its id; the same id comes back and the total
		// stays 3.
		such.setUse_ResultSet("1");
		such.setResultSetId(seite1.getResultSetId());
		SobjMedium seite2 = Client.search(such);
		assertEquals("3", seite2.getRowsTotal());
		assertEquals(seite1.getResultSetId(), seite2.getResultSetId());
		assertEquals(1, seite2.getResults().length);
		assertEquals("015-Suche zwei", seite2.getResults()[0].getEinzeltitel());
	}

	@Test
	public void deleteMedium() throws Exception {
		String id = save("015-Loeschen");
		BobjMedium m = new BobjMedium();
		m.setUser(SUPERUSER);
		m.setId(id);
		Client.deleteMedium(m);
		// The ISBN children are gone as well, and getById then gives null.
		assertTrue(com.torvinix.service.mediumisbn.Client.getByMediumId(SUPERUSER, id).isEmpty());
		assertNull(Client.getById(SUPERUSER, id));
	}

	@Test
	public void filesOfAMedium() throws Exception {
		String id = save("015-Dateien");
		// Two files with numbers 1 and 2 are stored; each save must return a non-null value.
		for (String nr : new String[] { "1", "2" }) {
			BobjDatei datei = new BobjDatei();
			datei.setUser(SUPERUSER);
			datei.setMediumId(id);
			datei.setLaufendeNummer(nr);
			datei.setDateiname("datei" + nr + ".pdf");
			datei.setUrl("http://dateien.example/" + nr);
			assertNotNull(Client.saveMediumDatei(datei));
		}
		List<BobjDatei> dateien = com.torvinix.service.mediumdatei.Client.getByMediumId(SUPERUSER, id);
		assertEquals(2, dateien.size());
		assertEquals("datei2.pdf", dateien.get(1).getDateiname());
		BobjDatei erste = dateien.get(0);
		erste.setUser(SUPERUSER);
		// After the first file is deleted, only number 2 may remain.
		Client.deleteMediumDatei(erste);
		dateien = com.torvinix.service.mediumdatei.Client.getByMediumId(SUPERUSER, id);
		assertEquals(1, dateien.size());
		assertEquals("2", dateien.get(0).getLaufendeNummer());
	}

	@Test
	public void previewImageOfAMedium() throws Exception {
		String id = save("015-Vorschau");
		BobjImage bild = new BobjImage();
		bild.setUser(SUPERUSER);
		bild.setMediumId(id);
		bild.setUrl("http://bilder.example/vorschau.png");
		Client.savePreview(bild);
		// The preview can be read on its own and also comes embedded in getById, both as a URL and
		// as an image that carries the medium id.
		assertEquals("http://bilder.example/vorschau.png", Client.getPreviewImageByMediumId(SUPERUSER, id).getUrl());
		BobjMedium m = Client.getById(SUPERUSER, id);
		assertEquals("http://bilder.example/vorschau.png", m.getPreviewImageUrl());
		assertEquals(id, m.getPreviewImage().getMediumId());
		Client.deleteMediumPreviewImage(bild);
		// After the preview is deleted, the lookup gives null.
		assertEquals(null, Client.getPreviewImageByMediumId(SUPERUSER, id));
	}

	@Test
	public void downloadCounter() throws Exception {
		String id = save("015-Zaehler");
		// lehrer1, whose save is refused in anOrdinaryUsersSaveIsRefused, is used to increment the
		// counter.
		BobjStandard download = new BobjStandard("lehrer1");
		download.setId(id);
		Client.incrementDownloadCounter(download);
		Client.incrementDownloadCounter(download);
		// Two increments starting from "0" give "2".
		assertEquals("2", Client.getById(SUPERUSER, id).getDownloadZaehler());
	}

	@Test
	public void anOrdinaryUsersSaveIsRefused() throws Exception {
		BobjMedium m = medium("015-Verboten");
		m.setUser("lehrer1");
		try {
			Client.save(m);
			fail("refused expected");
		} catch (Exception e) {
			// The refusal arrives as an exception whose message contains "einfügen".
			assertTrue(e.getMessage(), e.getMessage().contains("einfügen"));
		}
	}

	@Test
	public void anUnknownMediumIsNotFound() throws Exception {
		// An unknown id gives null from getById and false for the public check.
		assertNull(Client.getById(SUPERUSER, "999999"));
		assertFalse(Client.getIsPublicByMediumId(SUPERUSER, "999999"));
	}
}
