/*
 * Answers getByVesgId calls on the server. It checks the "lesen" permission first, then runs the
 * mapped query "Untergruppe.getByVesgId" on the "tis" connection and returns the rows as an array.
 */
package com.torvinix.service.untergruppe;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

public class Service extends KodierungService  {
	
	public BobjUntergruppe[] getByVesgId(BobjStandard param) throws Exception {
		// This check sits outside the try, so its exceptions reach the caller unwrapped.
		checkPermission(this, "getAll", param, "lesen");
		
		try {
			DMS dms = new DMS("tis");
			// With a zero-length array, toArray returns a correctly typed array, and an empty
			// result gives an empty one.
			return (BobjUntergruppe[]) DaoMapper.queryForList(dms, "Untergruppe.getByVesgId", param).toArray(new BobjUntergruppe[0]);
		} catch (Exception e) {
			throw new StandardException(e, this, "get");
		}
	}
}
