/*
 * Carries one school image: its file name and categorisation, plus user and id inherited from
 * BobjStandard. The bild Client sends it as a request, with tbshCode and tbshId set for the Tbsh
 * lookups, and receives it as the reply.
 */
package com.torvinix.service.bild.data;

import com.torvinix.service.data.BobjStandard;

/**
 * BobjBild: Bild einer Schule mit seiner Kategorisierung
 */
public class BobjBild extends BobjStandard {

    private static final long serialVersionUID = 1L;

    private String name; //Dateiname

    //Die Kategorisierung
    private String tbshId;
    private String tbshCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTbshId() {
        return tbshId;
    }

    public void setTbshId(String tbshId) {
        this.tbshId = tbshId;
    }

    public String getTbshCode() {
        return tbshCode;
    }

    public void setTbshCode(String tbshCode) {
        this.tbshCode = tbshCode;
    }
}
