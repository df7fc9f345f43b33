/*
 * Server-side handlers for the three Schwerpunkt lookups, and each first checks read permission
 * ("lesen") for the given standard. getAll delegates to the inherited getAll with the
 * Schwerpunkt.selectAll statement. getByCode and getByDecode query DaoMapper directly and return
 * the first matching row. Failures inside the query blocks are rethrown as StandardException,
 * tagged with the method name and a statement label.
 */
package com.torvinix.service.schwerpunkt;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception
    {
        checkPermission(this, "getAll", standard, "lesen");
        try
        {
            return getAll(new DMS("tis"), standard,"Schwerpunkt.selectAll");
        }
        catch(Exception e)
        {
            throw new StandardException(e, this, "getAll", "Schwerpunkt.selectAll");
        }
    }

    public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
        // Permission is checked outside the try, so a denial propagates without the
        // StandardException wrapping.
        checkPermission(this, "getByCode", standard, "lesen");

        try
        {
            // An empty result raises noValueFound, which the catch below wraps like any query
            // error. When several rows match, only the first is returned.
            List l= DaoMapper.queryForList("Schwerpunt.selectByCode", code);
            if(l.isEmpty())
                throw new Exception("#MSG#noValueFound");
            else
                return (BobjKodierung)l.get(0);
        }
        catch(Exception e)
        {
            throw new StandardException(e, this, "getByCode", "selectByCode");
        }
    }

    public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
        checkPermission(this, "getByDecode", standard, "lesen");

        try
        {
            List l= DaoMapper.queryForList("Schwerpunt.selectByDecode", decode);
            if(l.isEmpty())
                throw new Exception("#MSG#noValueFound");
            else
                return (BobjKodierung)l.get(0);

        }
        catch(Exception e){
            throw new StandardException(e, this, "getByDecode", "selectSchwerpunktByDecode");
        }
    }

}
