/*
 * Answers getAll by checking the caller's read permission, then running the
 * TanaZeitscheibe.selectAll mapped query against DMS.tis and returning the rows as an array.
 */
package com.torvinix.service.tanazeitscheibe;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService {
	public BobjKodierung[] getAll(final BobjStandard bobj) throws Exception {
		checkPermission(this, "getAll", bobj, "lesen");
		// A query with no rows yields a zero-length array.
		return (BobjKodierung[])DaoMapper.queryForList(DMS.tis, "TanaZeitscheibe.selectAll", bobj).toArray(new BobjKodierung[0]);
	}
}
