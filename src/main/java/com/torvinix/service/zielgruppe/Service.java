/*
 * Server-side ZielgruppeService with method names matching the client's operation names. Each
 * method first calls checkPermission with the operation name, the standard and the access mode
 * "lesen". getAll then reads through the inherited getAll on a DMS("tis") with statement
 * Zielgruppe.selectAll. The lookups query DaoMapper by code or decode. Exceptions inside each try
 * block are rethrown as StandardException naming the operation and the statement.
 */
package com.torvinix.service.zielgruppe;

import com.torvinix.service.data.BobjKodierung;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

import java.util.List;

public class Service extends KodierungService {

  public Service() {

  }

  public BobjKodierung[] getAll(BobjStandard standard)
      throws Exception {
    this.checkPermission(this, "getAll", standard, "lesen");
    try {
      return getAll(  new DMS("tis"), standard,
          "Zielgruppe.selectAll");
    } catch (Exception e) {
      throw new StandardException(e, this, "getAll", "Zielgruppe.selectAll");
    }
  }
  
  public BobjKodierung getByCode(BobjStandard standard, String code)
      throws Exception {
    log.debug("ZielgruppeService startet...");
    // Runs before the try, so anything it throws reaches the caller unwrapped.
    this.checkPermission(this, "getByCode", standard, "lesen");
    log.debug("ZielgruppeService permission Ok");
    try {
      List list = DaoMapper.queryForList(
          "selectZielgruppeByCode", code);
      if (!list.isEmpty()) {
        // Only the first matching row is returned, and any further matches are ignored.
        return (BobjKodierung)list.get(0);
      } else {
        // An empty result becomes this marked message, which the catch then wraps with the
        // statement name.
        throw new Exception("#MSG#noValueFound");
      }
    } catch (Exception e) {
      throw new StandardException(e, this, "getByCode",
          "selectZielgruppeByCode");
    }
  }
  
  public BobjKodierung getByDecode(BobjStandard standard, String decode)
      throws Exception {
    log.debug("ZielgruppeService startet...");
    this.checkPermission(this, "getByDecode", standard, "lesen");
    log.debug("ZielgruppeService permission Ok");
    try {
      List list = DaoMapper.queryForList(
          "selectZielgruppeByDecode", decode);
      if (!list.isEmpty()) {
        return (BobjKodierung)list.get(0);
      } else {
        throw new Exception("#MSG#noValueFound");
      }
    } catch (Exception e) {
      throw new StandardException(e, this, "getByDecode",
          "selectZielgruppeByDecode");
    }
  }
  
}
