package com.torvinix.service.lib;

import java.util.ResourceBundle;

/**
 *<pre>
 * <strong>Klasse: Message</strong>
 * <strong>Details:</strong>                                                  <br>
 * Diese Klasse hat den Zweck die MessageText aus einer Resourcendatei zu
 * bringen.<br>
 *</pre>
 */
public class Message {
/**
 * Stays null if the bundle fails to load. Every lookup then fails inside the try blocks, and
 * getText returns "???key???".
 */
private static ResourceBundle msg;
private static String msgFileName = "messages";
static {
	try {
	   msg = ResourceBundle.getBundle(msgFileName);
	} catch (Exception x) {
		System.out.println("Die Datei " + msgFileName + " konnte nicht geladen werden.");
		x.printStackTrace();
	}
}

/**
 *Text für eine Message unter dem key xxx aus der Ressourcendatei, z.B. messages.properties
 */
public static String getText(String key) {
   String originalKey = key;
   String msgValue = null;
   try {
      msgValue = msg.getString(key);
   } catch (Exception z) {
      //not found;
   }
   try {
      // Each step drops everything up to the first '#': "C#M#A#X" becomes "M#A#X", then "A#X".
      if ((msgValue == null) && (key.indexOf("#") > -1)) {
         key = key.substring(key.indexOf("#")+1, key.length());
         msgValue = msg.getString(key);
      }
   } catch (Exception z) {
      //not found;
   }
   try {
      if ((msgValue == null) && (key.indexOf("#") > -1)) {
         key = key.substring(key.indexOf("#")+1, key.length());
         msgValue = msg.getString(key);
      }
   } catch (Exception z) {
      //not found;
   }
   try {
      if ((msgValue == null) && (key.indexOf("#") > -1)) {
         // The last step tries the part after the next '#' ("X") without changing key.
         String subKey = key.substring(key.indexOf("#")+1, key.length());
         msgValue = msg.getString(subKey);
      }
   } catch (Exception z) {
      //not found;
   }
   if (msgValue == null) {
      // No match at any level gives the full original key wrapped in "???".
      msgValue = "???"+originalKey+"???";
   }
	return msgValue;
}
}
