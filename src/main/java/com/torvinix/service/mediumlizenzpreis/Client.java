/*
 * Fetches license prices for a medium through a remote service call, sending a standard built from
 * the given ID together with the medium ID, and returns them as a list.
 */
package com.torvinix.service.mediumlizenzpreis;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.medium.data.BobjLizenzpreis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient {

  public static List<BobjLizenzpreis> getByMediumId
          (String standardId, String mediumId)

    throws Exception {

    Object result[] = invokeService(
      "MediumLizenzpreisService",
      "getByMediumId",
      "http://mediumlizenzpreis.service.torvinix.com",
      new Object[] {new BobjStandard(standardId), mediumId},
      new Class[] {BobjLizenzpreis[].class, String.class});

    // A null result gives an empty list instead of null; otherwise the first returned element is
    // the array to wrap.
    if(result == null) return new ArrayList<BobjLizenzpreis>();

    return Arrays.asList(
            (BobjLizenzpreis[]) result[0]
    );
  }
}
