/*
 * Answers the RSS search for school portrait changes. After a permission check, it runs the
 * "searchChanges" query once for the requested page of changes. It then runs the same query again
 * for each change, with that change's id as GEPA_ID, and turns each change into an RSS entry whose
 * link comes from the menu item of the first row returned. One params map is shared by all
 * queries, and RC, RC_TEXT and SQL_ERROR are read back from it after each call.
 */
package com.torvinix.service.schuleschulportrait;

import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.schuleschulportrait.data.RobjSchulportraitChanges;
import com.torvinix.service.schuleschulportrait.data.RobjSchulportraitRss;
import com.torvinix.service.schuleschulportrait.data.SobjSchulportraitRss;
import com.torvinix.service.service.StandardService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service extends StandardService {
	
	/**
	 * This method searches the school portrait changes and builds the RSS entries from them,
	 * depending on the values set in request.
	 * @param request Is of type SobjSchulportraitRss
	 * @return SobjSchulportraitRss reference to the result
	 * @throws Exception Will throw an StandardException
	 */
	public SobjSchulportraitRss searchRss(SobjSchulportraitRss request) throws Exception {		
		try {
			// Any exception from here on, including one from the permission check, is rethrown
			// wrapped in a StandardException.
			checkPermission(this, "search", request, "suchen");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("SESSION_ID", request.getSessionId());
			params.put("PAGE", request.getCurrentPage());
			params.put("ROWS", request.getRowsPerPage());
			params.put("MAX_CHAR", "50");
			List < RobjSchulportraitChanges > srclist = DaoMapper.queryForList("searchChanges", params);
			// An RC of "-1" marks a failed query; it is logged with RC_TEXT and SQL_ERROR and the
			// search is aborted.
			if(((String) params.get("RC")).equals("-1")){
				log.error("searchRss: Fehler in psp_SPTS: @RC='-1' @RC_TEXT='" + params.get("RC_TEXT") + "' " + "" +
						"@SQL_ERROR='" + params.get("SQL_ERROR") + "'");
				throw new Exception();
			}
			List < RobjSchulportraitRss > targetlist = new ArrayList<RobjSchulportraitRss>(10);
			for (RobjSchulportraitChanges robj : srclist) {
				// Adding GEPA_ID to the shared map turns the next query into a lookup for this
				// change; each pass overwrites the previous id.
				params.put("GEPA_ID", robj.getId());
				List < RobjSchulportraitChanges > menulist = DaoMapper.queryForList("searchChanges", params);
				if(((String) params.get("RC")).equals("-1")){
					log.error("searchRss, for {robj : srclist} -> Fehler in psp_SPTS: @RC='-1' @RC_TEXT='" + params.get("RC_TEXT") + "' " + "" +
					"@SQL_ERROR='" + params.get("SQL_ERROR") + "'");
					throw new Exception();
				}
				// Only the first row is used, so an empty menulist fails the whole search; for
				// example, "Mitwirkung" with id 42 gives "/contributer?tspi=42".
				String menulink = "/" + getMenulink(menulist.get(0).getMenupunkt()) + "?tspi=" + robj.getId();
				targetlist.add(new RobjSchulportraitRss(robj.getPts(), robj.getSchulname(), menulink, menulist.get(0).getMenupunkt()));
			}			
			// With no changes, the results become an empty array; the same request object is
			// returned as the response.
			request.setResults(targetlist.toArray(new RobjSchulportraitRss[0]));
		}
		catch(Exception e) {
			throw new StandardException(e, this, "searchRss");
		}
		return request;
	}

	/**
	 * Maps a menu item name to the page name used in the link, "overview" if unknown.
	 */
	private String getMenulink(String menupunkt) {
		// The names tested below are distinct, so at most one branch matches; any other name,
		// including one that differs in case, keeps "overview", and a null name throws.
		String menulink = "overview";
		if (menupunkt.equals("Personelle Ressourcen")) {
			menulink = "personal_resources"; 
		}
		if (menupunkt.equals("Sächliche Ressourcen")) {
			menulink = "neuter_resources"; 
		}
		if (menupunkt.equals("Schulentwicklung")) {
			menulink = "school_evolution"; 
		}
		if (menupunkt.equals("Mitwirkung")) {
			menulink = "contributer"; 
		}
		if (menupunkt.equals("Schulleben")) {
			menulink = "school_life"; 
		}
		if (menupunkt.equals("Schülerstrukturdaten")) {
			menulink = "learner_structure"; 
		}
		if (menupunkt.equals("Kooperationen")) {
			menulink = "cooperation"; 
		}
		if (menupunkt.equals("Dokumente")) {
			menulink = "documents"; 
		}
		return menulink;
	}

}
