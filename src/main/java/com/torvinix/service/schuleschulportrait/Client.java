package com.torvinix.service.schuleschulportrait;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.schuleschulportrait.data.SobjSchulportraitRss;

public class Client extends StandardClient {

	/**
	 * This method calls the remote service to search the school portrait changes for the RSS feed.
	 * @param request Is of type SobjSchulportraitRss
	 * @return SobjSchulportraitRss reference to the result, an empty one if the service returned nothing
	 * @throws Exception Will throw an StandardException
	 */
	public static SobjSchulportraitRss searchRss(SobjSchulportraitRss request) throws Exception {
		try {
			// A missing or empty service answer yields a fresh empty object, so callers get no
			// null from that case.
			Object[] result = invokeService("SchuleSchulportraitService", "searchRss", "http://schuleschulportrait.service.torvinix.com", new Object[] {request},  new Class[] {SobjSchulportraitRss.class});
			if (null == result || result.length < 1)
				return new SobjSchulportraitRss();
			return (SobjSchulportraitRss) result[0];
		}
		catch (Exception e) {
			// Every failure, including a failed cast, is rethrown wrapped in a StandardException
			// tagged "searchRss".
			throw new StandardException(e, Client.class, "searchRss");
		}
	}

}
