/*
 * Static facade that forwards each operation on a BobjAnla (insert, delete, download URL lookups,
 * fetch by id, validation) straight to AnlaProxy, passing the caller's session id and URL prefix
 * unchanged. It holds no state and adds no logic of its own.
 */
package com.torvinix.service.anla;

import com.torvinix.aa.client.AnlaProxy;
import com.torvinix.aa.client.StandardProxy;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.aa.lib.Entry;
import com.torvinix.aa.object.error.ValidationError;
import com.torvinix.service.anla.data.BobjAnla;

import java.util.List;

public class Proxy extends StandardProxy{
    //BobjAnla
    public static BobjStandard insert(String sessionId, String urlPrefix, BobjAnla b) throws Exception {
        // Returns the stored object as a BobjStandard, not as a BobjAnla; delete behaves the same
        // way.
        return AnlaProxy.insert(sessionId, urlPrefix, b);
    }
    public static BobjStandard delete(String sessionId, String urlPrefix, BobjAnla b) throws Exception {
        return AnlaProxy.delete(sessionId, urlPrefix, b);
    }
    /**
     * Both URL methods only pass the id through, so the choice between the remote and local URL
     * rests entirely with AnlaProxy.
     */
    public static String getDownloadUrlById(String sessionId, String urlPrefix, String id) throws Exception{
        return AnlaProxy.getDownloadUrlById(sessionId, urlPrefix, id);
    }
    public static String getLocalDownloadUrlById(String sessionId, String urlPrefix, String id) throws Exception{
        return AnlaProxy.getLocalDownloadUrlById(sessionId, urlPrefix, id);
    }
    public static BobjAnla getById(String sessionId, String urlPrefix, String id) throws Exception {
        return AnlaProxy.getById(sessionId, urlPrefix, id);
    }
	/**
	 * Unlike the other methods, this takes a user name in place of a URL prefix, plus a list of
	 * Entry items, and returns the errors found as an array.
	 */
	public static ValidationError[] validate(String sessionId, String user, BobjAnla anla, List<Entry> list) throws Exception {
        return AnlaProxy.validate(sessionId, user, anla, list);
	}
}
