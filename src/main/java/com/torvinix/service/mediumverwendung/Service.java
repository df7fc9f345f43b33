/*
 * Serves the MediumVerwendungService operations: each method logs, checks read permission
 * ("lesen") for its operation against the given BobjStandard, then reads data. getAll delegates to
 * the inherited getAll with a statement name. getByCode and getByDecode run named DaoMapper
 * statements with the key and return the first row. Query failures, including no matching row, are
 * wrapped in a StandardException naming the operation and statement.
 */
package com.torvinix.service.mediumverwendung;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService
{

  public BobjKodierung[] getAll(BobjStandard pMandant)
      throws Exception
  {
    log.debug("MediumVerwendungService startet...");
    // This check sits outside the try, so a permission failure propagates without the
    // StandardException wrapping below.
    checkPermission(this, "getAll", pMandant, "lesen");
    log.debug("MediumVerwendungService permission Ok");
    try
    {
      return getAll(pMandant, "selectAllMediumVerwendung");
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getAll", "selectAllMediumVerwendung");
    }
  }

  public BobjKodierung getByCode(BobjStandard pMandant, String pCode)
      throws Exception
  {
    log.debug("MediumVerwendungService startet...");
    checkPermission(this, "getByCode", pMandant, "lesen");
    log.debug("MediumVerwendungService permission Ok");
    try
    {
      List<BobjKodierung> lResult = DaoMapper.queryForList(
          "selectVerwendungByCode", pCode);
      if (lResult.isEmpty())
      {
        throw new Exception("#MSG#noValueFound");
      }
      // When several rows match, only the first in query order is returned.
      return lResult.get(0);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getByCode",
          "selectVerwendungByCode");
    }

  }

  public BobjKodierung getByDecode(BobjStandard pMandant, String pDecode)
      throws Exception
  {
    log.debug("MediumVerwendungService startet...");
    checkPermission(this, "getByDecode", pMandant, "lesen");
    log.debug("MediumVerwendungService permission Ok");
    try
    {
      List<BobjKodierung> lResult = DaoMapper.queryForList(
          "selectVerwendungByDecode", pDecode);
      if (lResult.isEmpty())
      {
        // It is thrown inside the try so that the catch adds the operation and statement names.
        throw new Exception("#MSG#noValueFound");
      }
      return lResult.get(0);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getByDecode",
          "selectVerwendungByDecode");
    }

  }
}
