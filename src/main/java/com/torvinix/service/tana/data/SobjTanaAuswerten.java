/*
 * Carries one evaluation search in both directions. The caller sets filter ids, a grouping code
 * and a key date, and Service copies them into its query criteria. Service then writes back the
 * result rows and the actual and target totals. Each filter id has a matching label field next to
 * it. Client sends the object to the remote service and gets it back filled.
 */
package com.torvinix.service.tana.data;

import com.torvinix.service.data.SobjStandard;

public class SobjTanaAuswerten extends SobjStandard {

    private  static final long serialVersionUID = 1;
    
    /**
     * Sent to the query as JAAR_ID.
     */
    String zeitscheibeId;
    String zeitscheibeBezeichnung;
    
    /**
     * Sent to the query as MAND_ID.
     */
    String anbieterId;
    String anbieterBezeichnung;
    
    /**
     * Sent to the query as MITE_ID.
     */
    String teamId;
    String teamBezeichnung;
    
    /**
     * Sent to the query as SOGR_CODE.
     */
    String gruppierung;
    String gruppierungBezeichnung;
    
    /**
     * Key date held as text and passed unchanged as TANA_DT_BIS_STICHTAG; it is not parsed here.
     */
    String stichtag;
    
    /**
     * Actual and target totals as text, set by Service from the query's Double sums. For example,
     * 12.5 becomes "12.5", and a missing sum becomes "null".
     */
    String ist;
    String soll;


    /**
     * Sent to the query as AUFG_ID.
     */
    String aufgabeId;
    String aufgabeBezeichnung;
    
    
    String extended;
    
    /**
     * Null when the query found no rows; otherwise it holds one entry per row, in the order the
     * query returned them.
     */
    RobjTanaAuswerten[] results;
    
    String[] errors;
    
    
    public String[] getErrors() {
        
        return errors;
    }

    
    public void setErrors(String[] errors) {
        
        this.errors = errors;
    }

    
    /**
     * Replaces the errors with a new array of four null entries, so callers see an array of length
     * 4 rather than an empty one.
     */
    public void clearErrors() {
        setErrors(new String[4]);
    }
    
    
    
    public String getZeitscheibeId() {
        
        return zeitscheibeId;
    }

    
    public void setZeitscheibeId(String zeitscheibeId) {
        
        this.zeitscheibeId = zeitscheibeId;
    }

    
    public String getAnbieterId() {
        
        return anbieterId;
    }

    
    public void setAnbieterId(String anbieterId) {
        
        this.anbieterId = anbieterId;
    }

    
    public String getTeamId() {
        
        return teamId;
    }

    
    public void setTeamId(String teamId) {
        
        this.teamId = teamId;
    }

    
    public String getStichtag() {
        
        return stichtag;
    }

    
    public void setStichtag(String stichtag) {
        
        this.stichtag = stichtag;
    }

    
    public String getIst() {
        
        return ist;
    }

    
    public void setIst(String ist) {
        
        this.ist = ist;
    }

    
    public String getSoll() {
        
        return soll;
    }

    
    public void setSoll(String soll) {
        
        this.soll = soll;
    }

    
    public String getExtended() {
        
        return extended;
    }

    
    public void setExtended(String extended) {
        
        this.extended = extended;
    }

    
    public RobjTanaAuswerten[] getResults() {
        
        return results;
    }

    
    public void setResults(RobjTanaAuswerten[] results) {
        
        this.results = results;
    }

    
    /**
     * Static accessor for the serialization version, which is 1.
     */
    public static long getSerialVersionUID() {
        
        return serialVersionUID;
    }


    
    public String getGruppierung() {
        
        return gruppierung;
    }


    
    public void setGruppierung(String gruppierung) {
        
        this.gruppierung = gruppierung;
    }


    
    public String getZeitscheibeBezeichnung() {
        
        return zeitscheibeBezeichnung;
    }


    
    public void setZeitscheibeBezeichnung(String zeitscheibeBezeichnung) {
        
        this.zeitscheibeBezeichnung = zeitscheibeBezeichnung;
    }


    
    public String getAnbieterBezeichnung() {
        
        return anbieterBezeichnung;
    }


    
    public void setAnbieterBezeichnung(String anbieterBezeichnung) {
        
        this.anbieterBezeichnung = anbieterBezeichnung;
    }


    
    public String getTeamBezeichnung() {
        
        return teamBezeichnung;
    }


    
    public void setTeamBezeichnung(String teamBezeichnung) {
        
        this.teamBezeichnung = teamBezeichnung;
    }


    
    public String getGruppierungBezeichnung() {
        
        return gruppierungBezeichnung;
    }


    
    public void setGruppierungBezeichnung(String gruppierungBezeichnung) {
        
        this.gruppierungBezeichnung = gruppierungBezeichnung;
    }


    
    public String getAufgabeId() {
        
        return aufgabeId;
    }


    
    public void setAufgabeId(String aufgabeId) {
        
        this.aufgabeId = aufgabeId;
    }


    
    public String getAufgabeBezeichnung() {
        
        return aufgabeBezeichnung;
    }


    
    public void setAufgabeBezeichnung(String aufgabeBezeichnung) {
        
        this.aufgabeBezeichnung = aufgabeBezeichnung;
    }

}
