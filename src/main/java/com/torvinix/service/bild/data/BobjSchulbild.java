/*
 * Extends the image record with a school id and school name, and keeps its own tbsh code, which
 * starts as "GEBI" until a caller sets another.
 */
package com.torvinix.service.bild.data;

/**
 * BobjSchulbild: Bild mit Schul-Id und Schulname
 */
public class BobjSchulbild extends BobjBild {

    private static final long serialVersionUID = 1L;

    private String schulId;
    private String schulName;
    /**
     * The overridden getter and setter below use this field, so a fresh instance reports "GEBI"
     * before any setter runs.
     */
    private String tbshCode = "GEBI";

    public String getSchulId() {
        return schulId;
    }

    public void setSchulId(String schulId) {
        this.schulId = schulId;
    }

    public String getSchulName() {
        return schulName;
    }

    public void setSchulName(String schulName) {
        this.schulName = schulName;
    }

    @Override
    public String getTbshCode() {
        return tbshCode;
    }

    @Override
    public void setTbshCode(String tbshCode) {
        this.tbshCode = tbshCode;
    }
}
