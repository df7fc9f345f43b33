package com.torvinix.service.veranstaltung.data;

import com.torvinix.service.data.BobjStandard;

public class BobjVeranstaltung extends BobjStandard {

    private static final long serialVersionUID = 1L;
    String pgpkId;
    String thema;
    String beschreibung;
    String nr;
    String nrAnbieter;
    String fachrichtung;
    String zielgruppe;
    String schulstufe;
    String isVorgemerkt;
    String isAnmeldbar;
    String anmeldenText;
    String ort;
    String gueltigkeitsbereich;
    String eigenanteil;
    String zusatzinfo;
    String leitung;
    String teilnehmerkreis;
    String referenten;
    String dienstAAO;
    String anmeldeschluss;
    String linkUrl;
    String linkText;
    String terminBeginnDatum;
    String terminEndeDatum;
    String terminBeginnZeit;
    String terminEndeZeit;
    String terminVorlaeufig;
    String anbieterName;
    String anbieterStrasse;
    String anbieterPlzOrt;
    String anbieterMail;
    String anbieterTelefon;
    String anbieterUrl;
    String anbieterId;
    String hasMorePgpkVeranstaltungen;
    String status;
    String anmeldestatus;
    String kzAbrufveranstaltung;
    String kzVorlaeufigerTermin;
    String vorlaeufigerTerminDecode;
    String kzFesterTermin;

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
     * @return the fachrichtung
     */
    public String getFachrichtung() {
        return fachrichtung;
    }

    /**
     * @param fachrichtung the fachrichtung to set
     */
    public void setFachrichtung(String fachrichtung) {
        this.fachrichtung = fachrichtung;
    }

    /**
     * @return the zielgruppe
     */
    public String getZielgruppe() {
        return zielgruppe;
    }

