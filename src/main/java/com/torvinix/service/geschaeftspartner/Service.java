/*
 * Server-side implementations of the Geschaeftspartner operations. Each method first calls
 * checkPermission with its own name, the request object and an action: "suchen" for the search and
 * the lookups by number or id, "lesen" for the rest. It then runs one named mapped statement
 * through DaoMapper against DMS("tis") and returns the mapped result. The search fills a parameter
 * map, then writes the hit list and the paging output read back from that map into the request
 * object it returns. Any exception raised inside, including one from checkPermission, is rethrown
 * as StandardException.
 */
package com.torvinix.service.geschaeftspartner;

import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.geschaeftspartner.data.BobjDienststelle;
import com.torvinix.service.geschaeftspartner.data.BobjPerson;
import com.torvinix.service.geschaeftspartner.data.RobjDienststelle;
import com.torvinix.service.geschaeftspartner.data.SobjDienststelle;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.Validator;
import com.torvinix.service.service.StandardService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Service extends StandardService
{
	public SobjDienststelle searchGeschaeftspartner(SobjDienststelle sobjDienststelle)throws PermissionException, Exception{
		try{
			checkPermission(this, "searchGeschaeftspartner", sobjDienststelle, "suchen");
			// Keys are the parameter names for "Geschaeftspartner.searchDienststelle". ROWS_TOTAL
			// starts at "0" and is read back after the query, as is RESULTSET_UQID, which is never
			// put here. Both therefore depend on the statement writing into this map; otherwise
			// the count stays "0" and the result set id is null.
			Map p = new HashMap();
			p.put("SESSION_ID", sobjDienststelle.getSessionId());
			p.put("CURRENT_PAGE", sobjDienststelle.getCurrentPage());
			p.put("ROWS_PER_PAGE", sobjDienststelle.getRowsPerPage());
			p.put("ROWS_TOTAL", "0");
			
			p.put("SCHU_BEZEICHNUNG_KURZ_DIEN", sobjDienststelle.getSchulartCode());
			p.put("GEPA_NAME", sobjDienststelle.getName());
			p.put("ORTV_NAME", sobjDienststelle.getOrt());
			p.put("KREI_BEZEICHNUNG_DIEN", sobjDienststelle.getSchulamtsbereichDecode());
			// The partner type code is fixed here; callers cannot change it.
			p.put("GPAR_CODE", "10");
			
			p.put("RC", "0");
			p.put("SQL_ERROR", "0");
			p.put("RC_TEXT", "");
			
			List results = DaoMapper.queryForList(new DMS("tis"), "Geschaeftspartner.searchDienststelle", p);
		
			// No hits leave results null rather than an empty array; elements that are not
			// RobjDienststelle make toArray throw, which the catch wraps.
			if ( results != null && results.size() > 0 ){
				sobjDienststelle.setResults((RobjDienststelle[])results.toArray(new RobjDienststelle[0]));
			}else{
				sobjDienststelle.setResults(null);
			}
			
			sobjDienststelle.setRowsTotal((String) p.get("ROWS_TOTAL"));
			sobjDienststelle.setResultSetId((String) p.get("RESULTSET_UQID"));
		return sobjDienststelle;
		}catch (Exception e){
			throw new StandardException(e, this, "searchDienststelle"); 
		}
	}
	public BobjDienststelle getDienststelleByNr(BobjDienststelle bobjDienststelle) throws StandardException{
		BobjDienststelle bdstresult;
		try{
			checkPermission(this, "getDienststelleByNr", bobjDienststelle, "suchen");
			bdstresult = (BobjDienststelle) DaoMapper.queryForObject(new DMS("tis"), "Geschaeftspartner.getDienststelleByNr", bobjDienststelle.getNr());		
			return bdstresult;
		}catch (Exception e){
			throw new StandardException(e, this, "getDienststelleByNr"); 
		}
	}
	
	public BobjDienststelle getDienststelleById(BobjDienststelle bobjDienststelle) throws StandardException{
		BobjDienststelle bdstresult;
		try{
			checkPermission(this, "getDienststelleById", bobjDienststelle, "suchen");
			bdstresult = (BobjDienststelle) DaoMapper.queryForObject(new DMS("tis"), "Geschaeftspartner.getDienststelleById", bobjDienststelle.getId());		
			return bdstresult;
		}catch (Exception e){
			throw new StandardException(e, this, "getDienststelleById"); 
		}
	}
		
	public BobjDienststelle getDienststelleByPerson(BobjPerson bobjPerson) throws StandardException{
		try{
			checkPermission(this, "getDienststelleByPerson", bobjPerson, "lesen");
			BobjDienststelle bobjDienststelle = new BobjDienststelle();
			bobjDienststelle = (BobjDienststelle) DaoMapper.queryForObject(new DMS("tis"), "Geschaeftspartner.getDienststelleByPerson", bobjPerson.getUser());
			return bobjDienststelle;
		}catch (Exception e){
			throw new StandardException(e, this, "getDienststelleByPerson"); 
		}
		
	}
	
	public Boolean isValidPersonNr(BobjPerson bobjPerson) throws StandardException{
		try{
			checkPermission(this, "isValidPersonNr", bobjPerson, "lesen");
			// Only the person number is passed to the statement; the answer counts as valid only
			// when Validator.equals matches the fetched string to "1".
			String valid = (String) DaoMapper.queryForObject(new DMS("tis"), "Geschaeftspartner.isValidPersonNr",bobjPerson.getNr() );
			return Validator.equals(valid, "1");
		}catch (Exception e){
			throw new StandardException(e, this, "isValidPersonNr"); 
		}
		
	}
	
	public BobjPerson getPersonByUserName(BobjPerson bobjPerson) throws StandardException{
		BobjPerson p = null;
		try{
			checkPermission(this, "getPersonByUserName", bobjPerson, "lesen");
			p = new BobjPerson();
			p = (BobjPerson) DaoMapper.queryForObject(new DMS("tis"), "Geschaeftspartner.getPersonByUserName", bobjPerson.getUser());
			return p;
		}catch (Exception e){
			throw new StandardException(e, this, "getPersonByUserName"); 
		}
	
	}
	
   
}
