/*
 * Returns all coding records after a read permission check, by running the selectAll query on the
 * DMS.tis source.
 */
package com.torvinix.service.tanaaufgabe;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {

        // requires read permission
        this.checkPermission(this, "getAll", standard, "lesen");
        // The caller's BobjStandard is passed to the query as its parameter.
        return (BobjKodierung[]) DaoMapper.queryForList(DMS.tis, "TanaAufgabe.selectAll", standard).toArray(new BobjKodierung[0]);
    }
}
