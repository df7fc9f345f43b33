package com.torvinix.service.mediumsprachergaenzung;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This service works with Medium-Sprachergaenzung-Codes.
 *
 */
public class Client extends KodierungClient {
        
    /**
     * Reads all Medium-Sprachergaenzung-Codes.
     * (English: Medium Language Supplement).
     * is realized with service getAll.
     *
     * @param standard a standard.
     *
     * @return all Medium-Sprachergaenzung-Codes.
     */
    public static List<BobjKodierung> getAll(String standard) throws Exception {
        // Any failure in this block, including a bad cast of the reply, reaches the caller wrapped
        // in a StandardException for getAll.
        try {
            Object[] result = invokeService(
                      "MediumSprachergaenzungService",
                      "getAll",
                      "http://mediumsprachergaenzung.service.torvinix.com",
                      new Object[]{
                          new BobjStandard(standard)
                      },
                      new Class[]{
                          BobjKodierung[].class
                      });

            // A null reply or one without a return part means no codes, so callers get an empty
            // list and never null.
            if (result == null || result.length < 1) {
                return new ArrayList<BobjKodierung>(0);
            }
            // The list is fixed-size and backed by the returned array, so add and remove on it
            // throw.
            return Arrays.asList((BobjKodierung[]) result[0]);
        } catch (Exception ex) {
            throw new StandardException(ex, Client.class, "getAll");
        }
    }

  

    /**
     * Reads a Medium-Sprachergaenzungs-Code for the passed code.
     * is realized with service getByCode.
     *
     * @param standard a standard.
     * @param code the code to look up.
     * @return  Medium-Sprachergaenzungs-Code
     * with the passed code.
     */
  public static BobjKodierung getByCode(String standard, String code) throws Exception {
    try {

        Object[] result = invokeService(
                      "MediumSprachergaenzungService",
                      "getByCode",
                      "http://mediumsprachergaenzung.service.torvinix.com",
                      new Object[]{
                          new BobjStandard(standard),
                          code
                      },
                      new Class[]{
                          BobjKodierung.class
                      });
        
        // Only a null reply counts as not found. This exception is thrown inside the try, so the
        // catch below wraps it again for getByCode.
        if (result == null) {
          throw getStandardException(Client.class, "getByCode", "noValueFound");
        }
        // The reply is read by position: the single return part comes first.
        return (BobjKodierung) result[0];
      } catch (Exception ex) {
        throw new StandardException(ex, Client.class, "getByCode");
      }
  }

    /**
     * Reads a Medium-Sprachergaenzungs-Code for the passed decode.
     * is realized with service getByDecode.
     *
     * @param standard a standard.
     * @param decode the decode to look up.
     * @return  Medium-Sprachergaenzungs-Code
     * with the passed decode.
     */
  public static BobjKodierung getByDecode(String standard, String decode) throws Exception {
    try {

        Object[] result = invokeService(
                      "MediumSprachergaenzungService",
                      "getByDecode",
                      "http://mediumsprachergaenzung.service.torvinix.com",
                      new Object[]{
                          new BobjStandard(standard),
                          decode
                      },
                      new Class[]{
                          BobjKodierung.class
                      });
        // As in getByCode, only a null reply is treated as not found, and the catch wraps this
        // exception again.
        if (result == null) {
          throw getStandardException(Client.class, "getByDecode", "noValueFound");
        }
        return (BobjKodierung) result[0];
      } catch (Exception ex) {
        throw new StandardException(ex, Client.class, "getByDecode");
      }
  }
  
  

    /**
     * Instance entry point for callers holding the base client type; it only delegates to the
     * static getAll.
     */
    @Override
    public List<BobjKodierung> getAllInstance(String standard) throws Exception
    {
              return getAll(standard);
    }
}
