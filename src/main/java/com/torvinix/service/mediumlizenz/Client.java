/*
 * Fetches the licences of one medium from the remote medium licence service and returns them as a
 * list, wrapping the standard name in a BobjStandard for the call.
 */
package com.torvinix.service.mediumlizenz;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.medium.data.BobjLizenz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {
    public static List<BobjLizenz> getByMediumId(String stdName, String mediumId) throws Exception {
        Object[] res = invokeService("MediumLizenzService","getByMediumId",
                "http://mediumlizenz.service.torvinix.com"
                ,new Object[]{new BobjStandard(stdName),mediumId},new Class[]{BobjLizenz[].class,String.class});
        // A null reply yields an empty, modifiable list; otherwise the list is a fixed-size view
        // over the returned array.
        if(res==null) {
            return new ArrayList<>();
        }else{
            return Arrays.asList(((BobjLizenz[])res[0]));
        }
    }
}
