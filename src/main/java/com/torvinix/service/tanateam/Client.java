package com.torvinix.service.tanateam;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
      //get all Kodierungen for standard
    public List<BobjKodierung> getAll(String user, String sessionId, String kontext) throws Exception {
        // Only user and sessionId are sent, as one BobjStandard; the reply is read as a
        // BobjKodierung array.
        Object[] result = invokeService("TanaTeamService",
                                        "getAll",
                                        "http://tanateam.service.torvinix.com",
                                        new Object[] { new BobjStandard(user, sessionId) },
                                        new Class[] { BobjKodierung[].class } );
        // A null or empty reply yields an empty list; otherwise a fixed-size list over the
        // returned array.
        if (result != null && result.length >= 1)
            return Arrays.asList(((BobjKodierung[])result[0]));
        else
            return new ArrayList<BobjKodierung>(0);
    }
}
