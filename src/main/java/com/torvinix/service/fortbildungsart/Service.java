package com.torvinix.service.fortbildungsart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

	public BobjKodierung [] getAll (BobjStandard customer)
		throws Exception {
		// Checked outside the try, so a permission failure propagates without the
		// StandardException wrapping.
		checkPermission (
				this, "getAll", customer, "lesen"
		);
		try {
			DMS dms = new DMS ("tis");
			return getAll (
					dms, customer, "Fortbildungsart.selectAll"
			);
		}
		catch (Exception x) {
			throw new StandardException (
					x, this, "getAll", "selectAllFortbildungsart"
			);
		}
	}

	public BobjKodierung getByCode (
			BobjStandard customer, String code
	)
		throws Exception {
		checkPermission(
				this, "getByCode", customer, "lesen"
		);

		try {
			List l = DaoMapper.queryForList(
					"Fortbildungsart.selectFortbildungsartByCode",
					code
			);

			// An empty match becomes a "#MSG#noValueFound" failure; with several rows only the
			// first is returned.
			if (l.isEmpty()) {
				throw new Exception ("#MSG#noValueFound");
			}

			return (BobjKodierung) l.get(0);
		}
		catch (Exception x) {
			// Every failure, including the empty-match one, is rethrown as a StandardException
			// naming the mapped statement.
			throw new StandardException (
					x, this, "getByCode", "selectFortbildungsartByCode"
			);
		}
	}

	public BobjKodierung getByDecode (
			BobjStandard customer, String decode
	)
		throws Exception {
		checkPermission(
				this, "getByDecode", customer, "lesen"
		);

		try {
			List l = DaoMapper.queryForList(
					"Fortbildungsart.selectFortbildungsartByDecode",
					decode
			);

			if (l.isEmpty()) {
				throw new Exception ("#MSG#noValueFound");
			}

			return (BobjKodierung) l.get(0);
		}
		catch (Exception x) {
			throw new StandardException (
					x, this, "getByDecode", "selectFortbildungsartByDecode"
			);
		}
	}

}
