/*
 * Adds a shared commons-logging Log to ArcClient's helpers as the base for the service clients.
 */
package com.torvinix.service.client;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StandardClient extends ArcClient{
	public static Log log= LogFactory.getLog(StandardClient.class);

}
