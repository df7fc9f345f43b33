package com.torvinix.service.registration.data;

import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.geschaeftspartner.data.BobjDienststelle;
import com.torvinix.service.geschaeftspartner.data.BobjPerson;
import com.torvinix.service.untergruppe.data.BobjUntergruppe;

/**
 * This is the payload that Client.save passes to Service.save. The service fills teugData and both
 * combined street fields before the object reaches the mapper.
 */
public class BobjRegistration extends BobjStandard{
  private static final long serialVersionUID = 1L;
  
  String   vesgNr;
  String   vesgId;
  String   datumBis;
  String   datumVon;
  /**
   * This defaults to "0" when the caller never sets it.
   */
  String   uebernachtung = "0";
  String   bemerkung;
  /**
   * Dienststelle and person start out non-null because Service.save dereferences both without
   * checking.
   */
  BobjDienststelle dienststelle = new BobjDienststelle();
  BobjPerson person = new BobjPerson();
  /**
   * This may be null. Service.save then writes no entries.
   */
  BobjUntergruppe[] untergruppen;
  /**
   * Service.save overwrites this with the generated XML.
   */
  String   teugData;
  
  /**
   * @return the vesgNr
   */
  public String getVesgNr(){
    return vesgNr;
  }

  /**
   * @param vesgNr the vesgNr to set
   */
  public void setVesgNr(String vesgNr){
    this.vesgNr = vesgNr;
  }

  /**
   * @return the datumBis
   */
  public String getDatumBis(){
    return datumBis;
  }

  /**
   * @param datumBis the datumBis to set
   */
  public void setDatumBis(String datumBis){
    this.datumBis = datumBis;
  }

  /**
   * @return the datumVon
   */
  public String getDatumVon(){
    return datumVon;
  }

  /**
   * @param datumVon the datumVon to set
   */
  public void setDatumVon(String datumVon){
    this.datumVon = datumVon;
  }

  /**
   * @return the dienststelle
   */
  public BobjDienststelle getDienststelle(){
    return dienststelle;
  }

  /**
   * @param dienststelle the dienststelle to set
   */
  public void setDienststelle(BobjDienststelle dienststelle){
    // Passing null here makes Service.save fail when it builds the street field.
    this.dienststelle = dienststelle;
  }

  /**
   * @return the person
   */
  public BobjPerson getPerson(){
    return person;
  }

  /**
   * @param person the person to set
   */
  public void setPerson(BobjPerson person){
    // Passing null here makes Service.save fail at the birth-year step.
    this.person = person;
  }

  /**
   * @return the uebernachtung
   */
  public String getUebernachtung(){
    return uebernachtung;
  }

  /**
   * @param uebernachtung the uebernachtung to set
   */
  public void setUebernachtung(String uebernachtung){
    this.uebernachtung = uebernachtung;
  }

  /**
   * @return the untergruppen
   */
  public BobjUntergruppe[] getUntergruppen(){
    return untergruppen;
  }

  /**
   * @param untergruppen the untergruppen to set
   */
  public void setUntergruppen(BobjUntergruppe[] untergruppen){
    this.untergruppen = untergruppen;
  }

  /**
   * @return the teugData
   */
  public String getTeugData(){
    return teugData;
  }

  /**
   * @param teugData the teugData to set
   */
  public void setTeugData(String teugData){
    this.teugData = teugData;
  }

  /**
   * @return the vesgId
   */
  public String getVesgId(){
    return vesgId;
  }

  /**
   * @param vesgId the vesgId to set
   */
  public void setVesgId(String vesgId){
    this.vesgId = vesgId;
  }

  /**
   * @return the bemerkung
   */
  public String getBemerkung(){
    return bemerkung;
  }

  /**
   * @param bemerkung the bemerkung to set
   */
  public void setBemerkung(String bemerkung){
    this.bemerkung = bemerkung;
  }
  
}
