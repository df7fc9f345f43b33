/*
 * Checks the caller's standard request object with the inherited check, then logs its session and
 * user and returns a fixed version string.
 */
package com.torvinix.service.schultraeger;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.AuthenticationException;
import com.torvinix.service.service.ArcService;

import java.sql.SQLException;

import org.apache.axis2.AxisFault;

public class Service extends ArcService {
	
	private static SqlMapClient sqlMapper;
	
	public String getVersion(BobjStandard bobj) throws SQLException,
            AxisFault, AuthenticationException {
		// The check runs first, so the log line and the version are reached only if it returns
		// without throwing.
		checkRequest(bobj);
		System.out.println("getVersion(" + bobj.getSid() + "," + bobj.getUser() + ")");
		return "0.0.1";
	}

}
