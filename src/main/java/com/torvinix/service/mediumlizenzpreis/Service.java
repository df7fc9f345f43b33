/*
 * Looks up license prices for a medium: checks read permission for the given standard, runs a
 * mapped query with the medium ID, and returns the rows as an array, wrapping query failures in a
 * StandardException.
 */
package com.torvinix.service.mediumlizenzpreis;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjLizenzpreis;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService {

  public Service() {
    super();
  }

  public BobjLizenzpreis[] getByMediumId (BobjStandard standard, String mediumId)
    throws Exception {
    log.debug("MediumLizenzpreisService startet...");
    // Sits outside the try below, so anything it throws reaches the caller unwrapped.
    checkPermission(this, "getByMediumId", standard, "lesen");
    log.debug("MediumLizenzpreisService permission Ok");

    try {
      return (BobjLizenzpreis[])(DaoMapper.queryForList
              ("selectLizenzpreisByMediumId", mediumId).toArray(new BobjLizenzpreis[0]));
    } catch (Exception e) {
      throw new StandardException(e, this, "getByMediumId", "selectLizenzpreisByMediumId");
    }
  }
}
