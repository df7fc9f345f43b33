/*
 * Search or list object based on BobjStandard, carrying limit and position values as Strings with
 * defaults. Both constructors set sid to the internal code, and one also sets user.
 */
package com.torvinix.service.data;

public class SobjStandard extends BobjStandard {

	private static final long serialVersionUID = 1L;
	

	/**
	 * Defaults are strings: rowsMax "5000000", rowsPerPage "10", currentPage "1", extended "0".
	 * rowsTotal, resultSetId and use_ResultSet start as null.
	 */
	String rowsMax= "5000000";
	String rowsPerPage= "10";
	String currentPage= "1";
	String rowsTotal;
	String resultSetId;
	String use_ResultSet;
	String extended= "0";
		
	public SobjStandard(){
		super();
		// This repeats the value sid already gets from BobjStandard's field initializer.
		this.sid= BobjStandard.internalCode;
	}
	
	public SobjStandard(String user){
		// Calls super() rather than super(user), then sets user directly; the end state is the
		// same.
		super();
		this.sid= BobjStandard.internalCode;
		this.user= user;
	}
	
	public String getRowsMax() {
		return rowsMax;
	}

	public void setRowsMax(String rowsMax) {
		this.rowsMax = rowsMax;
	}
	
	public String getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(String rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}
	
	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
	
	public String getRowsTotal() {
		return rowsTotal;
	}

	public void setRowsTotal(String rowsTotal) {
		this.rowsTotal = rowsTotal;
	}
	
	public String getResultSetId() {
		return resultSetId;
	}

	public void setResultSetId(String resultSetId) {
		this.resultSetId = resultSetId;
	}
	
	public String getUse_ResultSet() {
		return use_ResultSet;
	}

	public void setUse_ResultSet(String use_ResultSet) {
		this.use_ResultSet = use_ResultSet;
	}
	
	public String getExtended() {
		return extended;
	}

	public void setExtended(String extended) {
		this.extended = extended;
	}
}
