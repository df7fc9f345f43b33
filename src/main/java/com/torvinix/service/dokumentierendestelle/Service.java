package com.torvinix.service.dokumentierendestelle;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * Service DokumentierendeStelle
 *
 */
public class Service extends KodierungService
{
  /**
   * liefert die Übersicht der DokumentierendeStelle zurueck
   *
   * @exception Exception
   * @param standard <code>BobjStandard</code>
   * @return <code>BobjKodierung[]</code>
   */
  public BobjKodierung[] getAll(final BobjStandard standard) throws Exception
  {
    log.debug("DokumentierendeStelleService startet...");
    // The permission check runs before the try, so anything it throws is passed on without being
    // wrapped.
    checkPermission(this, "getAll", standard, "lesen");
    log.debug("DokumentierendeStelleService permission Ok");

    try
    {
      return getAll(standard, "selectAllDokumentierendeStelle");
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getAll", "selectAllDokumentierendeStelle");
    }
  }

  /**
   * ermittelt die DokumentierendeStelle anhand des Codes
   *
   * @exception Exception
   * @param standard <code>BobjStandard</code>
   * @param code <code>String</code>
   * @return <code>BobjKodierung</code>
   */
  public BobjKodierung getByCode(final BobjStandard standard, final String code) throws Exception
  {
    log.debug("DokumentierendeStelleService startet...");
    checkPermission(this, "getByCode", standard, "lesen");
    log.debug("DokumentierendeStelleService permission Ok");

    try
    {
      // The standard is used only for the permission check. The query receives just the code.
      final List list = DaoMapper.queryForList("selectDokumentierendeStelleByCode", code);

      // nur ein Datensatz kann zurückgeliefert werden
      if (list.isEmpty()) throw new Exception("#MSG#noValueFound");

      // Only the first row is returned, and any further matches are ignored.
      return (BobjKodierung)list.get(0);
    }
    catch (Exception e)
    {
      // Both query errors and the noValueFound exception are wrapped together with the statement
      // id.
      throw new StandardException(e, this, "getByCode", "selectDokumentierendeStelleByCode");
    }
  }

  /**
   * ermittelt die DokumentierendeStelle anhand des Decodes
   *
   * @exception Exception
   * @param standard <code>BobjStandard</code>
   * @param decode <code>String</code>
   * @return <code>BobjKodierung</code>
   */
  public BobjKodierung getByDecode(final BobjStandard standard, final String decode) throws Exception
  {
    // Unlike the other methods, this check is not surrounded by debug logging.
    checkPermission(this, "getByDecode", standard, "lesen");

    try
    {
      // This uses the same lookup pattern as getByCode, keyed on decode.
      final List list = DaoMapper.queryForList("selectDokumentierendeStelleByDecode", decode);

      // nur ein Datensatz kann zurückgeliefert werden
      if (list.isEmpty()) throw new Exception("#MSG#noValueFound");

      return (BobjKodierung)list.get(0);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getByDecode", "selectDokumentierendeStelleByDecode");
    }
  }
}
