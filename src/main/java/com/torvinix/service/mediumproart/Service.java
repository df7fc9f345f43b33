/*
 * Server-side operations of MediumProArtService, all following one pattern: log, check "lesen"
 * permission for the operation and standard, then query. getAll delegates to the base class with
 * the statement id, while the two lookups query DaoMapper directly and return the first row. Query
 * failures are rethrown as StandardException tagged with the operation and statement id.
 */
package com.torvinix.service.mediumproart;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

/**
 * @see KodierungService - Base class <br>
 * 
 */
public class Service extends KodierungService
{

  public BobjKodierung[] getAll(BobjStandard standard) throws Exception
  {
    log.debug("MediumProArtService startet...");
    // The permission check sits outside the try, so its exceptions propagate unwrapped.
    checkPermission(this, "getAll", standard, "lesen");
    log.debug("MediumProArtService permission Ok");

    try
    {
      return getAll(standard, "selectAllMediumProArt");
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getAll", "selectAllMediumProArt");
    }
  }

  public BobjKodierung getByCode(BobjStandard standard, String code) throws Exception
  {
    log.debug("MediumProArtService startet...");
    checkPermission(this, "getByCode", standard, "lesen");
    log.debug("MediumProArtService permission Ok");

    try
    {
      // Only the code goes to the query; the standard is used solely for the permission check.
      List<BobjKodierung> list = (List<BobjKodierung>)DaoMapper.queryForList("selectProArtByCode", code);
      if (list.isEmpty())
        throw new Exception("#MSG#noValueFound");
      // When several rows match, the first one returned by the query wins.
      return list.get(0);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getByCode", "selectProArtByCode");
    }
  }

  public BobjKodierung getByDecode(BobjStandard standard, String decode) throws Exception
  {
    log.debug("MediumProArtService startet...");
    checkPermission(this, "getByDecode", standard, "lesen");
    log.debug("MediumProArtService permission Ok");

    try
    {
      List<BobjKodierung> list = (List<BobjKodierung>)DaoMapper.queryForList("selectProArtByDecode", decode);
      // An empty result is turned into an exception, so this method never returns null.
      if (list.isEmpty())
        throw new Exception("#MSG#noValueFound");
      return list.get(0);
    }
    catch (Exception e)
    {
      throw new StandardException(e, this, "getByDecode", "selectProArtByDecode");
    }
  }
}
