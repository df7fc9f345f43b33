/*
 * Extends BobjArtikelUrl with nine more string fields. It is the object Service passes to the
 * shared "iudArtikelUrl" statement and the type get returns. The class only stores values; none of
 * its methods reads or checks them.
 */
package com.torvinix.service.artikelurl.data;

public class TransArtikelUrl extends BobjArtikelUrl {

	private static final long serialVersionUID = 1L;
	private String user_modified;
	private String user;
	private String xpts;
	/**
	 * The three kz_is_ flags are plain strings; no set of allowed values is enforced here.
	 */
	private String kz_is_insert;
	private String kz_is_deleted;
	private String kz_is_modified;
	/**
	 * rc, sql_error and rc_text are only settable strings; no code in this class fills them.
	 */
	private String rc;
	private String sql_error;
	private String rc_text;

    public TransArtikelUrl() {
    }

	public TransArtikelUrl(String spacestore, String folder, String category,
			String portlet, String friendlyUrl,
			String user_modified, String user, String xpts,
			String kz_is_insert, String kz_is_deleted, String kz_is_modified,
			String rc, String sql_error, String rc_text, String kz_invisible) {
		// Forwards to the six-argument base constructor, so id and name stay null. kz_invisible is
		// the last parameter here but goes to the base. Example: passing "1" as the final argument
		// makes getKz_invisible() return "1", while getId() and getName() return null.
		super(spacestore, folder, category, portlet, friendlyUrl, kz_invisible);
		this.user_modified = user_modified;
		this.user = user;
		this.xpts = xpts;
		this.kz_is_insert = kz_is_insert;
		this.kz_is_deleted = kz_is_deleted;
		this.kz_is_modified = kz_is_modified;
		this.rc = rc;
		this.sql_error = sql_error;
		this.rc_text = rc_text;
	}

	public String getUser_modified() {
		return user_modified;
	}


	public void setUser_modified(String user_modified) {
		this.user_modified = user_modified;
	}


	public String getUser() {
		return user;
	}


	public void setUser(String user) {
		this.user = user;
	}


	public String getXpts() {
		return xpts;
	}


	public void setXpts(String xpts) {
		this.xpts = xpts;
	}


	public String getKz_is_insert() {
		return kz_is_insert;
	}


	public void setKz_is_insert(String kz_is_insert) {
		this.kz_is_insert = kz_is_insert;
	}


	public String getKz_is_deleted() {
		return kz_is_deleted;
	}


	public void setKz_is_deleted(String kz_is_deleted) {
		this.kz_is_deleted = kz_is_deleted;
	}


	public String getKz_is_modified() {
		return kz_is_modified;
	}


	public void setKz_is_modified(String kz_is_modified) {
		this.kz_is_modified = kz_is_modified;
	}


	public String getRc() {
		return rc;
	}


	public void setRc(String rc) {
		this.rc = rc;
	}


	public String getSql_error() {
		return sql_error;
	}


	public void setSql_error(String sql_error) {
		this.sql_error = sql_error;
	}


	public String getRc_text() {
		return rc_text;
	}


	public void setRc_text(String rc_text) {
		this.rc_text = rc_text;
	}

}
