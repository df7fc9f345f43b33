package com.torvinix.service.roomassignment;

import com.torvinix.aa.lib.SqlProcedure;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.roomassignment.data.RoomAssignment;
import com.torvinix.service.roomassignment.data.RoomAssignmentPeriod;
import com.torvinix.service.service.KodierungService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Service to get room booking data
 * 
 */
public class Service extends KodierungService
{
	/**
	 * get room booking periods
	 * @param credentials	the user's group, login etc.
	 * @param groupName		the group name passed to the stored procedure
	 * @param gepaId		the gepa id
	 * @param raumId		the room id
	 * @param datumVon		the start time interval
	 * @param datumBis		the end time interval
	 * @param currentPage	the result page to query
	 * @param resultSetId	an uuid returned by the database as a marker of a result set
	 * @param rowsPerPage	the result rows per page
	 * @param rowsMax		the max no. of rows returned by the query
	 * @param mode			a string value to additionally control the content of the result
	 * @return the room assignment with its periods and paging information
	 * @throws StandardException
	 */
	public RoomAssignment getPeriods(String credentials, String groupName, String gepaId, String raumId, String datumVon, String datumBis, String currentPage, String resultSetId, String rowsPerPage, String rowsMax, String mode) throws StandardException
	{
		// res is returned only when both the query and the copying succeed; every failure leaves
		// through StandardException instead.
		RoomAssignment res = null;
		try
		{
            // A null mode becomes an empty string, so only the exact, case-sensitive value "veli"
            // selects the first query; any other value runs the room overview.
            if (mode == null) mode = "";
            res = new RoomAssignment();
        	// These are declared outside the inner try so the finally block can close whatever
        	// connection was obtained, even when execute or reading fails.
        	Connection conPooled = null;
        	SqlProcedure proc = null;
        	ResultSet rs = null;
        	List<RoomAssignmentPeriod> periods = new ArrayList<RoomAssignmentPeriod>();
			try
	        {
                // The two queries take different arguments. This one uses gepaId and the paging
                // values and ignores raumId, datumVon and datumBis; the other uses those and
                // ignores paging.
                if (mode != null && mode.equals("veli"))
                {
                	conPooled = SqlProcedure.getDataSource().getConnection();
                    proc = new SqlProcedure("psp_VESG_UEBERSICHT", groupName);
                    proc.setInt("@GEPA_ID", gepaId);
                    proc.setInt("@CURRENT_PAGE", currentPage);
                    proc.setInt("@ROWS_PER_PAGE", rowsPerPage);
                    proc.setInt("@ROWS_MAX", rowsMax);
                    proc.setOut("@ROWS_TOTAL", java.sql.Types.BIGINT);
                    // A caller-supplied result set id is passed in so the database pages within
                    // the same result; a null or blank one is registered as output instead.
                    if (resultSetId != null && resultSetId.trim().length() > 0)
                    	proc.setString("@RESULTSET_UQID", resultSetId);
                    else
                    	proc.setOut("@RESULTSET_UQID", java.sql.Types.VARCHAR);
                    proc.execute(conPooled);
                    rs = proc.getResultSet();
        			// A missing result set leaves the list empty rather than failing.
        			while (rs != null && rs.next())
        			{
        				RoomAssignmentPeriod period = new RoomAssignmentPeriod();
        				period.setVesg_beginn(rs.getString("VESG_XBEGINN_ZEIT"));
        				period.setVesg_ende(rs.getString("VESG_XENDE_ZEIT"));
        				period.setReferenten(rs.getString("VESG_REFERENTEN"));
        				period.setRaum_name(rs.getString("RAUM_XBESCHREIBUNG"));
        				period.setVesg_thema(rs.getString("VESG_THEMA"));
        				period.setVesg_nr(rs.getString("VESG_NR"));
        				periods.add(period);
        			}
        			// Rows are read and results finalized before output parameters are fetched,
        			// since JDBC output values may not be available until result sets are
        			// processed; keep this order.
        			proc.finalizeResults();
        			res.setRowsTotal(proc.getStringParameter("@ROWS_TOTAL"));
        			// a new result set id is delivered by the database when none was passed in
        			if (resultSetId == null || resultSetId.trim().length() <= 0)
        				resultSetId = proc.getStringParameter("@RESULTSET_UQID");
        			// The error string is checked only after reading, so any rows already
        			// collected are dropped with the exception.
        			if (proc.getErrorString() != null) throw new Exception(proc.getErrorString());
        			proc.close();
                }
                else
                {
                	conPooled = SqlProcedure.getDataSource().getConnection();
                    proc = new SqlProcedure("psp_RAUMBELEGUNG_UEBERSICHT", groupName);
                    proc.setInt("@GEPA_ID", gepaId);
                    proc.setInt("@RAUM_ID", raumId);
                    proc.setString("@DATUM_VON", datumVon);
                    proc.setString("@DATUM_BIS", datumBis);
                    proc.execute(conPooled);
                    rs = proc.getResultSet();
                    while (rs != null && rs.next())
        			{
                    	RoomAssignmentPeriod period = new RoomAssignmentPeriod();
    					period.setDatum(rs.getString("XDATUM"));
    					period.setLgob_name(rs.getString("LGOB_NAME"));
    					period.setRaum_name(rs.getString("RAUM_BESCHREIBUNG"));
    					period.setRaum_nr(rs.getString("RAUM_NR"));
    					period.setMax_pers(rs.getString("RAUM_ANZAHL_PERSONEN"));
    					period.setKz_ueberbucht(rs.getString("RAUM_KZ_UEBERBUCHBAR"));
    					period.setVesg_thema(rs.getString("PGPK_THEMA_1"));
    					period.setVesg_beginn(rs.getString("VESG_BEGINN"));
    					period.setVesg_ende(rs.getString("VESG_ENDE"));
    					period.setTeilnehmer_angemeldet(rs.getString("VESG_TEILNEHMER_ANZAHL"));
    					period.setTeilnehmer_geplant(rs.getString("VESG_GEPL_TEILNEHMER_ANZAHL"));
    					period.setReserviert_von(rs.getString("RAUB_DT_RESERVIERT_VON"));
    					period.setReserviert_bis(rs.getString("RAUB_DT_RESERVIERT_BIS"));
    					periods.add(period);
        			}
                    proc.finalizeResults();
                    if (proc.getErrorString() != null) throw new Exception(proc.getErrorString());
                    proc.close();
                }
	        }
	        catch (Exception ex)
	        {
	        	log.error(ex.toString());
	            throw new Exception(ex.toString());
	        }
	        finally
	        {
	        	SqlProcedure.closeConnection(conPooled);
	        }
            // The array is empty, never null, when no rows came back.
            res.setPeriods(periods.toArray(new RoomAssignmentPeriod[0]));
			// Paging values are echoed as received; in the room overview they were never sent to
			// the procedure, and rowsTotal stays unset.
			res.setCurrentPage(currentPage);
			res.setResultSetId(resultSetId);
			res.setRowsPerPage(rowsPerPage);
			res.setRowsMax(rowsMax);
		}
		catch (Exception ex)
		{
			throw new StandardException(ex, this, "getPeriods");
		}
		return res;
	}
}
