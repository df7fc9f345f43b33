package com.torvinix.service.geschaeftspartner.data;

import com.torvinix.service.data.BobjStandard;

/**
 * A flat holder of string fields with a getter and setter for each one.
 */
public class RobjGeschaeftspartner extends BobjStandard
{
	/**
	 * The UID is fixed, so adding or removing fields keeps serialized forms declared compatible.
	 * For a Serializable class, a field missing from the stream is read as null, not "", because
	 * field initializers do not run during deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts as "", so getters return an empty string rather than null unless a setter
	 * is given null. The fields are package-private, so classes in this package can bypass the
	 * setters.
	 */
	String id = "";	
	String gepa_id = "";
	String kz_browse = "";
	String kz_edit = "";
	String kz_delete = "";
	String kz_download = "";
	String gepa_name_1 = "";
	String gepa_name_2 = "";
	String gepa_strv_name = "";
	String gepa_ortv_name = "";
	/**
	 * Read back through getGepa_xname_12. The setter stores the value exactly as given.
	 */
	String gepa_xname_12 = ""; 				// Name
	String gepa_plzv_nummer = "";
	String gepa_kurzinfo = "";
	String pers_honorar_pro_stunde = "";
	String pers_nr = "";
	String kz_zuruecksetzen = "";
	String gepa_user = "";
	String gepa_xpts = "";
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the gepa_id
	 */
	public String getGepa_id() {
		return gepa_id;
	}
	/**
	 * @param gepa_id the gepa_id to set
	 */
	public void setGepa_id(String gepa_id) {
		this.gepa_id = gepa_id;
	}
	/**
	 * @return the kz_browse
	 */
	public String getKz_browse() {
		return kz_browse;
	}
	/**
	 * @param kz_browse the kz_browse to set
	 */
	public void setKz_browse(String kz_browse) {
		this.kz_browse = kz_browse;
	}
	/**
	 * @return the kz_edit
	 */
	public String getKz_edit() {
		return kz_edit;
	}
	/**
	 * @param kz_edit the kz_edit to set
	 */
	public void setKz_edit(String kz_edit) {
		this.kz_edit = kz_edit;
	}
	/**
	 * @return the kz_delete
	 */
	public String getKz_delete() {
		return kz_delete;
	}
	/**
	 * @param kz_delete the kz_delete to set
	 */
	public void setKz_delete(String kz_delete) {
		this.kz_delete = kz_delete;
	}
	/**
	 * @return the kz_download
	 */
	public String getKz_download() {
		return kz_download;
	}
	/**
	 * @param kz_download the kz_download to set
	 */
	public void setKz_download(String kz_download) {
		this.kz_download = kz_download;
	}
	/**
	 * @return the gepa_name_1
	 */
	public String getGepa_name_1() {
		return gepa_name_1;
	}
	/**
	 * @param gepa_name_1 the gepa_name_1 to set
	 */
	public void setGepa_name_1(String gepa_name_1) {
		this.gepa_name_1 = gepa_name_1;
	}
	/**
	 * @return the gepa_name_2
	 */
	public String getGepa_name_2() {
		return gepa_name_2;
	}
	/**
	 * @param gepa_name_2 the gepa_name_2 to set
	 */
	public void setGepa_name_2(String gepa_name_2) {
		this.gepa_name_2 = gepa_name_2;
	}
	/**
	 * @return the gepa_strv_name
	 */
	public String getGepa_strv_name() {
		return gepa_strv_name;
	}
	/**
	 * @param gepa_strv_name the gepa_strv_name to set
	 */
	public void setGepa_strv_name(String gepa_strv_name) {
		this.gepa_strv_name = gepa_strv_name;
	}
	/**
	 * @return the gepa_ortv_name
	 */
	public String getGepa_ortv_name() {
		return gepa_ortv_name;
	}
	/**
	 * @param gepa_ortv_name the gepa_ortv_name to set
	 */
	public void setGepa_ortv_name(String gepa_ortv_name) {
		this.gepa_ortv_name = gepa_ortv_name;
	}
	/**
	 * @return the gepa_xname_12
	 */
	public String getGepa_xname_12() {
		return gepa_xname_12;
	}
	/**
	 * @param gepa_xname_12 the gepa_xname_12 to set
	 */
	public void setGepa_xname_12(String gepa_xname_12) {
		this.gepa_xname_12 = gepa_xname_12;
	}
	/**
	 * @return the gepa_plzv_nummer
	 */
	public String getGepa_plzv_nummer() {
		return gepa_plzv_nummer;
	}
	/**
	 * @param gepa_plzv_nummer the gepa_plzv_nummer to set
	 */
	public void setGepa_plzv_nummer(String gepa_plzv_nummer) {
		this.gepa_plzv_nummer = gepa_plzv_nummer;
	}
	/**
	 * @return the gepa_kurzinfo
	 */
	public String getGepa_kurzinfo() {
		return gepa_kurzinfo;
	}
	/**
	 * @param gepa_kurzinfo the gepa_kurzinfo to set
	 */
	public void setGepa_kurzinfo(String gepa_kurzinfo) {
		this.gepa_kurzinfo = gepa_kurzinfo;
	}
	/**
	 * @return the pers_honorar_pro_stunde
	 */
	public String getPers_honorar_pro_stunde() {
		return pers_honorar_pro_stunde;
	}
	/**
	 * @param pers_honorar_pro_stunde the pers_honorar_pro_stunde to set
	 */
	public void setPers_honorar_pro_stunde(String pers_honorar_pro_stunde) {
		this.pers_honorar_pro_stunde = pers_honorar_pro_stunde;
	}
	/**
	 * @return the pers_nr
	 */
	public String getPers_nr() {
		return pers_nr;
	}
	/**
	 * @param pers_nr the pers_nr to set
	 */
	public void setPers_nr(String pers_nr) {
		this.pers_nr = pers_nr;
	}
	/**
	 * @return the kz_zuruecksetzen
	 */
	public String getKz_zuruecksetzen() {
		return kz_zuruecksetzen;
	}
	/**
	 * @param kz_zuruecksetzen the kz_zuruecksetzen to set
	 */
	public void setKz_zuruecksetzen(String kz_zuruecksetzen) {
		this.kz_zuruecksetzen = kz_zuruecksetzen;
	}
	/**
	 * @return the gepa_user
	 */
	public String getGepa_user() {
		return gepa_user;
	}
	/**
	 * @param gepa_user the gepa_user to set
	 */
	public void setGepa_user(String gepa_user) {
		this.gepa_user = gepa_user;
	}
	/**
	 * @return the gepa_xpts
	 */
	public String getGepa_xpts() {
		return gepa_xpts;
	}
	/**
	 * @param gepa_xpts the gepa_xpts to set
	 */
	public void setGepa_xpts(String gepa_xpts) {
		this.gepa_xpts = gepa_xpts;
	}
}
