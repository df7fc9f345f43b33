/*
 * Holds one row of the evaluation result: an id, the provider, team and task as text, and four
 * time values. The mapped query fills these rows, and Service puts them into the search object's
 * results array; the class does no computation of its own.
 */
package com.torvinix.service.tana.data;

import com.torvinix.service.data.BobjStandard;

public class RobjTanaAuswerten extends BobjStandard {

    private  static final long serialVersionUID = 1;
    
    
    String id;
    String anbieter;
    String team;
    String aufgabe;
    
    /**
     * These are boxed Doubles, so each time value can be null when the row has none.
     */
    Double stunden;
    Double bereitungszeit;
    Double fahrtzeit;
    Double summe;
    
    
    public String getId() {    
        return id;
    }
    public void setId(String id) {
        
        this.id = id;
    }
   
    
    public String getAnbieter() {
        
        return anbieter;
    }
   
    
    public void setAnbieter(String anbieter) {
        
        this.anbieter = anbieter;
    }
   
    
    public String getTeam() {
        
        return team;
    }
    public void setTeam(String team) {
        
        this.team = team;
    }
    
   
    public String getAufgabe() {
        
        return aufgabe;
    }
    public void setAufgabe(String aufgabe) {
        
        this.aufgabe = aufgabe;
    }
    /**
     * This method is static, so it reports the constant 1 without needing an instance.
     */
    public static long getSerialVersionUID() {
        
        return serialVersionUID;
    }
    public Double getStunden() {
        
        return stunden;
    }
    public void setStunden(Double stunden) {
        
        this.stunden = stunden;
    }
    public Double getBereitungszeit() {
        
        return bereitungszeit;
    }
    public void setBereitungszeit(Double bereitungszeit) {
        
        this.bereitungszeit = bereitungszeit;
    }
    public Double getFahrtzeit() {
        
        return fahrtzeit;
    }
    public void setFahrtzeit(Double fahrtzeit) {
        
        this.fahrtzeit = fahrtzeit;
    }
    /**
     * Summe is returned as stored; nothing here adds up the hours, preparation time and travel
     * time.
     */
    public Double getSumme() {
        
        return summe;
    }
    public void setSumme(Double summe) {
        
        this.summe = summe;
    }
    
}
