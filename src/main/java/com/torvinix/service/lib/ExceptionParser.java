/*
 * Turns an exception into a German error text for users. A SQLException gets hints for a few error
 * codes and its nested cause, then its code and raw text, and its getNextException chain is parsed
 * recursively. Other exceptions yield their toString.
 */
package com.torvinix.service.lib;

import com.ibatis.common.jdbc.exception.NestedSQLException;

import java.sql.SQLException;

public class ExceptionParser {

public ExceptionParser() {
	super();
}


/**
 *<pre>
 *SQLException parser
 *</pre>
 */
public static String parse(SQLException x) {
   String errorText = x.getMessage();
   String message = "";
   if (Validator.empty(errorText)) {
      errorText = x.getLocalizedMessage();
   }
   if (Validator.empty(errorText)) {
      errorText = x.toString();
   }
   // Codes 245 and 8114 get the quoted value, if any, and a numeric-field hint.
   if ((x.getErrorCode() == 245)||(x.getErrorCode() == 8114)) {
      String value = null;
      if (errorText.indexOf("'") < errorText.lastIndexOf("'")) {
         // Takes the text between the first and last single quote, so "x 'abc' y" gives "abc". A
         // single quote gives no value.
         value = errorText.substring(errorText.indexOf("'")+1, errorText.lastIndexOf("'"));
      }
      if (value != null) {
         message += "Der angegebene Wert '"+value+"' ist nicht zulässig.\n";
      }
      if (errorText.indexOf("int") >= 0) {
         message += "Für das entsprechende Feld wird ein numerischer Wert erwartet. ";
      }
  }
   if (x.getErrorCode() == 2601) {
      message += "Sie haben einen Datensatz doppelt angegeben.\nBitte entfernen Sie einen der beiden Eintr\u00e4ge.";
   }
   // The test holds when x's class is NestedSQLException or a superclass of it; a failing cast or
   // null cause is swallowed and adds nothing.
   if (x.getClass().isInstance(new NestedSQLException(""))) {
      try {
         message += "\n"+((NestedSQLException)x).getCause().getMessage();
      } catch (Exception y) {
         //tut nicht;
      }
   }
	String xmessage = message + "\n\nErrorCode("+x.getErrorCode()+"): "+errorText;
   SQLException nextException = x.getNextException();
   // Each chained exception is parsed the same way and appended after a blank line.
   if (nextException != null) {
      xmessage += "\n\n"+parse(nextException);
   }
   return xmessage;
}
public static String parse(Exception x) {
   if (x instanceof SQLException) {
      return parse((SQLException)x);
   }
   return "\n\n"+x.toString();
}
}
