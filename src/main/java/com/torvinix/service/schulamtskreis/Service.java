/*
 * Serves read access to Schulamtskreis coding entries: the full list, or one entry looked up by
 * code or by decode value. Each method first calls the inherited checkPermission with the caller's
 * standard and the right "lesen", then runs a named query. Any failure from the query step is
 * wrapped in a StandardException that names the method and the query.
 */
package com.torvinix.service.schulamtskreis;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Schulamtskreis.
 */
public class Service extends KodierungService {
  /**
   * Damit eine Instanz der Klasse erzeugt wird.
   */
  public Service() {
    super();
  }

  /**
   * Schulamtskreis-Liste holen.
   *
   * @param std Standard
   *
   * @return Liste von Schulamtskreis
   */
  public BobjKodierung[] getAll(final BobjStandard std) throws Exception {
    // Called before the try, so a failed permission check reaches the caller unwrapped rather than
    // as a StandardException naming the query.
    checkPermission(this, "getAll", std, "lesen");
    try {
      return getAll(new DMS("tis"), std, "Schulamtskreis.selectAll");
    } catch (final Exception e) {
      throw new StandardException(e, this, "getAll", "Schulamtskreis.selectAll");
    }
  }

  /**
   * Schulamtskreis anhand der Code holen.
   *
   * @param std Standard
   * @param code Kodierung
   *
   * @return Schulamtskreis
   */
  public BobjKodierung getByCode(final BobjStandard std, final String code) throws Exception {
    log.debug("SchulamtskreisService startet...");
    checkPermission(this, "getByCode", std, "lesen");
    log.debug("SchulamtskreisService permission Ok");
    try {
      // Only the code is bound into the query; when several rows match, only the first one is
      // returned.
      final List l = DaoMapper.queryForList("selectSchulamtskreisByCode", code);
      if (l.isEmpty()) {
        // An empty result becomes an exception carrying the #MSG# marker, which the catch below
        // then wraps like any other failure.
        throw new Exception("#MSG#noValueFound");
      }
      return (BobjKodierung) l.get(0);
    } catch (final Exception e) {
      throw new StandardException(e, this, "getByCode", "selectSchulamtskreisByCode");
    }
  }

  /**
   * Schulamtskreis anhand der Dekodierung holen.
   *
   * @param std Standard
   * @param decode Dekodierung
   *
   * @return Schulamtskreis
   */
  public BobjKodierung getByDecode(final BobjStandard std, final String decode) throws Exception {
    log.debug("SchulamtskreisService startet...");
    checkPermission(this, "getByDecode", std, "lesen");
    log.debug("SchulamtskreisService permission Ok");
    try {
      final List l = DaoMapper.queryForList("selectSchulamtskreisByDecode", decode);
      if (l.isEmpty()) {
        throw new Exception("#MSG#noValueFound");
      }
      return (BobjKodierung) l.get(0);
    } catch (final Exception e) {
      throw new StandardException(e, this, "getByDecode", "selectSchulamtskreisByDecode");
    }
  }
}
