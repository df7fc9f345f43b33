/*
 * Tests the RSS feed of Client.searchRss end to end: node property files, folder child lists and
 * category lists are written under REPOSITORY, and ARTIKEL_URL rows link a single node, a folder
 * or a category to a friendly URL that becomes each item's link. Every test empties ARTIKEL_URL
 * first, so only its own rows select documents. The node files are never removed, so nodes from
 * one test stay on disk for the next; that is why the missing-node test deletes its properties
 * file explicitly.
 */
package com.torvinix.service.alfresco;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.alfresco.data.RobjAlfrescoRss;
import com.torvinix.service.alfresco.data.SobjAlfrescoRss;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Writes nodes into the content folder that web.xml's alfresco-endpoint-url names (the Alfresco
 * stand-in in stubs/) and article URLs into ARTIKEL_URL, then reads the feed.
 */
public class AlfrescoIT extends TisTestSupport {

	private static final File REPOSITORY = new File("/tmp/tis/alfresco");

	/**
	 * Creates the parent folders first so a new node folder can be written, and replaces any
	 * earlier file at the same path.
	 */
	private static void write(String path, String text) throws Exception {
		File f = new File(REPOSITORY, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The title becomes "Titel " plus the uuid, and the date is stored under the given property
	 * key, so a caller can use "modified", "created" or a key the feed does not read.
	 */
	private static void document(String uuid, String mimetype, String date, String dateProperty, String description) throws Exception {
		write("nodes/" + uuid + "/properties", "name=Titel " + uuid + "\ndescription=" + description + "\n"
				+ dateProperty + "=" + date + "\ncontent=contentUrl=store://" + uuid + "|mimetype=" + mimetype
				+ "|size=4|encoding=UTF-8\n");
	}

	/**
	 * Exactly one of spacestore, folder or category is filled per row in these tests; the others
	 * are passed as empty strings, and every row is written visible with kz_invisible '0'.
	 */
	private static void article(String spacestore, String folder, String category, String friendlyUrl) throws Exception {
		sql("INSERT INTO ARTIKEL_URL (spacestore, folder, category, friendlyUrl, kz_invisible) VALUES (?, ?, ?, ?, '0')",
				spacestore, folder, category, friendlyUrl);
	}

	@Test
	public void theTenNewestHtmlOrTextDocumentsOfFolderAndCategory() throws Exception {
		// Eleven folder documents plus the newer category document make twelve html or text
		// entries, so the two oldest, doc10 and doc11, fall out of the ten returned; the image is
		// newest in the folder but is left out by its mimetype.
		sql("DELETE FROM ARTIKEL_URL");
		StringBuilder children = new StringBuilder();
		// Starting at 10 keeps the day two digits long, so each generated timestamp string is well
		// formed; even i gives text/html and odd i gives text/plain.
		for (int i = 10; i <= 20; i++) {
			document("003-doc" + i, i % 2 == 0 ? "text/html" : "text/plain", "2026-01-" + i + "T10:00:00.000Z", "modified", "Text 003-doc" + i);
			children.append("003-doc").append(i).append('\n');
		}
		document("003-bild", "image/png", "2026-02-01T10:00:00.000Z", "modified", "Bild");
		write("nodes/003-ordner/properties", "name=Ordner\n");
		write("nodes/003-ordner/children", children + "003-bild\n");
		// 120 'x' characters; the feed keeps the first 99 and appends "...", as the assertion on
		// items[0] shows.
		String longText = new String(new char[120]).replace('\0', 'x');
		document("003-neu", "text/html", "2026-03-01T09:30:00.000Z", "created", longText);
		write("categories/003_x0020_Thema", "003-neu\n");
		article("", "003-ordner", "", "/003/ordner");
		article("", "", "003_x0020_Thema", "/003/thema");

		RobjAlfrescoRss[] items = Client.searchRss(new SobjAlfrescoRss()).getResults();
		assertEquals(10, items.length);
		assertEquals("Titel 003-neu", items[0].getTitel());
		assertEquals("/003/thema", items[0].getLink());
		// The stored timestamp comes back with a space instead of the separator and without the
		// zone marker.
		assertEquals("2026-03-01 09:30:00.000", items[0].getPts());
		assertEquals(longText.substring(0, 99) + "...", items[0].getText());
		assertEquals("Titel 003-doc20", items[1].getTitel());
		assertEquals("Text 003-doc20", items[1].getText());
		assertEquals("/003/ordner", items[1].getLink());
		// Order after the category document runs doc20, doc19 and down to doc12 at index 9.
		assertEquals("Titel 003-doc12", items[9].getTitel());
	}

	@Test
	public void anArticleWhoseNodeIsMissingIsSkipped() throws Exception {
		sql("DELETE FROM ARTIKEL_URL");
		document("003-da", "text/plain", "2026-01-05T08:00:00.000Z", "modified", "Da");
		// Ensures the node is absent even if an earlier run wrote it; the result of delete is
		// ignored.
		new File(REPOSITORY, "nodes/003-fehlt/properties").delete();
		article("003-fehlt", "", "", "/003/fehlt");
		article("003-da", "", "", "/003/da");

		RobjAlfrescoRss[] items = Client.searchRss(new SobjAlfrescoRss()).getResults();
		assertEquals(1, items.length);
		assertEquals("/003/da", items[0].getLink());
	}

	/**
	 * A node whose date sits under a key the feed does not read, here with an empty value, sorts
	 * after every dated node.
	 */
	@Test
	public void documentsWithoutADateComeLast() throws Exception {
		sql("DELETE FROM ARTIKEL_URL");
		document("003-ohne", "text/plain", "", "ohne", "Ohne Datum");
		document("003-alt", "text/plain", "2026-01-05T08:00:00.000Z", "modified", "Alt");
		document("003-jung", "text/plain", "2026-01-06T08:00:00.000Z", "modified", "Jung");
		article("003-ohne", "", "", "/003/ohne");
		article("003-alt", "", "", "/003/alt");
		article("003-jung", "", "", "/003/jung");

		RobjAlfrescoRss[] items = Client.searchRss(new SobjAlfrescoRss()).getResults();
		assertEquals(3, items.length);
		assertEquals("/003/jung", items[0].getLink());
		assertEquals("/003/alt", items[1].getLink());
		assertEquals("/003/ohne", items[2].getLink());
	}
}
