/*
 * Serves the Anbieter lookups on the server side. Each method first calls checkPermission with its
 * own name, the BobjStandard and the "lesen" right, then runs a named mapped query. Failures in
 * getAll, getByCode and getByDecode are rethrown as StandardException, while getAllDedicated lets
 * its exceptions pass through unwrapped.
 */
package com.torvinix.service.anbieter;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
	

	public BobjKodierung[] getAllDedicated(BobjStandard standard) throws Exception {	
		checkPermission(this, "getAllDedicated", standard,"lesen");
		// toArray with a zero-length array makes the list return a BobjKodierung array of the
		// right size, so the cast holds.
		return (BobjKodierung[])DaoMapper.queryForList(DMS.tis, "Anbieter.selectAllDedicated", standard).toArray(new BobjKodierung[0]); 
	}
	public BobjKodierung[] getAll(BobjStandard standard) throws Exception 
	{	
		checkPermission(this, "getAll", standard,"lesen");
		try { 
			// Delegates to the inherited getAll with a DMS named tis and the selectAll statement
			// id.
			return getAll(new DMS("tis"), standard, "Anbieter.selectAll"); 
		}
		catch (Exception e) {throw new StandardException(e, this, "getAll", "selectAll");}
	}
	public BobjKodierung getByCode(BobjStandard standard, String begriff) throws Exception {
		checkPermission(this, "getByCode", standard,"lesen");
		try {
			// The query takes only begriff, so standard serves only the permission check here;
			// when several rows match, the first one is returned.
			List<BobjKodierung> l = DaoMapper.queryForList("Anbieter.selectByCode", begriff);
			if (l.isEmpty()) throw new Exception("#MSG#noValueFound");
			else return l.get(0);
		}
		catch (Exception e) {throw new StandardException(e, this, "getByCode", "selectByCode");}
	}
	public BobjKodierung getByDecode(BobjStandard standard, String begriff) throws Exception {
		checkPermission(this, "getByDecode", standard,"lesen");
		try {
			List<BobjKodierung> l = DaoMapper.queryForList("Anbieter.selectByDecode", begriff);
			if (l.isEmpty()) throw new Exception("#MSG#noValueFound");
			else return l.get(0);
		}
		catch (Exception e) {throw new StandardException(e, this, "getByDecode","Anbieter.selectByDecode");}
	}
	
}
