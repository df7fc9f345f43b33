/*
 * Answers getByMediumId on the server side: it checks the "lesen" permission for the given
 * standard, then runs the mapped query selectSignaturByMediumId with the medium id and returns the
 * rows as an array.
 */
package com.torvinix.service.mediumsignatur;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjSignatur;
import com.torvinix.service.service.KodierungService;

/**
 * <b>Service für die Signaturen eines Mediums.</b>
 */
public class Service extends KodierungService {

	public BobjSignatur[] getByMediumId(BobjStandard standard, String mediumId) throws Exception {
		log.debug("MediumSignaturService startet..."); //$NON-NLS-1$
		// The permission check runs before any data access.
		checkPermission(this, "getByMediumId", standard, "lesen"); //$NON-NLS-1$ //$NON-NLS-2$
		log.debug("MediumSignaturService permission Ok"); //$NON-NLS-1$
		try {
			// Passing a zero-length typed array makes toArray return a BobjSignatur array, and an
			// empty result gives a zero-length array.
			return (BobjSignatur[]) DaoMapper.queryForList("selectSignaturByMediumId", mediumId).toArray(new BobjSignatur[0]);
		} catch (Exception e) {
			// Failures are wrapped together with the query name.
			throw new StandardException(e, this, "getByMediumId", "selectSignaturByMediumId"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}	
}
