/*
 * Tests attachment handling through Proxy with session ids. The @Before step clears rows of
 * earlier runs and creates two user circles, a membership of login anla005 in 005PRIV, and two
 * sessions: 005-s1 for anla005 and 005-s2 for fremd005. Uploads always go through 005-s1; the
 * tests then check the stored name, the public and private download URLs, who may fetch a private
 * file, streamed input, the size limit and the virus check.
 */
package com.torvinix.service.anla;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.aa.object.error.ValidationError;
import com.torvinix.service.TisTestSupport;
import com.torvinix.service.anla.data.BobjAnla;
import com.torvinix.service.data.BobjStandard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;

public class AnlaIT extends TisTestSupport {

	/**
	 * Content the upload test expects the virus scan to refuse, with a message that contains
	 * "Virenscan".
	 */
	private static final byte[] EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*"
		.getBytes(StandardCharsets.US_ASCII);

	@Before
	public void rows() throws Exception {
		// The deletes run before the inserts so each test starts from the same rows however
		// earlier runs ended.
		sql("DELETE FROM ANLA WHERE TBSH_CODE = '005'");
		sql("DELETE FROM ANLA_NUTZERKREIS WHERE NUKR_CODE LIKE '005%'");
		sql("DELETE FROM ANLA_NUTZERKREIS_LOGIN WHERE NUKR_CODE LIKE '005%'");
		sql("DELETE FROM AUTH_SITZUNG WHERE SESSION_ID LIKE '005-%'");
		// Files in 005PUB get the public download URL in uploadReadLinkAndDelete; files in 005PRIV
		// get a private one that names the session.
		sql("INSERT INTO ANLA_NUTZERKREIS VALUES ('005PUB', 'alle', 1), ('005PRIV', 'Lehrkraefte', 0)");
		// Only anla005 belongs to 005PRIV, which is why session 005-s2 of fremd005 is refused in
		// aPrivateFileOnlyForItsUserCircle.
		sql("INSERT INTO ANLA_NUTZERKREIS_LOGIN VALUES ('005PRIV', 'anla005')");
		sql("INSERT INTO AUTH_SITZUNG (SESSION_ID, LOGIN_NAME, GEPA_ID) VALUES ('005-s1', 'anla005', 5001), ('005-s2', 'fremd005', 5002)");
	}

	/**
	 * Returns the insert answer, whose getId names the new row for the later calls.
	 */
	private static BobjStandard upload(byte[] bytes, String name, String nutzerkreis) throws Exception {
		BobjAnla anla = new BobjAnla(bytes, name, "1", "005");
		anla.setNutzerkreisCode(nutzerkreis);
		return Proxy.insert("005-s1", null, anla);
	}

	private static byte[] fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// Copies 4096-byte chunks until read reports the end of the stream, so the whole body
			// is returned.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		}
	}

	@Test
	public void uploadReadLinkAndDelete() throws Exception {
		byte[] content = "Elternbrief 005".getBytes(StandardCharsets.UTF_8);
		String id = upload(content, "Brief März.txt", "005PUB").getId();

		BobjAnla read = Proxy.getById("005-s1", null, id);
		// The stored name is normalised: "Brief März.txt" turns the space into "_" and "ä" into
		// "ae", giving "Brief_Maerz.txt".
		assertEquals("Brief_Maerz.txt", read.getName());
		assertEquals("1", read.getIsGeprueft());
		assertEquals("alle", read.getNutzerkreisDecode());

		String url = Proxy.getDownloadUrlById("005-s1", null, id);
		// The public URL carries no session id, only the id and the stored file name.
		assertTrue(url, url.endsWith("/tis-service/resources/download/public/" + id + "/Brief_Maerz.txt"));
		assertArrayEquals(content, fetch(url));

		Proxy.delete("005-s1", null, read);
		// After delete, getById answers null instead of throwing.
		assertNull(Proxy.getById("005-s1", null, id));
	}

	@Test
	public void aPrivateFileOnlyForItsUserCircle() throws Exception {
		byte[] content = "Zeugnis 005".getBytes(StandardCharsets.UTF_8);
		String id = upload(content, "zeugnis.txt", "005PRIV").getId();

		String url = Proxy.getLocalDownloadUrlById("005-s1", null, id);
		assertTrue(url, url.contains("/resources/download/private/005-s1/" + id + "/"));
		assertArrayEquals(content, fetch(url));
		try {
			// Session 005-s2 belongs to fremd005, who is not in 005PRIV, so the service throws a
			// permission error.
			Proxy.getDownloadUrlById("005-s2", null, id);
			fail("refused expected");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("nicht die nötige Berechtigung"));
		}
	}

	@Test
	public void aFileArrivingInPiecesIsTakenWhole() throws Exception {
		byte[] content = "Elternbrief 005, zweiter Teil".getBytes(StandardCharsets.UTF_8);
		BobjAnla whole = new BobjAnla(content, "brief.txt", "1", "005");
		// The same bytes split after byte 12 into two streams; the stream constructor must read on
		// to the end, not stop after the first piece.
		BobjAnla streamed = new BobjAnla(new SequenceInputStream(new ByteArrayInputStream(content, 0, 12),
			new ByteArrayInputStream(content, 12, content.length - 12)), "brief.txt");
		assertEquals(whole.getSize(), streamed.getSize());
		assertEquals(whole.getData(), streamed.getData());
	}

	@Test
	public void anUploadOverTheSizeLimitIsNotStored() throws Exception {
		// 10485761 is 10 × 1048576 + 1, one byte above the limit this test expects.
		BobjAnla big = new BobjAnla(new byte[10485761], "gross.bin", "1", "005");
		ValidationError[] errors = Proxy.validate("005-s1", "anla005", big, null);
		assertEquals("file", errors[0].getField());
		// insert does not throw here: it returns the validation errors and leaves the id null.
		BobjStandard result = Proxy.insert("005-s1", null, big);
		assertTrue(result.getValidationErrors()[0].getMessage().contains("größer als zulässig"));
		assertNull(result.getId());
	}

	@Test
	public void anUploadHoldingAVirusIsRefused() throws Exception {
		try {
			upload(EICAR, "eicar.com", "005PUB");
			fail("refused expected");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Virenscan"));
		}
	}
}
