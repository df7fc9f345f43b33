/*
 * Prepares a registration for storage and then runs the mapped statement "Registration.save"
 * against the "katalog" source. Each selected subgroup becomes a "teug" XML element in one
 * XMLDataObject, whose XML text is stored on the registration as teugData. Next, the person's
 * birth year is passed through Converter.emptyToNull, and combined street-and-number strings are
 * built for the person and the office. The method returns an empty string on success, and every
 * exception is wrapped in a StandardException.
 */
package com.torvinix.service.registration;

import com.torvinix.service.lib.Validator;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.lib.Converter;
import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.lib.deprecated.XMLDataObject;
import com.torvinix.service.lib.deprecated.XMLElementDataObject;
import com.torvinix.service.registration.data.BobjRegistration;
import com.torvinix.service.service.StandardService;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;

import org.jdom.Element;

public class Service extends StandardService{

  public String save(BobjRegistration bobjRegistration) throws SQLException, IllegalArgumentException, SecurityException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, StandardException{
    try{
      XMLDataObject lXMLDataObject = new XMLDataObject();
      // With no subgroup array, no elements are added, but teugData is still set from the empty
      // XML object.
      if (bobjRegistration.getUntergruppen() != null){
        for (int i = 0; i < bobjRegistration.getUntergruppen().length; i++){
          BobjUntergruppe lBobjUntergruppe = bobjRegistration.getUntergruppen()[i];
          //Nur wenn Untergruppe ausgewaehlt wurde hinzufuegen
          if (!Validator.empty(lBobjUntergruppe.getTostCode())){
            XMLElementDataObject lXMLElementDataObject = new XMLElementDataObject("teug");
            Element lElement = lXMLElementDataObject.getElement();
            // Each element is marked as modified and not deleted.
            lElement.setAttribute("KZ_IS_MODIFIED", "1");
            lElement.setAttribute("KZ_IS_DELETED", "0");
            // Null getter values are written as empty strings, so every element carries all five
            // attributes.
            lElement.setAttribute("TEUG_ID", lBobjUntergruppe.getTeugId() == null ? "" : lBobjUntergruppe.getTeugId());
            lElement.setAttribute("UNGR_ID", lBobjUntergruppe.getId() == null ? "" : lBobjUntergruppe.getId());
            lElement.setAttribute("TOST_CODE", lBobjUntergruppe.getTostCode() == null ? "" : lBobjUntergruppe.getTostCode());
            lElement.setAttribute("TEUG_USER", lBobjUntergruppe.getUser() == null ? "" : lBobjUntergruppe.getUser());
            lElement.setAttribute("TEUG_XPTS", lBobjUntergruppe.getPts() == null ? "" : lBobjUntergruppe.getPts());
            lXMLDataObject.getElements().add(lXMLElementDataObject);
          }
        }
      }
      // This runs after the loop, so the stored XML holds every element added above.
      bobjRegistration.setTeugData(lXMLDataObject.getXML());
      bobjRegistration.getPerson().setGeburtsjahr(Converter.emptyToNull(bobjRegistration.getPerson().getGeburtsjahr()));
      // The street, a space, the house number and the suffix are joined with no gap between the
      // last two, e.g. "Hauptstr" + " " + "12" + "a" gives "Hauptstr 12a". A missing suffix is
      // left out.
      bobjRegistration.getPerson().setStrasse_nr_nrz(bobjRegistration.getPerson().getStrasse() + " " + bobjRegistration.getPerson().getHausnummer() + (bobjRegistration.getPerson().getHausnummerZusatz() == null ? "" : bobjRegistration.getPerson().getHausnummerZusatz()));
      // The office address is joined the same way as the person's.
      bobjRegistration.getDienststelle().setStrasse_nr_nrz(bobjRegistration.getDienststelle().getStrasse() + " " + bobjRegistration.getDienststelle().getHausnummer() + (bobjRegistration.getDienststelle().getHausnummerZusatz() == null ? "" : bobjRegistration.getDienststelle().getHausnummerZusatz()));
      // The mapper call's return value is ignored, and the statement is run only for its effect of
      // saving the prepared registration.
      DaoMapper.queryForObject(new DMS("katalog"), "Registration.save", bobjRegistration);
      return "";
    }
    catch(Exception loException){
      // This also wraps runtime errors, such as those raised when getPerson or getDienststelle
      // returns null.
      throw new StandardException(loException, this, "save");
    }
  }
}
