/*
 * Fetches the ISBN records of one medium by calling the remote MediumISBNService operation
 * "getByMediumId" through the inherited generic invoker. The standard string is sent wrapped in a
 * BobjStandard, and the first element of the reply is read as the ISBN array.
 */
package com.torvinix.service.mediumisbn;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjISBN;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client extends KodierungClient{

    public static List<BobjISBN> getByMediumId(String standard, String mediumId)throws Exception{

        List<BobjISBN> returnValue = null;
        
        try{
            // Call generic invoker
             Object[] result = (Object[]) invokeService(
                "MediumISBNService",                                         // Name of Service
                "getByMediumId",                                           // Name of Operation
                "http://mediumisbn.service.torvinix.com",

                new Object[]{new BobjStandard(standard),                          // Parameter
                    mediumId},
                new Class[]{BobjISBN[].class, String.class}
            );

            // Result vorhanden?
            if (result == null){
                // A null reply gives an empty modifiable list instead of null.
                returnValue = new ArrayList<BobjISBN>();
            }
            else{

                // Arrays.asList returns a fixed-size list backed by the array, so add or remove on
                // it throws UnsupportedOperationException.
                returnValue = Arrays.asList((BobjISBN[])result[0]);
            }

        }
        catch (Exception ex){

            // Any failure, including a ClassCastException from an unexpected reply shape, is
            // wrapped with this class and the operation name.
            throw new StandardException(ex, Client.class, "getByMediumId");
        }

        return returnValue;
    }

}
