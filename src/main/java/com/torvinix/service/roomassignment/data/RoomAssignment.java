package com.torvinix.service.roomassignment.data;

import com.torvinix.service.data.SobjStandard;

/**
 * Result of Service.getPeriods, holding the periods plus paging values, all kept as strings.
 */
public class RoomAssignment extends SobjStandard
{
	private static final long serialVersionUID = 1L;
	
    RoomAssignmentPeriod periods[] = null;
    /**
     * These defaults apply only until set; getPeriods overwrites rowsMax, rowsPerPage and
     * currentPage with its arguments, null included.
     */
    String rowsMax = "5000";
    String rowsPerPage = "10";
    String currentPage = "1";
    /**
     * Null until set; getPeriods fills rowsTotal only in the veli query.
     */
    String rowsTotal;
    String resultSetId;

	/**
	 * @return the periods
	 */
	public RoomAssignmentPeriod[] getPeriods() {
		return this.periods;
	}

	/**
	 * @param periods the periods to set
	 */
	public void setPeriods(RoomAssignmentPeriod[] periods) {
		this.periods = periods;
	}

	/**
	 * @return the rowsMax
	 */
	public String getRowsMax() {
		return this.rowsMax;
	}

	/**
	 * @param rowsMax the rowsMax to set
	 */
	public void setRowsMax(String rowsMax) {
		this.rowsMax = rowsMax;
	}

	/**
	 * @return the rowsPerPage
	 */
	public String getRowsPerPage() {
		return this.rowsPerPage;
	}

	/**
	 * @param rowsPerPage the rowsPerPage to set
	 */
	public void setRowsPerPage(String rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	/**
	 * @return the currentPage
	 */
	public String getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * @param currentPage the currentPage to set
	 */
	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * @return the rowsTotal
	 */
	public String getRowsTotal() {
		return this.rowsTotal;
	}

	/**
	 * @param rowsTotal the rowsTotal to set
	 */
	public void setRowsTotal(String rowsTotal) {
		this.rowsTotal = rowsTotal;
	}

	/**
	 * @return the resultSetId
	 */
	public String getResultSetId() {
		return this.resultSetId;
	}

	/**
	 * @param resultSetId the resultSetId to set
	 */
	public void setResultSetId(String resultSetId) {
		this.resultSetId = resultSetId;
	}
}
