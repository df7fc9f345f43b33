/*
 * Holds one row returned by the "searchChanges" query. Service reads the id, pts and school name
 * from the rows of the page query, and the menu item from the first row of the per-change query.
 */
package com.torvinix.service.schuleschulportrait.data;

import com.torvinix.service.data.BobjStandard;

/**
 * This class represents a row of the school portrait changes resultset.
 *
 */
public class RobjSchulportraitChanges extends BobjStandard {

	private static final long serialVersionUID = 1L;	
	private String kzEdit;
	private String kzDelete;
	/**
	 * Matched exactly against fixed menu names in Service.getMenulink.
	 */
	private String menupunkt;
	private String schulnummer;
	private String schulname;
	
	
	public String getKzEdit() {
		return kzEdit;
	}
	public void setKzEdit(String kzEdit) {
		this.kzEdit = kzEdit;
	}
	public String getKzDelete() {
		return kzDelete;
	}
	public void setKzDelete(String kzDelete) {
		this.kzDelete = kzDelete;
	}
	public String getMenupunkt() {
		return menupunkt;
	}
	public void setMenupunkt(String menupunkt) {
		this.menupunkt = menupunkt;
	}
	public String getSchulnummer() {
		return schulnummer;
	}
	public void setSchulnummer(String schulnummer) {
		this.schulnummer = schulnummer;
	}
	public String getSchulname() {
		return schulname;
	}
	public void setSchulname(String schulname) {
		this.schulname = schulname;
	}

}