    /**
     * @param zielgruppe the zielgruppe to set
     */
    public void setZielgruppe(String zielgruppe) {
        this.zielgruppe = zielgruppe;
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
     * @return the gueltigkeitsbereich
     */
    public String getGueltigkeitsbereich() {
        return gueltigkeitsbereich;
    }

    /**
     * @param gueltigkeitsbereich the gueltigkeitsbereich to set
     */
    public void setGueltigkeitsbereich(String gueltigkeitsbereich) {
        this.gueltigkeitsbereich = gueltigkeitsbereich;
    }

    /**
     * @return the eigenanteil
     */
    public String getEigenanteil() {
        return eigenanteil;
    }

    /**
     * @param eigenanteil the eigenanteil to set
     */
    public void setEigenanteil(String eigenanteil) {
        this.eigenanteil = eigenanteil;
    }

    /**
     * @return the zusatzinfo
     */
    public String getZusatzinfo() {
        return zusatzinfo;
    }

    /**
     * @param zusatzinfo the zusatzinfo to set
     */
    public void setZusatzinfo(String zusatzinfo) {
        this.zusatzinfo = zusatzinfo;
    }

    /**
     * @return the leitung
     */
    public String getLeitung() {
        return leitung;
    }

    /**
     * @param leitung the leitung to set
     */
    public void setLeitung(String leitung) {
        this.leitung = leitung;
    }

    /**
     * @return the beschreibung
     */
    public String getBeschreibung() {
        return beschreibung;
    }

    /**
     * @param beschreibung the beschreibung to set
     */
    public void setBeschreibung(String beschreibung) {
        this.beschreibung = beschreibung;
    }

    /**
     * @return the teilnehmerkreis
     */
    public String getTeilnehmerkreis() {
        return teilnehmerkreis;
    }

    /**
     * @param teilnehmerkreis the teilnehmerkreis to set
     */
    public void setTeilnehmerkreis(String teilnehmerkreis) {
        this.teilnehmerkreis = teilnehmerkreis;
    }

    /**
     * @return the schulstufe
     */
    public String getSchulstufe() {
        return schulstufe;
    }

    /**
     * @param schulstufe the schulstufe to set
     */
    public void setSchulstufe(String schulstufe) {
        this.schulstufe = schulstufe;
    }

    /**
     * @return the referenten
     */
    public String getReferenten() {
        return referenten;
    }

    /**
     * @param referenten the referenten to set
     */
    public void setReferenten(String referenten) {
        this.referenten = referenten;
    }

    /**
     * @return the dienstAAO
     */
    public String getDienstAAO() {
        return dienstAAO;
    }

    /**
     * @param dienstAAO the dienstAAO to set
     */
    public void setDienstAAO(String dienstAAO) {
        this.dienstAAO = dienstAAO;
    }

    /**
     * @return the anmeldeschluss
     */
    public String getAnmeldeschluss() {
        return anmeldeschluss;
    }

    /**
     * @param anmeldeschluss the anmeldeschluss to set
     */
    public void setAnmeldeschluss(String anmeldeschluss) {
        this.anmeldeschluss = anmeldeschluss;
    }

    /**
     * @return the linkUrl
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * @param linkUrl the linkUrl to set
     */
    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * @return the linkText
     */
    public String getLinkText() {
        return linkText;
    }

    /**
     * @param linkText the linkText to set
     */
    public void setLinkText(String linkText) {
        this.linkText = linkText;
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
     * @return the terminBeginnDatum
     */
    public String getTerminBeginnDatum() {
        return terminBeginnDatum;
    }

    /**
     * @param terminBeginnDatum the terminBeginnDatum to set
     */
    public void setTerminBeginnDatum(String terminBeginnDatum) {
        this.terminBeginnDatum = terminBeginnDatum;
    }

    /**
     * @return the terminEndeDatum
     */
    public String getTerminEndeDatum() {
        return terminEndeDatum;
    }

    /**
     * @param terminEndeDatum the terminEndeDatum to set
     */
    public void setTerminEndeDatum(String terminEndeDatum) {
        this.terminEndeDatum = terminEndeDatum;
    }

    /**
     * @return the terminBeginnZeit
     */
    public String getTerminBeginnZeit() {
        return terminBeginnZeit;
    }

    /**
     * @param terminBeginnZeit the terminBeginnZeit to set
     */
    public void setTerminBeginnZeit(String terminBeginnZeit) {
        this.terminBeginnZeit = terminBeginnZeit;
    }

    /**
     * @return the terminEndeZeit
     */
    public String getTerminEndeZeit() {
        return terminEndeZeit;
    }

    /**
     * @param terminEndeZeit the terminEndeZeit to set
     */
    public void setTerminEndeZeit(String terminEndeZeit) {
        this.terminEndeZeit = terminEndeZeit;
    }

    /**
     * @return the anbieterName
     */
    public String getAnbieterName() {
        return anbieterName;
    }

    /**
     * @param anbieterName the anbieterName to set
     */
    public void setAnbieterName(String anbieterName) {
        this.anbieterName = anbieterName;
    }

    /**
     * @return the anbieterStrasse
     */
    public String getAnbieterStrasse() {
        return anbieterStrasse;
    }

    /**
     * @param anbieterStrasse the anbieterStrasse to set
     */
    public void setAnbieterStrasse(String anbieterStrasse) {
        this.anbieterStrasse = anbieterStrasse;
    }

    /**
     * @return the anbieterPlzOrt
     */
    public String getAnbieterPlzOrt() {
        return anbieterPlzOrt;
    }

    /**
     * @param anbieterPlzOrt the anbieterPlzOrt to set
     */
    public void setAnbieterPlzOrt(String anbieterPlzOrt) {
        this.anbieterPlzOrt = anbieterPlzOrt;
    }

    /**
     * @return the anbieterMail
     */
    public String getAnbieterMail() {
        return anbieterMail;
    }

    /**
     * @param anbieterMail the anbieterMail to set
     */
    public void setAnbieterMail(String anbieterMail) {
        this.anbieterMail = anbieterMail;
    }

    /**
     * @return the anbieterTelefon
     */
    public String getAnbieterTelefon() {
        return anbieterTelefon;
    }

    /**
     * @param anbieterTelefon the anbieterTelefon to set
     */
    public void setAnbieterTelefon(String anbieterTelefon) {
        this.anbieterTelefon = anbieterTelefon;
    }

    /**
     * @return the anbieterUrl
     */
    public String getAnbieterUrl() {
        return anbieterUrl;
    }

    /**
     * @param anbieterUrl the anbieterUrl to set
     */
    public void setAnbieterUrl(String anbieterUrl) {
        this.anbieterUrl = anbieterUrl;
    }

    /**
     * @return the anbieterId
     */
    public String getAnbieterId() {
        return anbieterId;
    }

    /**
     * @param anbieterId the anbieterId to set
     */
    public void setAnbieterId(String anbieterId) {
        this.anbieterId = anbieterId;
    }

    /**
     * @return the terminVorlaeufig
     */
    public String getTerminVorlaeufig() {
        return terminVorlaeufig;
    }

    /**
     * @param terminVorlaeufig the terminVorlaeufig to set
     */
    public void setTerminVorlaeufig(String terminVorlaeufig) {
        this.terminVorlaeufig = terminVorlaeufig;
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
     * @return the hasMorePgpkVeranstaltungen
     */
    public String getHasMorePgpkVeranstaltungen() {
        return hasMorePgpkVeranstaltungen;
    }

    /**
     * @param hasMorePgpkVeranstaltungen the hasMorePgpkVeranstaltungen to set
     */
    public void setHasMorePgpkVeranstaltungen(String hasMorePgpkVeranstaltungen) {
        this.hasMorePgpkVeranstaltungen = hasMorePgpkVeranstaltungen;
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

    /**
     * @return the kzAbrufveranstaltung
     */
    public String getKzAbrufveranstaltung() {
        return kzAbrufveranstaltung;
    }

    /**
     * @param kzAbrufveranstaltung the kzAbrufveranstaltung to set
     */
    public void setKzAbrufveranstaltung(String kzAbrufveranstaltung) {
        this.kzAbrufveranstaltung = kzAbrufveranstaltung;
    }

    /**
     * @return the kzVorlaeufigerTermin
     */
    public String getKzVorlaeufigerTermin() {
        return kzVorlaeufigerTermin;
    }

    /**
     * @param kzVorlaeufigerTermin the kzVorlaeufigerTermin to set
     */
    public void setKzVorlaeufigerTermin(String kzVorlaeufigerTermin) {
        this.kzVorlaeufigerTermin = kzVorlaeufigerTermin;
    }

    /**
     * @return the vorlaeufigerTerminDecode
     */
    public String getVorlaeufigerTerminDecode() {
        return vorlaeufigerTerminDecode;
    }

    /**
     * @param vorlaeufigerTerminDecode the vorlaeufigerTerminDecode to set
     */
    public void setVorlaeufigerTerminDecode(String vorlaeufigerTerminDecode) {
        this.vorlaeufigerTerminDecode = vorlaeufigerTerminDecode;
    }

    /**
     * @return the kzFesterTermin
     */
    public String getKzFesterTermin() {
        return kzFesterTermin;
    }

    /**
     * @param kzFesterTermin the kzFesterTermin to set
     */
    public void setKzFesterTermin(String kzFesterTermin) {
        this.kzFesterTermin = kzFesterTermin;
    }

    /**
     * @return the nrAnbieter
     */
    public String getNrAnbieter() {
        return nrAnbieter;
    }

    /**
     * @param nrAnbieter the nrAnbieter to set
     */
    public void setNrAnbieter(String nrAnbieter) {
        this.nrAnbieter = nrAnbieter;
    }
    
    
}
