/*
 * Tests BerechtigungClient's answers for reading and changing a service, and that a hand-built RPC
 * request with a wrong sid is refused. checkPermissionForAction throws on refusal and answers true
 * otherwise, while havePermissionForAction answers true or false without throwing.
 */
package com.torvinix.service.berechtigung;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.BerechtigungClient;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjBerechtigung;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;

import org.junit.Test;

public class BerechtigungIT extends TisTestSupport {

	/**
	 * The class name of the service whose permissions are checked.
	 */
	private static final String MEDIUM = "com.torvinix.service.medium.Service";

	@Test
	public void readingAnyServiceIsAllowed() throws Exception {
		assertTrue(BerechtigungClient.checkPermissionForAction("lehrer1", MEDIUM, "lesen"));
		// Reading is allowed even for an empty user name.
		assertTrue(BerechtigungClient.checkPermissionForAction("", "com.torvinix.service.bild.Service", "lesen"));
	}

	@Test
	public void aNonSuperuserWritingAMediumIsRefused() throws Exception {
		try {
			// A refusal comes as an exception whose message contains the refused action.
			BerechtigungClient.checkPermissionForAction("lehrer1", MEDIUM, "ändern");
			fail("refused expected");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("ändern"));
		}
		// SUPERUSER passes the same check that refused lehrer1.
		assertTrue(BerechtigungClient.checkPermissionForAction(SUPERUSER, MEDIUM, "ändern"));
		// only the accounts of the superusers setting (web.xml) may write
		assertFalse(BerechtigungClient.havePermissionForAction("testadmin1", MEDIUM, "ändern"));
	}

	@Test
	public void havePermissionAnswersTrueOrFalse() throws Exception {
		assertTrue(BerechtigungClient.havePermissionForAction("lehrer1", MEDIUM, "lesen"));
		// Same case as the refused checkPermissionForAction call, here answered with false.
		assertFalse(BerechtigungClient.havePermissionForAction("lehrer1", MEDIUM, "ändern"));
	}

	@Test
	public void aRequestWithAWrongSidIsRefused() throws Exception {
		// The request is built directly so its sid can be set to a wrong value; the service then
		// answers with an AxisFault naming the request code.
		BobjBerechtigung request = new BobjBerechtigung(SUPERUSER);
		request.setAktion("lesen");
		request.setTechName(MEDIUM);
		request.setSid("falsch");
		RPCServiceClient client = new RPCServiceClient();
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/BerechtigungService"));
		try {
			client.invokeBlocking(new QName("http://berechtigung.service.torvinix.com", "checkPermissionForObject"),
				new Object[] { request }, new Class[] { Boolean.class });
			fail("refused expected");
		} catch (AxisFault e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Anfragecode ist nicht korrekt"));
		}
	}
}
