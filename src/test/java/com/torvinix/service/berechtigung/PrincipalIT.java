/*
 * Creates partner 8001 with login lehrer008 and resolves it through Client.getPrincipal, checking
 * that each numeric column comes back as a string.
 */
package com.torvinix.service.berechtigung;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.berechtigung.data.BobjPrincipal;

import org.junit.Test;

public class PrincipalIT extends TisTestSupport {

	@Test
	public void aSessionAndLoginResolveToThePartner() throws Exception {
		sql("DELETE FROM AUTH_GESCHAEFTSPARTNER WHERE GEPA_ID = 8001");
		// The session row is deleted and not inserted again, so the lookup succeeds through the
		// login with no session row present.
		sql("DELETE FROM AUTH_SITZUNG WHERE SESSION_ID = '008-s1'");
		sql("INSERT INTO AUTH_GESCHAEFTSPARTNER (GEPA_ID, LOGIN_NAME, GPAR_CODE, GEPA_XNAME_12, GEPA_ID_SERVICE)"
			+ " VALUES (8001, 'lehrer008', 20, 'Lehrer 008', 8002)");
		BobjPrincipal principal = Client.getPrincipal("008-s1", "lehrer008");
		assertEquals("8001", principal.getId());
		assertEquals("Lehrer 008", principal.getName12());
		assertEquals("20", principal.getGparCode());
		assertEquals("8002", principal.getDienId());
		assertEquals("lehrer008", principal.getLoginId());
	}
}
