/*
 * Calls checkAuthentication of AuthenticationService directly over Axis2 RPC with the first token
 * of the "token" bundle. The @Before step recreates partner 7001, login lehrer007, whose password
 * is stored as a SHA-256 hash and who points to office row 7002. The tests cover a good login, a
 * wrong password, a wrong token and a logout that removes the session row.
 */
package com.torvinix.service.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.authentication.data.AuthenticationRequest;
import com.torvinix.service.authentication.data.AuthenticationResponse;
import com.torvinix.service.client.ArcClient;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;
import org.junit.Before;
import org.junit.Test;

public class AuthenticationIT extends TisTestSupport {

	/**
	 * Only the first comma-separated entry of the token property is used.
	 */
	private static final String TOKEN = ResourceBundle.getBundle("token").getString("token").split(",")[0];

	@Before
	public void rows() throws Exception {
		sql("DELETE FROM AUTH_GESCHAEFTSPARTNER WHERE GEPA_ID IN (7001, 7002)");
		// The office row 7002 is inserted first because partner 7001 names it in its last column.
		sql("INSERT INTO AUTH_GESCHAEFTSPARTNER (GEPA_ID, GEPA_XNAME_12) VALUES (7002, 'Schulamt 007')");
		// The password column gets the SHA-256 hash of 'geheim' as computed by the database, so a
		// login with 'geheim' matches; the code parameter is the first entry of gparCodes.
		sql("INSERT INTO AUTH_GESCHAEFTSPARTNER VALUES (7001, 'lehrer007', SHA2('geheim', 256), ?, 'Lehrer 007', 7002)",
			ResourceBundle.getBundle("token").getString("gparCodes").split(",")[0]);
	}

	/**
	 * Builds the request by hand, sends it blocking to the service path under
	 * ArcClient.endpointUrl and returns element 0 of the reply.
	 */
	private static AuthenticationResponse check(String token, String username, String password) throws Exception {
		AuthenticationRequest request = new AuthenticationRequest();
		request.setToken(token);
		request.setUsername(username);
		request.setPassword(password);
		RPCServiceClient client = new RPCServiceClient();
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/AuthenticationService"));
		return (AuthenticationResponse) client.invokeBlocking(new QName("http://authentication.service.torvinix.com", "checkAuthentication"),
			new Object[] { request }, new Class[] { AuthenticationResponse.class })[0];
	}

	@Test
	public void aGoodLoginGetsTheOfficeName() throws Exception {
		AuthenticationResponse response = check(TOKEN, "lehrer007", "geheim");
		// A return code of 0 means success, and the office name comes from row 7002.
		assertEquals(0, response.getReturnCode());
		assertEquals("Schulamt 007", response.getDienName());
	}

	@Test
	public void aWrongPasswordGetsMinusOne() throws Exception {
		// A wrong password does not throw; it gives return code -1.
		assertEquals(-1, check(TOKEN, "lehrer007", "falsch").getReturnCode());
	}

	@Test
	public void aWrongTokenIsRefused() throws Exception {
		// Unlike a wrong password, a wrong token ends the call with an exception whose message
		// names the token.
		try {
			check("falsch", "lehrer007", "geheim");
			fail("refused expected");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Token ist nicht korrekt"));
		}
	}

	@Test
	public void logoutEndsTheSession() throws Exception {
		sql("DELETE FROM AUTH_SITZUNG WHERE SESSION_ID = '007-s1'");
		sql("INSERT INTO AUTH_SITZUNG (SESSION_ID, LOGIN_NAME, GEPA_ID) VALUES ('007-s1', 'lehrer007', 7001)");
		Client.logout("007-s1", "lehrer007");
		// Counts the session rows straight in the database; zero means logout deleted the row.
		try (Connection c = connection();
			ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM AUTH_SITZUNG WHERE SESSION_ID = '007-s1'")) {
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
	}
}
