package com.torvinix.service.bild;

import com.torvinix.service.bild.data.BobjBild;
import com.torvinix.service.bild.data.BobjSchulbild;
import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client zum Webservice BildService
 */
public class Client extends StandardClient {

    /**
     * Gib ein zufaellig ausgewähltes Schulbild zurück
     *
     * @param user
     * @return
     * @throws Exception
     */
    public static BobjSchulbild getRandomIllustratedSchoolImage(String user) throws Exception {
        // Every failure, including a failed cast of the response, is rethrown wrapped in a
        // StandardException.
        try {

            // The response is decoded into the classes listed in the last argument. Only element 0
            // is read; it must be a BobjSchulbild.
            Object[] res = invokeService(
                    //Namen des Service
                    "BildService",
                    //Name der Methode
                    "getRandomIllustratedSchoolImage",
                    //Targeted Namespace
                    "http://bild.service.torvinix.com",
                    //Parameter
                    new Object[]{
                            //1 = user
                            new BobjStandard(
                                    user
                            )
                    },
                    //Wrap answer in Class[] elements
                    new Class[] {
                            BobjSchulbild.class, String.class});

            // A null response becomes a new empty BobjSchulbild instead of null. Its tbshCode
            // still carries the class default.
            if(res == null)
            {
                return new BobjSchulbild();
            }


            return (BobjSchulbild) res[0];

        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getRandomIllustratedSchoolImage");
        }
    }

    /**
     * getImageData
     * @param bild
     * @return
     * @throws Exception
     */
    public static BobjBild getImageData(BobjBild bild) throws Exception {
        // Service.getImageData always throws UnsupportedOperationException, so this call is not
        // expected to deliver image data.
        try {

            Object[] res = invokeService(
                    //Namen des Service
                    "BildService",
                    //Name der Methode
                    "getImageData",
                    //Targeted Namespace
                    "http://bild.service.torvinix.com",
                    //Parameter
                    new Object[]{
                            bild
                    },
                    //Wrap answer in Class[] elements
                    new Class[] {
                            BobjBild.class, String.class});

            // A null response becomes an empty BobjBild, as in the other single-image calls.
            if(res == null)
            {
                return new BobjBild();
            }

            return (BobjBild) res[0];

        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getImageData");
        }
    }

    /**
     * getAllSchoolImages
     * @param user
     * @param schulid
     * @return
     * @throws Exception
     */
    public static List<BobjBild> getAllSchoolImages(String user, String schulid ) throws Exception {
        try {

            BobjStandard standard = new BobjStandard(user);
            // The school id travels in the id field of BobjStandard. Service.getAllSchoolImages
            // passes it to the list query.
            standard.setId(schulid);

            Object[] res = invokeService(
                    //Namen des Service
                    "BildService",
                    //Name der Methode
                    "getAllSchoolImages",
                    //Targeted Namespace
                    "http://bild.service.torvinix.com",
                    //Parameter
                    new Object[]{
                            standard
                    },
                    //Wrap answer in Class[] elements
                    new Class[] {
                            BobjBild[].class, String.class});

            // Unlike the single-image calls, this also guards against an empty response array.
            // Callers get an empty, modifiable list.
            if( res == null || res.length < 1)
            {
                return new ArrayList<BobjBild>(0);
            }

            // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
            // UnsupportedOperationException. A null element 0 throws here and is wrapped below.
            return Arrays.asList((BobjBild[])res[0]);

        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getAllSchoolImages");
        }
    }

    /**
     * getImageByTbsh
     * @param user
     * @param schulId
     * @param tbshId
     * @return
     * @throws Exception
     */
    public static BobjBild getImageByTbsh(String user, String schulId, String tbshId ) throws Exception {
        try {

            BobjBild bild = new BobjBild();
            bild.setUser(user);
            // The server query reads these BobjBild fields: tbshId goes into tbshCode and schulId
            // into tbshId. getRandomImageByTbsh fills them the same way, so keep both in step.
            bild.setTbshCode(tbshId);
            bild.setTbshId(schulId);

            Object[] res = invokeService(
                    //Namen des Service
                    "BildService",
                    //Name der Methode
                    "getImageByTbsh",
                    //Targeted Namespace
                    "http://bild.service.torvinix.com",
                    //Parameter
                    new Object[]{
                            bild
                    },
                    //Wrap answer in Class[] elements
                    new Class[] {
                            BobjBild.class, String.class});

            if(res == null)
            {
                return new BobjBild();
            }

            return (BobjBild) res[0];

        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getImageByTbsh");
        }
    }

    /**
     * getRandomImageByTbsh
     * @param user
     * @param schulId
     * @param tbshId
     * @return
     * @throws Exception
     */
    public static BobjBild getRandomImageByTbsh(String user, String schulId, String tbshId ) throws Exception {
        try {

            // Same field mapping as getImageByTbsh. The random variant uses its own server query.
            BobjBild bild = new BobjBild();
            bild.setUser(user);
            bild.setTbshCode(tbshId);
            bild.setTbshId(schulId);

            Object[] res = invokeService(
                    //Namen des Service
                    "BildService",
                    //Name der Methode
                    "getRandomImageByTbsh",
                    //Targeted Namespace
                    "http://bild.service.torvinix.com",
                    //Parameter
                    new Object[]{
                            bild
                    },
                    //Wrap answer in Class[] elements
                    new Class[] {
                            BobjBild.class, String.class});

            // No match gives an empty BobjBild rather than null.
            if(res == null)
            {
                return new BobjBild();
            }

            return (BobjBild) res[0];

        } catch (Exception e) {
            throw new StandardException(e, Client.class, "getRandomImageByTbsh");
        }
    }

}
