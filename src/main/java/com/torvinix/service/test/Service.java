/*
 * Reports a service version string after checking the request, loading one partner record by a
 * fixed id and running a mapped call with a parameter map. getVersion prints the partner names,
 * the call's result list and each map value to standard output.
 */
package com.torvinix.service.test;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.AuthenticationException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;
import com.torvinix.service.test.data.Geschaeftspartner;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.axis2.AxisFault;

public class Service extends StandardService {

	public String getVersion(BobjStandard standard) throws SQLException, AxisFault, AuthenticationException {
		// Runs before any database access; getVersion catches nothing, so any exception from the
		// check reaches the caller.
		checkRequest(standard);

		System.out.println("getVersion(" + standard.getSid() + "," + standard.getUser() + ")");

		// A null result would throw NullPointerException at the getName1 call below.
		Geschaeftspartner gp = (Geschaeftspartner) DaoMapper.queryForObject("selectGeschaeftspartnerById", 1000000);
		
		System.out.println("1.0.0.0000 - " + gp.getName1() + "_" + gp.getName2());

		// The same map is passed to the call and read back afterwards, so the printed values show
		// what it holds after the call.
		Map<String, Object> params = new HashMap<>();
		params.put("SESSION_ID", "527406232ABC12038E0FF1C6C0D43");
		params.put("RC", 1);
		params.put("SQL_ERROR", 1);
		params.put("RC_TEXT", "1");
		params.put("TBSH_SHORTNAME", "VEAN");
		params.put("ANWF_SHORTNAME", "");
		params.put("KZ_EXISTS", 1);
		params.put("MAND_ID", null);
		params.put("VALUE", "v:fab");

		System.out.println(DaoMapper.queryForList("threedotProcedure", params));
		
		System.out.println("- "+params.get("SESSION_ID"));
		System.out.println("- "+params.get("RC"));
		System.out.println("- "+params.get("SQL_ERROR"));
		System.out.println("- "+params.get("RC_TEXT"));
		System.out.println("- "+params.get("TBSH_SHORTNAME"));
		System.out.println("- "+params.get("ANWF_SHORTNAME"));
		System.out.println("- "+params.get("KZ_EXISTS"));
		System.out.println("- "+params.get("MAND_ID"));
		System.out.println("- "+params.get("VALUE"));

		// Names "A" and "B" give "1.0.0.0000 - A_B", matching the printed line.
		return "1.0.0.0000 - " + gp.getName1() + "_" + gp.getName2();
	}

}
