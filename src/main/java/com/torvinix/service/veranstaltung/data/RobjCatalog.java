package com.torvinix.service.veranstaltung.data;

import com.torvinix.service.data.BobjStandard;

public class RobjCatalog extends BobjStandard {

    private static final long serialVersionUID = 1L;
    String id;
    String pgpkId;
    String anbieter;
    String nr;
    String termin;
    String ort;
    String thema;
    String anmeldenText;
    String isAnmeldbar;
    String isVorgemerkt;
    String status;
    String anmeldestatus;

    /**
     * @return the anbieter
     */
    public String getAnbieter() {
        return anbieter;
    }

    /**
     * @param anbieter the anbieter to set
     */
    public void setAnbieter(String anbieter) {
        this.anbieter = anbieter;
    }

    /**
     * @return the nr
     */
    public String getNr() {
        return nr;
    }

    /**
     * @param nr the nr to set
     */
    public void setNr(String nr) {
        this.nr = nr;
    }

    /**
     * @return the termin
     */
    public String getTermin() {
        return termin;
    }

    /**
     * @param termin the termin to set
     */
    public void setTermin(String termin) {
        this.termin = termin;
    }

    /**
     * @return the ort
     */
    public String getOrt() {
        return ort;
    }

    /**
     * @param ort the ort to set
     */
    public void setOrt(String ort) {
        this.ort = ort;
    }

    /**
     * @return the thema
     */
    public String getThema() {
        return thema;
    }

    /**
     * @param thema the thema to set
     */
    public void setThema(String thema) {
        this.thema = thema;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    @Override
    public void setId(String id) {
        this.id = id;

    }

    /**
     * @return the pgpkId
     */
    public String getPgpkId() {
        return pgpkId;
    }

    /**
     * @param pgpkId the pgpkId to set
     */
    public void setPgpkId(String pgpkId) {
        this.pgpkId = pgpkId;
    }

    /**
     * @return the anmeldenText
     */
    public String getAnmeldenText() {
        return anmeldenText;
    }

    /**
     * @param anmeldenText the anmeldenText to set
     */
    public void setAnmeldenText(String anmeldenText) {
        this.anmeldenText = anmeldenText;
    }

    /**
     * @return the isAnmeldbar
     */
    public String getIsAnmeldbar() {
        return isAnmeldbar;
    }

    /**
     * @param isAnmeldbar the isAnmeldbar to set
     */
    public void setIsAnmeldbar(String isAnmeldbar) {
        this.isAnmeldbar = isAnmeldbar;
    }

    /**
     * @return the isVorgemerkt
     */
    public String getIsVorgemerkt() {
        return isVorgemerkt;
    }

    /**
     * @param isVorgemerkt the isVorgemerkt to set
     */
    public void setIsVorgemerkt(String isVorgemerkt) {
        this.isVorgemerkt = isVorgemerkt;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the anmeldestatus
     */
    public String getAnmeldestatus() {
        return anmeldestatus;
    }

    /**
     * @param anmeldestatus the anmeldestatus to set
     */
    public void setAnmeldestatus(String anmeldestatus) {
        this.anmeldestatus = anmeldestatus;
    }
}
