/*
 * Looks up title codings for KodierungService callers. Each method first checks the lesen
 * permission for the given BobjStandard, then runs one Titel statement and wraps any query failure
 * in a StandardException that also carries the statement name. getAll hands its statement to the
 * inherited three-argument getAll with a tis data source. getByCode and getByDecode query
 * DaoMapper directly, return only the first row, and turn no row into a noValueFound error.
 */
package com.torvinix.service.titel;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;

import java.util.List;

public class Service extends com.torvinix.service.service.KodierungService {

    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
        // The permission check sits outside the try, so whatever it throws reaches the caller
        // without the StandardException wrapper.
        checkPermission(this, "getAll", standard, "lesen");
        try {
            return getAll(
                new DMS("tis"),
                standard,
                "Titel.selectAll"
            );
        } catch (Exception e) {
            throw new StandardException(
                    e,
                    this,
                    "getAll",
                    "Titel.getAll"
            );
        }
    }


    public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception {
        // As in getAll, the check precedes the try, so a denied permission is not wrapped.
        checkPermission(this, "getByCode", standard, "lesen");
        try {
            // Only the code goes to the query, with no DMS argument; standard is used just for the
            // permission check.
            List list = DaoMapper.queryForList("Titel.selectByCode", code);
            if (list.isEmpty())
                throw new Exception("#MSG#noValueFound");
            else
                return (BobjKodierung)list.get(0);
        } catch (Exception e) {
            throw new StandardException(
                    e,
                    this,
                    "getByCode",
                    "Titel.selectByCode"
            );
        }
    }


    public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception {
        // Same order as above: the permission check stays outside the try.
        checkPermission(this, "getByDecode", standard, "lesen");
        try {
            List list = DaoMapper.queryForList("Titel.selectByDecode", decode);
            // Only the first matching row is returned. No row at all becomes a noValueFound error,
            // which is wrapped below.
            if (list.isEmpty())
                throw new Exception("#MSG#noValueFound");
            else
                return (BobjKodierung)list.get(0);
        } catch (Exception e) {
            throw new StandardException(
                    e,
                    this,
                    "getByDecode",
                    "Titel.selectByDecode"
            );
        }
    }

}
