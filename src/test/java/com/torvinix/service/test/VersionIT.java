/*
 * Calls getVersion on two services over plain Axis2 RPC. The versions test seeds a test business
 * partner with GEPA_ID 1000000 and expects the TestService version string to end with that
 * partner's two name fields joined by "_". The second test sets a wrong sid on the request and
 * expects the service to refuse it with an AxisFault carrying its German refusal text.
 */
package com.torvinix.service.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.ArcClient;
import com.torvinix.service.data.BobjStandard;

import javax.xml.namespace.QName;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;

import org.junit.Test;

/** 050 SchultraegerService and 056 TestService have no Client */
public class VersionIT extends TisTestSupport {

	/**
	 * Sends the request as the only argument and casts the first element of the reply to String.
	 * The namespace passed in must match the one the service answers under.
	 */
	private static String getVersion(String service, String ns, BobjStandard request) throws Exception {
		RPCServiceClient client = new RPCServiceClient();
		client.getOptions().setTo(new EndpointReference(ArcClient.endpointUrl + "/" + service));
		return (String) client.invokeBlocking(new QName(ns, "getVersion"), new Object[] { request },
			new Class[] { String.class })[0];
	}

	@Test
	public void versions() throws Exception {
		sql("DELETE FROM TEST_GESCHAEFTSPARTNER WHERE GEPA_ID = 1000000");
		sql("INSERT INTO TEST_GESCHAEFTSPARTNER VALUES (1000000, 'Test', 'Partner')");
		assertEquals("0.0.1", getVersion("SchultraegerService", "http://schultraeger.service.torvinix.com", new BobjStandard("u1")));
		assertEquals("1.0.0.0000 - Test_Partner", getVersion("TestService", "http://test.service.torvinix.com", new BobjStandard("u1")));
	}

	@Test
	public void aRequestWithAWrongSidIsRefused() throws Exception {
		BobjStandard request = new BobjStandard("u1");
		request.setSid("falsch");
		try {
			getVersion("SchultraegerService", "http://schultraeger.service.torvinix.com", request);
			// fail throws an AssertionError, not an AxisFault, so the catch below cannot swallow a
			// missing refusal.
			fail("refused expected");
		} catch (AxisFault e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Anfragecode ist nicht korrekt"));
		}
	}
}
