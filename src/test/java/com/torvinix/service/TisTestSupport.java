package com.torvinix.service;

import com.torvinix.service.client.ArcClient;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Properties;

/**
 * Shared by the integration tests: points the Clients at the web app that the build started
 * (system property tis.endpoint) and puts rows in through JDBC with the settings of database.properties.
 */
public abstract class TisTestSupport {

	static {
		ArcClient.endpointUrl = System.getProperty("tis.endpoint", ArcClient.endpointUrl);
	}

	/** a user that BerechtigungService allows every action */
	protected static final String SUPERUSER = "liferay.com.1001";

	protected static Connection connection() throws Exception {
		Properties p = new Properties();
		try (InputStream in = TisTestSupport.class.getResourceAsStream("/database.properties")) {
			p.load(in);
		}
		return DriverManager.getConnection(p.getProperty("url"), p.getProperty("username"), p.getProperty("password"));
	}

	/** runs one statement with its values as parameters */
	protected static void sql(String statement, Object... values) throws Exception {
		try (Connection c = connection(); PreparedStatement ps = c.prepareStatement(statement)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.execute();
		}
	}
}
