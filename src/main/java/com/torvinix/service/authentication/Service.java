/*
 * Authenticates a user in three stages: it checks the request token against the list loaded once
 * from the "token" resource bundle, runs psp_CheckAuthentification to get GEPA_ID and GPAR_CODE,
 * and, if that code is in the configured list, runs psp_getGepa_Data to fill DIEN_NAME. Database
 * failures are logged and reported as return code -1 rather than thrown. A missing or unknown
 * token is wrapped in StandardException. Logout runs a mapped statement and logs, but swallows,
 * its errors.
 */
package com.torvinix.service.authentication;

import com.torvinix.aa.lib.SqlProcedure;
import com.torvinix.service.authentication.data.AuthenticationRequest;
import com.torvinix.service.authentication.data.AuthenticationResponse;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;

import java.security.AccessControlException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.logging.LogFactory;

public class Service extends StandardService  {
	
	private static List<String> tokens;
	private static List<String> gparCodes;
	
	static{
		
		ResourceBundle rb = ResourceBundle.getBundle("token");
		
		// Entries are compared exactly by contains, so a value like "a, b" yields " b" with its
		// leading space.
		tokens = Arrays.asList(rb.getString("token").split(","));
		if (tokens.size()<1){
			LogFactory.getLog(Service.class).error("Es konnte keine Token-Elemente geladen werden.");
		}
		
		gparCodes = Arrays.asList(rb.getString("gparCodes").split(","));
		if (gparCodes.size()<1){
			LogFactory.getLog(Service.class).error("Es konnte keine gparCodes-Elemente geladen werden.");
		}
	}
	
	/**
	 * 
	 * Ermitteln ob der User in der Datenbank eingetragen ist oder nicht!
	 * 
	 * @param request
	 * @return
	 * @throws StandardException
	 */
	public AuthenticationResponse checkAuthentication(AuthenticationRequest request)
			throws StandardException {

		try {
			
			// The null check comes first, so a request without a token is rejected before the list
			// lookup.
			if (request.getToken() == null || !tokens.contains(request.getToken())){
				throw new AccessControlException("Das verwendete Token ist nicht korrekt.");
			}
			
			AuthenticationResponse ret = new AuthenticationResponse();
			Connection conn = null;
			try {
				// Collects error text from both procedures; staying empty is what marks the login
				// as successful so far.
				String responseError = "";
				conn = SqlProcedure.getDataSource()
						.getConnection();
				
				SqlProcedure sqlProc = new SqlProcedure(
						"psp_CheckAuthentification", "");
				sqlProc.setString("@LOGIN_NAME", request.getUsername());
				sqlProc.setString("@KENNWORT", request.getPassword());
				sqlProc.setOut("@GEPA_ID", Types.BIGINT);
				sqlProc.setOut("@GPAR_CODE", Types.BIGINT);
				sqlProc.execute(conn);
				sqlProc.finalizeResults();
				String gepaId = sqlProc.getStringParameter("@GEPA_ID");
				String gparCode = sqlProc.getStringParameter("@GPAR_CODE");
				if (sqlProc.getErrorString() != null) {
					responseError += sqlProc.getErrorString() + "\n";
				}
				// The GPAR_CODE check runs only when the first procedure reported no error and
				// returned a non-empty GEPA_ID.
				if (responseError.length() < 1 && gepaId != null
						&& gepaId.length() > 0 ) {
					if (gparCode == null || !gparCodes.contains(gparCode)){
						responseError += "Die Angefragte Authentifizierung bezieht sich auf einen Nutzer mit ungueltiger Geschaeftspartnerart: [40].\n";
					}
				}
				sqlProc.close();
				// Without a GEPA_ID, for example when the login does not match, the second query
				// is skipped and the code becomes -1.
				if (responseError.length() == 0 && gepaId != null
						&& gepaId.length() > 0) {
					sqlProc = new SqlProcedure(
							"psp_getGepa_Data", "");
					sqlProc.setString("@GEPA_ID", gepaId);
					sqlProc.execute(conn);

					ResultSet rs = sqlProc.getResultSet();
					// Only the first row is read; with no row, DIEN_NAME stays null while the
					// return code can remain 0.
					if (rs != null && rs.next()) {
						ret.setDienName(rs.getString("DIEN_NAME"));
					}

					sqlProc.finalizeResults();
					if (sqlProc.getErrorString() != null) {
						responseError += sqlProc.getErrorString();
					}
					sqlProc.close();
				}else {
					ret.setReturnCode(-1);
				}
				// Any collected error forces -1, even if DIEN_NAME was already set.
				if (responseError.length() > 0) {
					log.error(responseError + " - for username ["
							+ request.getUsername() + "]");
					ret.setReturnCode(-1);
				}
			} catch (Exception e) {
				// Any exception in the database block, including a failed connection, becomes
				// return code -1 instead of propagating.
				log.error(e.toString());
				ret.setReturnCode(-1);
			} finally {
				SqlProcedure.closeConnection(conn);
			}

			return ret;

		} catch (Exception e) {
			throw new StandardException(e, this, "checkAuthentication");
		}

	}
	
	/**
	* Meldet den im Request übergebenen Benutzer ab.
	* 
	* @param request
	* @return String
	* @throws StandardException
	**/
	public String logout(BobjStandard request) throws StandardException {
		try {
			
			// The request is validated before the database is contacted; a failure here is wrapped
			// in StandardException.
			checkRequest(request);
			
			try{
				
				// The query result is ignored, and database errors are only logged, so the caller
				// receives null either way.
				DaoMapper.queryForObject(new DMS("tis"), "Authentication.logout", request);
				
			} catch (Exception e){
				log.error(e.toString());
			}
			
			return null;
			
		} catch (Exception e) {
			throw new StandardException(e, this, "logout");
		}      
	}
}
