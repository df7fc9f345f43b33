/*
 * Both methods check the request code through the inherited checkRequest, then run the statement
 * named by sStat through DaoMapper and return its rows as a BobjKodierung array.
 */
package com.torvinix.service.service;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.AuthenticationException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;

import java.sql.SQLException;
import java.util.List;

/**
 * Service für die Datenabfrage von Kodierungen mit enger Bindung an das BobjStandard-Protokoll
 *
 */
public class KodierungService extends ArcService {
	
	protected BobjKodierung[] getAll(BobjStandard stan, String sStat) throws SQLException, AuthenticationException {

		List ergListe;
		// Runs before the query, so a request with a wrong code throws AuthenticationException and
		// no query is made.
		checkRequest(stan);
			
		ergListe = DaoMapper.queryForList(sStat);
		// An empty result gives an empty array, not null.
		return (BobjKodierung[]) ergListe.toArray(new BobjKodierung[0]);
	}
	
	protected BobjKodierung[] getAll(DMS dms, BobjStandard stan, String sStat) throws SQLException, AuthenticationException {

		List ergListe;
		checkRequest(stan);
			
		// Same steps as the overload above, but dms is passed on to the query.
		ergListe = DaoMapper.queryForList(dms, sStat);
		return (BobjKodierung[]) ergListe.toArray(new BobjKodierung[0]);
	}
}
