/*
 * Checks the text the message client resolves: the known code "noValueFound" maps to its German
 * sentence, and a message built from the user alone falls back to the general error text.
 */
package com.torvinix.service.message;

import static org.junit.Assert.assertEquals;

import com.torvinix.service.TisTestSupport;
import com.torvinix.service.client.MessageClient;
import com.torvinix.service.data.BobjMessage;

import org.junit.Test;

public class MessageIT extends TisTestSupport {

	@Test
	public void theTextOfACodeAndTheDefaultText() throws Exception {
		BobjMessage message = new BobjMessage("lehrer1", "noValueFound", null, null, MessageClient.TYPE_INFO);
		assertEquals("Es wurde kein Wert gefunden.", MessageClient.getLoggedMsg(message));
		assertEquals("Es ist ein Fehler aufgetreten.", MessageClient.getLoggedMsg(new BobjMessage("lehrer1")));
	}
}
