package com.torvinix.service.roomassignment.data;

/**
 * This object is used to keep the booking periods of a room
 * 
 */
public class RoomAssignmentPeriod
{
    /**
     * Each query fills only its own subset of these fields and the rest stay null. Values are
     * copied from the result set as strings without parsing, so dates, times and counts keep the
     * database's text form.
     */
    public String datum;
    public String lgob_name;
    public String raum_nr;
    /**
     * Both queries fill this, each from a different description column.
     */
    public String raum_name;
    public String max_pers;
    /**
     * Holds the text of RAUM_KZ_UEBERBUCHBAR unconverted; no boolean meaning is applied here.
     */
    public String kz_ueberbucht;
    /**
     * vesg_nr and referenten are set only by the veli query.
     */
    public String vesg_nr;
    /**
     * vesg_thema, vesg_beginn and vesg_ende come from different columns in each query, so their
     * content and format can differ between modes.
     */
    public String vesg_thema;
    public String vesg_beginn;
    public String vesg_ende;
    /**
     * Counts arrive as text, as does max_pers, so numeric comparison needs parsing first.
     */
    public String teilnehmer_angemeldet;
    public String teilnehmer_geplant;
    /**
     * Set only by the room overview query, like datum, lgob_name, raum_nr, max_pers, kz_ueberbucht
     * and the participant counts.
     */
    public String reserviert_von;
    public String reserviert_bis;
    public String referenten;

    /**
     * @return the datum
     */
    public String getDatum() {
        return this.datum;
    }

    /**
     * @param datum the datum to set
     */
    public void setDatum(String datum) {
        this.datum = datum;
    }

    /**
     * @return the lgob_name
     */
    public String getLgob_name() {
        return this.lgob_name;
    }

    /**
     * @param lgob_name the lgob_name to set
     */
    public void setLgob_name(String lgob_name) {
        this.lgob_name = lgob_name;
    }

    /**
     * @return the raum_name
     */
    public String getRaum_name() {
        return this.raum_name;
    }

    /**
     * @param raum_name the raum_name to set
     */
    public void setRaum_name(String raum_name) {
        this.raum_name = raum_name;
    }

    /**
     * @return the max_pers
     */
    public String getMax_pers() {
        return this.max_pers;
    }

    /**
     * @param max_pers the max_pers to set
     */
    public void setMax_pers(String max_pers) {
        this.max_pers = max_pers;
    }

    /**
     * @return the kz_ueberbucht
     */
    public String getKz_ueberbucht() {
        return this.kz_ueberbucht;
    }

    /**
     * @param kz_ueberbucht the kz_ueberbucht to set
     */
    public void setKz_ueberbucht(String kz_ueberbucht) {
        this.kz_ueberbucht = kz_ueberbucht;
    }

    /**
     * @return the vesg_nr
     */
    public String getVesg_nr() {
        return this.vesg_nr;
    }

    /**
     * @param vesg_nr the vesg_nr to set
     */
    public void setVesg_nr(String vesg_nr) {
        this.vesg_nr = vesg_nr;
    }

    /**
     * @return the vesg_thema
     */
    public String getVesg_thema() {
        return this.vesg_thema;
    }

    /**
     * @param vesg_thema the vesg_thema to set
     */
    public void setVesg_thema(String vesg_thema) {
        this.vesg_thema = vesg_thema;
    }

    /**
     * @return the vesg_beginn
     */
    public String getVesg_beginn() {
        return this.vesg_beginn;
    }

    /**
     * @param vesg_beginn the vesg_beginn to set
     */
    public void setVesg_beginn(String vesg_beginn) {
        this.vesg_beginn = vesg_beginn;
    }

    /**
     * @return the vesg_ende
     */
    public String getVesg_ende() {
        return this.vesg_ende;
    }

    /**
     * @param vesg_ende the vesg_ende to set
     */
    public void setVesg_ende(String vesg_ende) {
        this.vesg_ende = vesg_ende;
    }

    /**
     * @return the teilnehmer_angemeldet
     */
    public String getTeilnehmer_angemeldet() {
        return this.teilnehmer_angemeldet;
    }

    /**
     * @param teilnehmer_angemeldet the teilnehmer_angemeldet to set
     */
    public void setTeilnehmer_angemeldet(String teilnehmer_angemeldet) {
        this.teilnehmer_angemeldet = teilnehmer_angemeldet;
    }

    /**
     * @return the teilnehmer_geplant
     */
    public String getTeilnehmer_geplant() {
        return this.teilnehmer_geplant;
    }

    /**
     * @param teilnehmer_geplant the teilnehmer_geplant to set
     */
    public void setTeilnehmer_geplant(String teilnehmer_geplant) {
        this.teilnehmer_geplant = teilnehmer_geplant;
    }

    /**
     * @return the reserviert_von
     */
    public String getReserviert_von() {
        return this.reserviert_von;
    }

    /**
     * @param reserviert_von the reserviert_von to set
     */
    public void setReserviert_von(String reserviert_von) {
        this.reserviert_von = reserviert_von;
    }

    /**
     * @return the reserviert_bis
     */
    public String getReserviert_bis() {
        return this.reserviert_bis;
    }

    /**
     * @param reserviert_bis the reserviert_bis to set
     */
    public void setReserviert_bis(String reserviert_bis) {
        this.reserviert_bis = reserviert_bis;
    }

    /**
     * @return the raum_nr
     */
    public String getRaum_nr() {
        return this.raum_nr;
    }

    /**
     * @param raum_nr the raum_nr to set
     */
    public void setRaum_nr(String raum_nr) {
        this.raum_nr = raum_nr;
    }

	/**
	 * @return the referenten
	 */
	public String getReferenten() {
		return this.referenten;
	}

	/**
	 * @param referenten the referenten to set
	 */
	public void setReferenten(String referenten) {
		this.referenten = referenten;
	}
}
