/*
 * Holds one iBatis SqlMapClient per data source, built once when the class loads, and offers
 * static query, insert, delete and transaction calls on them. A call picks its client by a DMS's
 * name, takes a SqlMapClient directly, or defaults to the tsp client. Every path ends in a
 * one-line delegation to that client.
 */
package com.torvinix.service.lib;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DaoMapper {

/**
 * Keys are tis, tsp and katalog; a config that could not be read is stored as null under its key.
 */
protected static Map<String, SqlMapClient> sqlMaps;

static {
   sqlMaps = new HashMap<String, SqlMapClient>();
	try {
	   sqlMaps.put("tis", buildSqlMapClient("config/tis.xml"));
	   sqlMaps.put("tsp", buildSqlMapClient("config/tsp.xml"));
	   sqlMaps.put("katalog", buildSqlMapClient("config/katalog.xml"));
	} catch (IOException x) {
   	// An IOException aborts class initialization, so every later use of DaoMapper fails with an
   	// Error rather than a SQLException.
   	throw new RuntimeException("Fehler bei IBatis initialisierung:" + x, x);
	}
}
private static SqlMapClient buildSqlMapClient(String xml) throws IOException {
   Log log = LogFactory.getLog(DaoMapper.class);
   // The file is only used to test readability; the client is built from a separate Reader on the
   // same resource.
   File sqlMapRessource = Resources.getResourceAsFile(xml);
   //%20 im Pfad wieder in Leerzeichen wandeln
   sqlMapRessource = new File(sqlMapRessource.getAbsolutePath().replaceAll("%20", " "));
   if (sqlMapRessource != null && sqlMapRessource.canRead()) {
      Reader reader = Resources.getResourceAsReader(xml);
      SqlMapClient client = SqlMapClientBuilder.buildSqlMapClient(reader);
      reader.close();
      return client;
   } else {
      // Returning null instead of throwing lets the other data sources still load.
      log.warn("sqlMap "+xml+" wurde nicht initialisiert.");
      return null;
   }
}

/**
 * The map lookup uses dms.getName(); a name outside the three keys gives a null client and a
 * NullPointerException in the delegate.
 */
public static List queryForList(DMS dms, String id) throws SQLException {
   return queryForList(sqlMaps.get(dms.getName()), id);
}
public static List queryForList(DMS dms, String id, Object object) throws SQLException {
   return queryForList(sqlMaps.get(dms.getName()), id, object);
}
public static Object queryForObject(DMS dms, String id, Object object) throws SQLException {
   return queryForObject(sqlMaps.get(dms.getName()), id, object);
}
public static void commitTransaction(DMS dms) throws SQLException {
   commitTransaction(sqlMaps.get(dms.getName()));
}
/** the JDBC DataSource of a SqlMap, e.g. for stored procedures called without a statement */
public static DataSource getDataSource(DMS dms) {
   // Returns the DataSource iBatis built from the config, e.g. for a DMS named tsp the one from
   // config/tsp.xml.
   return sqlMaps.get(dms.getName()).getDataSource();
}
/**
 * Overloads without a DMS or client always work on the tsp map; commit goes through a DMS lookup,
 * while the others read the tsp entry directly.
 */
public static List queryForList(String id) throws SQLException {
   return queryForList(new DMS("tsp"), id);
}
public static List queryForList(String id, Object object) throws SQLException {
   return queryForList(new DMS("tsp"), id, object);
}
public static Object queryForObject(String id, Object object) throws SQLException {
   return queryForObject(new DMS("tsp"), id, object);
}
public static void commitTransaction() throws SQLException {
   commitTransaction(new DMS("tsp"));
}
/**
 * Calls pair as startTransaction, the work, commitTransaction, then endTransaction in a finally
 * block; with iBatis, ending without a commit rolls the work back.
 */
public static void endTransaction() throws SQLException {
   DaoMapper.endTransaction(sqlMaps.get("tsp"));
}
public static void startTransaction() throws SQLException {
   DaoMapper.startTransaction(sqlMaps.get("tsp"));
}
/**
 * The level is handed to iBatis as a java.sql.Connection isolation constant.
 */
public static void startTransaction(int isolationLevel) throws SQLException {
   DaoMapper.startTransaction(sqlMaps.get("tsp"), isolationLevel);
}
public static void insert(String id, Object object) throws SQLException {
   DaoMapper.insert(sqlMaps.get("tsp"), id, object);
}
public static void delete(String id, Object object) throws SQLException {
   DaoMapper.delete(sqlMaps.get("tsp"), id, object);
}

/**
 * These SqlMapClient overloads do the work for all the others and add nothing, so exceptions and
 * transaction scope come straight from iBatis.
 */
public static List queryForList(SqlMapClient sqlMap, String id) throws SQLException {
   return sqlMap.queryForList(id);
}
public static List queryForList(SqlMapClient sqlMap, String id, Object object) throws SQLException {
   return sqlMap.queryForList(id, object);
}
public static Object queryForObject(SqlMapClient sqlMap, String id, Object object) throws SQLException {
   return sqlMap.queryForObject(id, object);
}
public static void commitTransaction(SqlMapClient sqlMap) throws SQLException {
   sqlMap.commitTransaction();
}
public static void endTransaction(SqlMapClient sqlMap) throws SQLException {
   sqlMap.endTransaction();
}
public static void startTransaction(SqlMapClient sqlMap) throws SQLException {
   sqlMap.startTransaction();
}
public static void startTransaction(SqlMapClient sqlMap, int isolationLevel) throws SQLException {
   sqlMap.startTransaction(isolationLevel);
}
public static void insert(SqlMapClient sqlMap, String id, Object object) throws SQLException {
   sqlMap.insert(id, object);
}
public static void delete(SqlMapClient sqlMap, String id, Object object) throws SQLException {
   sqlMap.delete(id, object);
}

}
