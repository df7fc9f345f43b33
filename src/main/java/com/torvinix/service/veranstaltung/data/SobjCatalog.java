/*
 * Carries a catalog search in both directions. The caller fills the string filters, and
 * Service.searchCatalog copies each one unchanged into its query map, then stores the found rows
 * in results and the row total and result-set id in the inherited fields. Every filter, including
 * the flag-like ones, is a String, so no value is checked or converted here, and a filter left
 * null is sent as null. The fields have package access, so classes in this package can set them
 * without the setters.
 */
package com.torvinix.service.veranstaltung.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Suche im Veranstaltungskatalog: Filter, Blaetterangaben und Ergebnis
 */
public class SobjCatalog extends SobjStandard {

    private static final long serialVersionUID = 1L;
    /**
     * Sent as VESG_KZ_AKTUELL; the two other flags, isFesterTeilnehmerkreis and
     * isInhaltsverzeichnisRekursiv, go as FETK_CODE and KZ_INHP_REKURSIV.
     */
    String isAktuell;
    String suchbegriff;
    /**
     * Sent as VESG_THEMA, while suchbegriff goes as VESG_SUCHBEGRIFF.
     */
    String thema;
    /**
     * Sent as SCHU_BEZEICHNUNG, a text rather than a code, like stichwoerter as STIC_BEZEICHNUNG.
     */
    String schulstufe;
    String stichwoerter;
    /**
     * Sent as VESG_BEGINN; no date parsing or checking happens here.
     */
    String terminBeginn;
    /**
     * Sent as VESG_NR; getByNr takes its number as a separate argument instead.
     */
    String nr;
    String pgpkId;
    /**
     * Like the other Code fields it goes under an _ID key, here ZIGR_ID; anbieterCode, for
     * example, is sent as MAND_ID.
     */
    String zielgruppeCode;
    String fortbildungsartCode;
    String veranstaltungsartCode;
    String schwerpunktCode;
    String inhaltsverzeichnisCode;
    String ort;
    String anbieterCode;
    String fachrichtungCode;
    String isFesterTeilnehmerkreis;
    String isInhaltsverzeichnisRekursiv;
    /**
     * Sent as KREI_ID, while ort goes as VESG_ORT.
     */
    String schulamtskreisCode;
    /**
     * Sent as PGPK_BESCHREIBUNG, next to pgpkId as PGPK_ID.
     */
    String beschreibung;
    /**
     * Sent as JAHR, the last filter the search copies.
     */
    String jahr;
    /**
     * Null on a new object and set only by searchCatalog: the found rows, or null again when none
     * are found.
     */
    RobjCatalog[] results;

    public String getIsAktuell() {
        return isAktuell;
    }

    public void setIsAktuell(String isAktuell) {
        this.isAktuell = isAktuell;
    }

    public String getSuchbegriff() {
        return suchbegriff;
    }

    public void setSuchbegriff(String suchbegriff) {
        this.suchbegriff = suchbegriff;
    }

    public String getThema() {
        return thema;
    }

    public void setThema(String thema) {
        this.thema = thema;
    }

    public String getSchulstufe() {
        return schulstufe;
    }

    public void setSchulstufe(String schulstufe) {
        this.schulstufe = schulstufe;
    }

    public String getStichwoerter() {
        return stichwoerter;
    }

    public void setStichwoerter(String stichwoerter) {
        this.stichwoerter = stichwoerter;
    }

    public String getTerminBeginn() {
        return terminBeginn;
    }

    public void setTerminBeginn(String terminBeginn) {
        this.terminBeginn = terminBeginn;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getPgpkId() {
        return pgpkId;
    }

    public void setPgpkId(String pgpkId) {
        this.pgpkId = pgpkId;
    }

    public String getZielgruppeCode() {
        return zielgruppeCode;
    }

    public void setZielgruppeCode(String zielgruppeCode) {
        this.zielgruppeCode = zielgruppeCode;
    }

    public String getFortbildungsartCode() {
        return fortbildungsartCode;
    }

    public void setFortbildungsartCode(String fortbildungsartCode) {
        this.fortbildungsartCode = fortbildungsartCode;
    }

    public String getVeranstaltungsartCode() {
        return veranstaltungsartCode;
    }

    public void setVeranstaltungsartCode(String veranstaltungsartCode) {
        this.veranstaltungsartCode = veranstaltungsartCode;
    }

    public String getSchwerpunktCode() {
        return schwerpunktCode;
    }

    public void setSchwerpunktCode(String schwerpunktCode) {
        this.schwerpunktCode = schwerpunktCode;
    }

    public String getInhaltsverzeichnisCode() {
        return inhaltsverzeichnisCode;
    }

    public void setInhaltsverzeichnisCode(String inhaltsverzeichnisCode) {
        this.inhaltsverzeichnisCode = inhaltsverzeichnisCode;
    }

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getAnbieterCode() {
        return anbieterCode;
    }

    public void setAnbieterCode(String anbieterCode) {
        this.anbieterCode = anbieterCode;
    }

    public String getFachrichtungCode() {
        return fachrichtungCode;
    }

    public void setFachrichtungCode(String fachrichtungCode) {
        this.fachrichtungCode = fachrichtungCode;
    }

    public String getIsFesterTeilnehmerkreis() {
        return isFesterTeilnehmerkreis;
    }

    public void setIsFesterTeilnehmerkreis(String isFesterTeilnehmerkreis) {
        this.isFesterTeilnehmerkreis = isFesterTeilnehmerkreis;
    }

    public String getIsInhaltsverzeichnisRekursiv() {
        return isInhaltsverzeichnisRekursiv;
    }

    public void setIsInhaltsverzeichnisRekursiv(String isInhaltsverzeichnisRekursiv) {
        this.isInhaltsverzeichnisRekursiv = isInhaltsverzeichnisRekursiv;
    }

    public String getSchulamtskreisCode() {
        return schulamtskreisCode;
    }

    public void setSchulamtskreisCode(String schulamtskreisCode) {
        this.schulamtskreisCode = schulamtskreisCode;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    public String getJahr() {
        return jahr;
    }

    public void setJahr(String jahr) {
        this.jahr = jahr;
    }

    /**
     * Check for null before iterating, since a search with no rows leaves this null.
     */
    public RobjCatalog[] getResults() {
        return results;
    }

    public void setResults(RobjCatalog[] results) {
        this.results = results;
    }
}
