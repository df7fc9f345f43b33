package com.torvinix.service.schulamtskreis;

import com.torvinix.service.client.KodierungClient;
import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Client class für Kodierungstabelle.
 */
public class Client extends KodierungClient {
  /** Damit eine Instanz der Klasse erzeugt werden kann. */
  public Client() {
    super();
  }

  /**
   * Schulamtskreis aller Schulamtskreis.
   *
   * @param std Standard
   *
   * @return          Liste von Schulamtskreis
   */
  public static List<BobjKodierung> getAll(final String std) throws Exception {
    Object[] ret;
    // The reply comes back as an Object array; element 0 holds the BobjKodierung array.
    ret = invokeService("SchulamtskreisService", "getAll", "http://schulamtskreis.service.torvinix.com", new Object[] { new BobjStandard(std) }, new Class[] { BobjKodierung[].class });

    // A null or empty reply gives an empty list, never null. Otherwise the list is a fixed-size
    // view of the returned array, so callers must not add or remove entries.
    return (ret == null || ret.length < 1) ? new ArrayList<BobjKodierung>(0)
                                           : Arrays.asList((BobjKodierung[]) ret[0]);
  }

  /**
   * Schulamtskreis anhand der Code holen.
   *
   * @param  std   Standard
   * @param  code  Kodierung
   *
   * @return       Schulamtskreis
   */
  public static BobjKodierung getByCode(final String std, final String code) throws Exception {
    try {
      final Object[] ret = invokeService("SchulamtskreisService", "getByCode", "http://schulamtskreis.service.torvinix.com", new Object[] { new BobjStandard(std), code }, new Class[] { BobjKodierung.class });
      // A null reply counts as no match. This exception is caught just below and wrapped, so
      // callers see every failure as a StandardException.
      if (ret == null) {
        throw (getStandardException(Client.class, "getByCode", "noValueFound"));
      }
      return (BobjKodierung) ret[0];
    } catch (final Exception e) {
      throw new StandardException(e, Client.class, "getByCode");
    }
  }

  /**
   * Schulamtskreis anhand der Dekodierung holen.
   *
   * @param  std    Standard
   * @param  decode Dekodierung
   *
   * @return        Schulamtskreis
   */
  public static BobjKodierung getByDecode(final String std, final String decode) throws Exception {
    try {
      final Object[] ret = invokeService("SchulamtskreisService", "getByDecode", "http://schulamtskreis.service.torvinix.com", new Object[] { new BobjStandard(std), decode }, new Class[] { BobjKodierung.class });
      // Same handling as getByCode: a null reply means no match, and every failure is rethrown
      // wrapped.
      if (ret == null) {
        throw (getStandardException(Client.class, "getByDecode", "noValueFound"));
      }
      return (BobjKodierung) ret[0];
    } catch (final Exception e) {
      throw new StandardException(e, Client.class, "getByDecode");
    }
  }

  /**
   * alle Werte aus der Kodierungstabelle holen.
   *
   * @param  std Standard der Kodierung
   *
   * @return      Liste von allen Einträgen
   */
  public List<BobjKodierung> getAllInstance(final String std) throws Exception {
    // Delegates to the static lookup, so empty results give an empty list here too.
    return Client.getAll(std);
  }
}
