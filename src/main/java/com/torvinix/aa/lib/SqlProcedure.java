package com.torvinix.aa.lib;

import com.torvinix.service.lib.DMS;
import com.torvinix.service.lib.DaoMapper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Aufruf einer Stored Procedure ueber JDBC. Die Parameter ("@NAME") werden in der Reihenfolge ihres
 * Setzens an die Procedure uebergeben; die Procedure erklaert sie in derselben Reihenfolge.
 * Ein Fehler der Procedure wird nicht geworfen, sondern ist danach mit getErrorString() abzufragen.
 */
public class SqlProcedure {

	private String procName;
	private List<String> names = new ArrayList<String>();
	private List<Object> values = new ArrayList<Object>();
	private List<Integer> outTypes = new ArrayList<Integer>();

	private Connection connection;
	private CallableStatement statement;
	private ResultSet resultSet;
	private String errorString;

	/** die Datenbank "tis" */
	public static DataSource getDataSource() {
		return DaoMapper.getDataSource(DMS.tis);
	}

	/**
	 * @param procName Name der Procedure
	 * @param group Gruppe der Procedure; MariaDB kennt keine Gruppen, der Wert bleibt ungenutzt
	 */
	public SqlProcedure(String procName, String group) {
		this.procName = procName;
	}

	public void setString(String param, String value) {
		add(param, value, null);
	}

	/** ganzzahliger Wert, als Text uebergeben; leer: NULL */
	public void setInt(String param, String value) {
		add(param, (value == null || value.trim().length() == 0) ? null : Integer.valueOf(value.trim()), null);
	}

	/** Ausgabeparameter vom Typ sqlType (java.sql.Types) */
	public void setOut(String param, int sqlType) {
		add(param, null, sqlType);
	}

	private void add(String param, Object value, Integer outType) {
		names.add(param);
		values.add(value);
		outTypes.add(outType);
	}

	public void execute(Connection con) throws SQLException {
		connection = con;
		StringBuilder call = new StringBuilder("{call ");
		call.append(procName).append('(');
		for (int i = 0; i < names.size(); i++) {
			call.append(i == 0 ? "?" : ",?");
		}
		call.append(")}");
		statement = con.prepareCall(call.toString());
		for (int i = 0; i < names.size(); i++) {
			if (outTypes.get(i) != null) {
				statement.registerOutParameter(i + 1, outTypes.get(i));
			} else if (values.get(i) instanceof Integer) {
				statement.setInt(i + 1, (Integer) values.get(i));
			} else if (values.get(i) == null) {
				statement.setNull(i + 1, Types.VARCHAR);
			} else {
				statement.setString(i + 1, (String) values.get(i));
			}
		}
		try {
			if (statement.execute()) {
				resultSet = statement.getResultSet();
			}
		} catch (SQLException e) {
			errorString = e.getMessage();
		}
	}

	/** das erste Ergebnis der Procedure, oder null */
	public ResultSet getResultSet() {
		return resultSet;
	}

	/** liest die restlichen Ergebnisse, so dass die Ausgabeparameter bereitstehen */
	public void finalizeResults() {
		if (statement == null || errorString != null) {
			return;
		}
		try {
			while (statement.getMoreResults() || statement.getUpdateCount() != -1) {
				// weiter
			}
		} catch (SQLException e) {
			errorString = e.getMessage();
		}
	}

	/** der Wert eines Ausgabeparameters als Text; null, wenn er leer ist oder die Procedure scheiterte */
	public String getStringParameter(String param) throws SQLException {
		int i = names.indexOf(param);
		if (i < 0 || statement == null || errorString != null) {
			return null;
		}
		return statement.getString(i + 1);
	}

	/** Fehlertext der Procedure, oder null */
	public String getErrorString() {
		return errorString;
	}

	/** schliesst den Aufruf ab und uebernimmt, was die Procedure geschrieben hat */
	public void close() throws SQLException {
		if (statement != null) {
			statement.close();
		}
		if (connection != null && !connection.getAutoCommit()) {
			connection.commit();
		}
	}

	public static void closeConnection(Connection con) {
		if (con != null) {
			try {
				con.close();
			} catch (SQLException e) {
				// nichts mehr zu tun
			}
		}
	}
}
