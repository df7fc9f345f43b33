package com.torvinix.service.bild;

import com.torvinix.service.bild.data.BobjBild;
import com.torvinix.service.bild.data.BobjSchulbild;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.Converter;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.StandardService;

import java.util.List;

/**
 * BildService
 */
public class Service extends StandardService {


    /**
     * Gib ein zufällig ausgewähltes Schulbild zurück
     *
     * @param standard
     * @return
     * @throws PermissionException
     * @throws Exception
     */
    public BobjSchulbild getRandomIllustratedSchoolImage(BobjStandard standard) throws PermissionException, Exception

    {

        try {

            // The permission check runs before any query. A PermissionException is caught below
            // and rethrown wrapped in a StandardException.
            checkPermission(this, "getRandomIllustratedSchoolImage", standard, "lesen");

            //getRandom Bild
            BobjSchulbild bild = (BobjSchulbild) DaoMapper.queryForObject("getRandomIllustratedSchoolImage", null);

            //User setzen
            if( bild != null) {
                // The query gets no parameter, so the chosen image does not depend on the caller.
                // Only the user from the request is copied in.
                bild.setUser(standard.getUser());

                //Name des Bildes URL konform machen
                bild.setName(Converter.toWebFilename(bild.getName()));
            }

            // Null when the query finds no row. The client turns that into an empty object.
            return bild;


        } catch (Exception e) {
            throw new StandardException(e, this, "getRandomIllustratedSchoolImage");
        }

    }

    /**
     * Gib alle Schulbilder zurück
     *
     * @param standard
     * @return
     * @throws PermissionException
     * @throws Exception
     */
    public BobjBild[] getAllSchoolImages(BobjStandard standard) throws PermissionException, Exception

    {

        try {

            // The check uses the request object, whose id holds the school id used as the query
            // parameter.
            checkPermission(this, "getAllSchoolImages", standard, "lesen");

            //getAllImages
            List<BobjBild> ret = DaoMapper.queryForList("getAllSchoolImages", standard.getId());

            //Namen konvertieren!
            for(BobjBild bild : ret) {
                //Name des Bildes URL konform machen
                bild.setName(Converter.toWebFilename(bild.getName()));
            }

            // Returns an array to match the BobjBild[] class the client expects. No rows give an
            // empty array, not null.
            return  ret.toArray(new BobjBild[0]);


        } catch (Exception e) {
            throw new StandardException(e, this, "getAllSchoolImages");
        }

    }


    /**
     * getImageByTbsh
     *
     * @param bild
     * @return
     * @throws PermissionException
     * @throws Exception
     */
    public BobjBild getImageByTbsh(BobjBild bild) throws PermissionException, Exception

    {

        try {

            // The permission check runs on the request image itself, with the user and tbsh fields
            // the client set.
            checkPermission(this, "getImageByTbsh", bild, "lesen");

            //getImageByTbsh
            BobjBild ret = (BobjBild) DaoMapper.queryForObject("getImageByTbsh", bild);

            // Null when no image matches. User and name are only adjusted on a found row.
            if(ret != null)
            {
                //User setzen und Name des Bildes URL konform machen
                ret.setUser(bild.getUser());
                ret.setName(Converter.toWebFilename(ret.getName()));
            }

            return ret;

        } catch (Exception e) {
            throw new StandardException(e, this, "getImageByTbsh");
        }

    }

    /**
     * getRandomImageByTbsh
     * @param bild
     * @return
     * @throws PermissionException
     * @throws Exception
     */
    public BobjBild getRandomImageByTbsh(BobjBild bild) throws PermissionException, Exception

    {

        try {

            checkPermission(this, "getRandomImageByTbsh", bild, "lesen");

            // Takes the same parameter object as getImageByTbsh.
            BobjBild ret = (BobjBild) DaoMapper.queryForObject("getRandomImageByTbsh", bild);

            if(ret != null)
            {
                //User setzen
                ret.setUser(bild.getUser());
                //Name des Bildes URL konform machen
                ret.setName(Converter.toWebFilename(ret.getName()));
            }

            return ret;

        } catch (Exception e) {
            throw new StandardException(e, this, "getRandomImageByTbsh");
        }

    }

    /**
     * getImageData, wird nicht mehr unterstützt
     * @param bild
     * @return
     * @throws PermissionException
     * @throws Exception
     */
    public BobjBild getImageData(BobjBild bild) throws PermissionException, Exception {

        // Always throws, before any permission check or query runs.
        throw new UnsupportedOperationException("getImageDate wird nicht mehr unterstützt.");

    }

}
