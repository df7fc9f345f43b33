/*
 * Fetches the Schulamt coding entries by passing a fixed query key, "selectAllSchulamt", to the
 * inherited getAll.
 */
package com.torvinix.service.schulamt;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.AuthenticationException;
import com.torvinix.service.service.KodierungService;

import java.sql.SQLException;

public class Service extends KodierungService {

	/**
	 * SQL and authentication errors pass straight to the caller; nothing here catches them.
	 */
	public BobjKodierung[] getAll(BobjStandard standardDB) throws SQLException, AuthenticationException {
		return getAll(standardDB, "selectAllSchulamt");
	}
	
}
