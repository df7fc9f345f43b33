/*
 * Answers the medium licence lookup by checking read permission for the given standard, then
 * running a mapped query by medium id and returning the rows as an array.
 */
package com.torvinix.service.mediumlizenz;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjLizenz;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

    public BobjLizenz[] getByMediumId(BobjStandard std, String mediumId) throws Exception {
        log.debug("MediumLizenzService startet...");
        // Runs outside the try, so a permission failure propagates as thrown rather than wrapped.
        checkPermission(this, "getByMediumId", std, "lesen");
        log.debug("MediumLizenzService permission Ok");
        try{
            List<BobjLizenz> list = DaoMapper.queryForList("selectLizenzByMediumId",mediumId);
            return list.toArray(new BobjLizenz[0]);
        }catch(Exception e){
            // Any query or array conversion failure is rethrown as StandardException carrying the
            // method and query names.
            throw new StandardException(e,this,"getByMediumId","selectLizenzByMediumId");
        }
    }
}
