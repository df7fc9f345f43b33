package com.torvinix.service.mediumadr;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.medium.data.BobjAdressatenbereich;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Service zur verwaltung / auslesen der Erreichbarkeiten
 */
public class Service extends KodierungService {
    /**
     * liest die bereits vergebenen Erreichbarkeiten aus der DB aus
     *
     * @param standard BobjStandard
     * @return Array von Erreichbarkeiten
     * @throws Exception
     */
    public BobjKodierung[] getExisting(BobjStandard standard) throws Exception {
        log.debug("MediumAdrService getExisting startet...");

        // The permission check runs before the query and outside the try, so a refusal propagates
        // as thrown rather than wrapped with the statement name. The standard is used only for
        // this check, never as a query parameter.
        checkPermission(this, "getExisting", standard, "lesen");
        log.debug("MediumAdrService permission Ok");
        try {
            // Passing a typed empty array makes toArray return a BobjKodierung[] so the cast
            // holds; a row of another type raises ArrayStoreException. No rows give an empty
            // array, not null.
            return (BobjKodierung[]) DaoMapper.queryForList("selectExistingMediumAdr").toArray(new BobjKodierung[0]);
        }
        catch (Exception e) {
            throw new StandardException(e, this, "getExisting", "selectExistingMediumAdr");
        }
    }


    /**
     * Liest alle Erreichbareiten aus der zugehoerigen Werte-Tabelle aus.
     *
     * @param standard BobjStandard
     * @return BobjKodierung[]
     * @throws Exception
     */
    public BobjKodierung[] getAll(BobjStandard standard) throws Exception {
        log.debug("MediumAdrService startet...");

        checkPermission(this, "getAll", standard, "lesen");
        log.debug("MediumAdrService permission Ok");
        try {
            // Delegates to the inherited overload with the statement name; any error is wrapped
            // with that name attached.
            return getAll(standard, "selectAllMediumAdr");
        }
        catch (Exception e) {
            throw new StandardException(e, this, "getAll", "selectAllMediumAdr");
        }
    }

    /**
     * Liest die Erreichbarkeiten eines Mediums aus
     *
     * @param standard BobjStandard
     * @param mediumId String
     * @return BobjAdressatenbereich[]
     * @throws Exception
     */
    public BobjAdressatenbereich[] getByMediumId(
            BobjStandard standard,
            String mediumId
    ) throws Exception {
        log.debug("MediumAdrService startet...");
        checkPermission(this, "getByMediumId", standard, "lesen");
        log.debug("MediumAdrService permission Ok");
        try {
            // Only mediumId filters the rows; the standard serves the permission check alone.
            return (BobjAdressatenbereich[]) DaoMapper.queryForList("selectAdrByMediumId", mediumId)
                    .toArray(new BobjAdressatenbereich[0]);
        }
        catch (Exception e) {
            throw new StandardException(e, this, "getByMediumId", "selectAdrByMediumId");
        }
    }

    /**
     * Sucht einen Adressatenbereich anhand seines Codes
     *
     * @param standard BobjStandard
     * @param code String
     * @return BobjKodierung
     * @throws Exception
     */
    public BobjKodierung getByCode( BobjStandard standard, String code) throws Exception {
        log.debug("MediumAdrService startet...");

        checkPermission(this, "getByCode",standard,"lesen");
        log.debug("MediumAdrService permission Ok");
        try {
            List list = DaoMapper.queryForList("selectAdrByCode", code);
            // No match becomes an exception carrying the noValueFound message key, which the catch
            // then wraps like any database error.
            if (list.isEmpty()) {
                throw new Exception( "#MSG#noValueFound" );
            }
            // When several rows match the code, only the first is returned.
            return (BobjKodierung) list.get(0);
        }
        catch (Exception e) {
            throw new StandardException(e, this,"getByCode","selectAdrByCode");
        }
    }

    /**
     * Sucht einen Adressatenbereich anhand seines Code Textes
     *
     * @param standard BobjStandard
     * @param decode String
     * @return BobjKodierung
     * @throws Exception
     */
    public BobjKodierung getByDecode( BobjStandard standard, String decode) throws Exception {
        log.debug("MediumAdrService startet...");

        checkPermission(this, "getByDecode", standard, "lesen");
        log.debug("MediumAdrService permission Ok");
        try {
            List list = DaoMapper.queryForList("selectAdrByDecode", decode);
            // Same rules as getByCode: no row raises noValueFound, and with several matches only
            // the first row is returned.
            if (list.isEmpty()) {
                throw new Exception( "#MSG#noValueFound" );
            }
            return (BobjKodierung) list.get(0);
        }
        catch (Exception e) {
            throw new StandardException(e, this,"getByDecode","selectAdrByDecode");
        }
    }
}
