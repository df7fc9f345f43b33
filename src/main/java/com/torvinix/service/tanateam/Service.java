/*
 * Serves getAll: it checks the caller's "lesen" permission on the given standard, then runs the
 * "TanaTeam.selectAll" query on DMS.tis with that standard and returns the rows as an array.
 */
package com.torvinix.service.tanateam;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

/**
 * getAll returns an array, which the Client reads as BobjKodierung[]; toArray with an empty array
 * sizes it to the row count, so no rows gives an empty array.
 */
public class Service extends KodierungService {
      //get all Kodierungen for standard
    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
        //check permissions
        checkPermission(this, "getAll", standard, "lesen");
        //return data
        return (BobjKodierung[])DaoMapper.queryForList(DMS.tis, "TanaTeam.selectAll", standard).toArray(new BobjKodierung[0]);
    }
}
