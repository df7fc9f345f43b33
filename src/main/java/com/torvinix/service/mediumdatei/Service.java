/*
 * Server side of the same lookup: it checks read permission for the given standard, then runs the
 * mapped query selectDateiByMediumId with the medium id and returns the rows as an array.
 */
package com.torvinix.service.mediumdatei;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjDatei;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjDatei[] getByMediumId(BobjStandard bs, String id) throws Exception {
		log.debug("MediumDateiService startet...");
		// The query runs only after this check returns.
		checkPermission(this, "getByMediumId", bs, "lesen"); // Operation => Methodenname
		log.debug("MediumDateiService permission Ok");

		try {
			List<BobjDatei> vec = DaoMapper.queryForList("selectDateiByMediumId", id);
			// An empty result gives a zero-length array.
			return vec.toArray(new BobjDatei[0]);

		} catch (Exception e) {
			// Any failure from the query or the conversion is wrapped with the operation and
			// statement names.
			throw new StandardException(e, this, "getByMediumId", "selectDateiByMediumId");

		}

	}
}
