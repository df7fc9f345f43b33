/*
 * Decides whether a user may perform an action on a technically named object, and looks up the
 * business partner logged in for a session. checkPermissionForObject returns true or throws
 * PermissionException, and getPermissionForObject turns that exception into false. getPrincipal
 * fills a parameter map, runs the Berechtigung.getPrincipal query on the "tis" source, and copies
 * the map's output entries into a new BobjPrincipal.
 */
package com.torvinix.service.berechtigung;

import com.torvinix.service.berechtigung.data.BobjPrincipal;
import com.torvinix.service.data.BobjBerechtigung;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.listener.ContextListener;
import com.torvinix.service.service.StandardService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Service extends StandardService {
    
    public Boolean checkPermissionForObject(BobjBerechtigung message) throws Exception
    {
    	boolean permitted = false;
        checkRequest(message );
        // For a non-empty user, superusers get every action. Other users are refused the
        // mediumStatus view and otherwise get only "lesen" or "suchen". Example: a user not in the
        // list asking "ändern" on com.torvinix.service.medium.Service ends false here.
        if (!message.getUser().equals("")) {
            // the superusers (init param "superusers", comma-separated) are granted every action
            if (Arrays.asList(ContextListener.getInitParameter("superusers").split("\\s*,\\s*")).contains(message.getUser())) {
            	// The split regex drops spaces around each comma, so the list "a, b" matches user
            	// "b".
            	permitted = true;
            } else {
                if (message.getTechName().equals("pages.modules.medium.search.view.mediumStatus")) {
                	permitted = false;
                } else {
                    if (message.getAktion().equals("lesen") || message.getAktion().equals("suchen")) {
                    	permitted = true;
                    }
                }
            }        	
        } else {
            // For an empty user, mediumStatus is refused. The medium and veranstaltung services
            // allow "suchen" or "lesen", and every other object allows only "lesen".
            if (message.getTechName().equals("pages.modules.medium.search.view.mediumStatus")) {
            	permitted = false;
            } else {
                if (message.getTechName().equals("com.torvinix.service.medium.Service") ||
                    message.getTechName().equals("com.torvinix.service.veranstaltung.Service")) {
                    if (message.getAktion().equals("suchen"))
                    	permitted = true;
                    else
                        if (message.getAktion().equals("lesen"))
                        	permitted = true;
                } else {
                    if (message.getAktion().equals("lesen"))
                    	permitted = true;
                }
            }
        }
            
        // objects outside the medium module are always permitted
        if (message.getTechName().indexOf("pages.modules.medium") < 0 &&  message.getTechName().indexOf("com.torvinix.service.medium") < 0) {
        	// This override runs after both branches. The mediumStatus refusal still holds because
        	// that name contains "pages.modules.medium". Example: an empty user asking "löschen"
        	// on com.torvinix.service.veranstaltung.Service becomes permitted here.
        	permitted = true;
        }

        if (permitted) {
            return permitted;
        } else {
        	// A refusal is thrown with code 1, the action and the technical name. It is never
        	// returned as false.
        	throw new PermissionException(1,message.getAktion(), message.getTechName());
        }

    }
    
    /**
     * Same rules as checkPermissionForObject, but a refused action answers false.
     */
    public Boolean getPermissionForObject(BobjBerechtigung message) throws Exception
    {
        try {
            // Only PermissionException maps to false. Any other exception from the check
            // propagates.
            return checkPermissionForObject(message);
        } catch (PermissionException e) {
            return Boolean.FALSE;
        }
    }

    public BobjPrincipal getPrincipal(BobjPrincipal message) throws Exception
    {
      // checkRequest runs outside the try, so its failures are not wrapped in StandardException.
      checkRequest(message);
      BobjPrincipal dLogin       = new BobjPrincipal();
      
      try {
        // The inputs are SESSION_ID and LOGIN_NAME. The four entries read back below start as null
        // or empty, so a query that sets none of them yields null id, gparCode and dienId and an
        // empty name12.
        Map   lParameters    = new HashMap(10);
          lParameters.put("SESSION_ID", message.getSessionId());
          lParameters.put("RC", String.valueOf("0"));
          lParameters.put("SQL_ERROR", String.valueOf("0"));
          lParameters.put("RC_TEXT", "");
          lParameters.put("LOGIN_NAME", message.getLoginId());
          lParameters.put("GEPA_ID", null);
          lParameters.put("GPAR_CODE", null);
          lParameters.put("GEPA_XNAME_12", "");
          lParameters.put("GEPA_ID_SERVICE", null);

        // the query fills the output entries of the parameter map
        DaoMapper.queryForObject( new DMS("tis"), "Berechtigung.getPrincipal",  lParameters);

        // Login and session id come from the request, not from the query.
        dLogin.setLoginId(message.getLoginId());
        dLogin.setSessionId(message.getSessionId());

        dLogin.setId((String) lParameters.get("GEPA_ID"));
        dLogin.setName12((String) lParameters.get("GEPA_XNAME_12"));
        dLogin.setGparCode((String) lParameters.get("GPAR_CODE"));
        dLogin.setDienId((String) lParameters.get("GEPA_ID_SERVICE"));
      } catch (Exception e) {
          throw new StandardException(e, this, "getPrincipal");
      }
      return dLogin;
    }
       
}
