/*
 * Server side of the MediumISBN lookup: it checks read permission ("lesen") for the given
 * standard, then runs the mapped query "selectIsbnByMediumId" with the medium id.
 */
package com.torvinix.service.mediumisbn;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjISBN;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService{

    public BobjISBN[] getByMediumId(BobjStandard standard, String mediumId)throws Exception{

        log.debug("MediumISBNService startet...");

        // Check Permission
        checkPermission(this, "getByMediumId", standard, "lesen");
        log.debug("MediumISBNService permission Ok");

        // The permission check runs before this try, so its exceptions are not wrapped here.
        try{

            // A query that finds no rows gives an empty array.
            return (BobjISBN[]) DaoMapper.queryForList("selectIsbnByMediumId", mediumId).
                   toArray(new BobjISBN[0]);
        }
        catch(Exception ex){

            throw new StandardException(ex, this, "getByMediumId",
                                        "selectIsbnByMediumId");
        }
    }
}
