/*
 * Serves the lookups as the server side of this service. Each method logs its start, checks that
 * the user holds the read right "lesen" for the operation, then runs a named mapped query. The
 * permission check sits outside the try block, so its exception reaches the caller unwrapped.
 * Query failures are wrapped in a StandardException that also names the statement.
 */
package com.torvinix.service.mediumfeiertagsfreigabe;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {
    public Service(){}
    
    public BobjKodierung[] getAll(BobjStandard user) throws Exception {
        log.debug("MediumFeiertagsfreigabeService startet...");
        checkPermission(this, "getAll", user, "lesen");
        try{
            // Delegates to the inherited getAll, passing the statement id that selects all
            // entries.
            return getAll(user, "selectAllMediumFeiertagsfreigabe");
        }catch(Exception e){
        	throw new StandardException(e, this, "getAll", "selectAllMediumFeiertagsfreigabe");
        }
    }
    
    public BobjKodierung getByCode(BobjStandard user, String code) throws Exception{
    	log.debug("MediumFeiertagsfreigabeService startet...");
        checkPermission(this, "getByCode", user, "lesen");
        try{
        	// Several matching rows are allowed, but only the first is returned. An empty result
        	// raises noValueFound, which the catch then wraps together with the statement name.
        	List<BobjKodierung> list = DaoMapper.queryForList("selectFeiertagsfreigabeByCode", code);
        	if(list.isEmpty()){	throw getStandardException(this, "getByCode", "noValueFound"); }
        	return list.get(0);
        }catch(Exception e){
        	throw new StandardException(e, this, "getByCode", "selectFeiertagsfreigabeByCode");
        }
    }
    
    public BobjKodierung getByDecode(BobjStandard user, String decode) throws Exception{
    	log.debug("MediumFeiertagsfreigabeService startet...");
        checkPermission(this, "getByDecode", user, "lesen");
        try{
        	List<BobjKodierung> list = DaoMapper.queryForList("selectFeiertagsfreigabeByDecode", decode);
        	if(list.isEmpty()){	throw getStandardException(this, "getByDecode", "noValueFound"); }
        	return list.get(0);
        }catch(Exception e){
        	throw new StandardException(e, this, "getByDecode", "selectFeiertagsfreigabeByDecode");
        }
    }
}
