package com.torvinix.service.mediumexternelinks;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;

public class Client extends KodierungClient
{
    static public String[] getByMediumId(String user, String mediumId) throws Exception {
        BobjStandard bdat = new BobjStandard(user);

        Object res[] = (Object[]) invokeService("MediumExterneLinksService", "getByMediumId",
                "http://mediumexternelinks.service.torvinix.com",
                new Object[]{bdat, mediumId},
                new Class[]{String[].class});
        // A null reply from the service becomes an empty array, so this path hands callers an
        // empty value rather than null.
        if (res == null)
            return new String[0];
        return (String[]) res[0];
    }


}
