package com.torvinix.service.lib;

/**
 * Umwandlungen von Werten
 */
public class Converter {

   /** Dateiname ohne Umlaute, Leer- und Sonderzeichen, so dass er in einer URL stehen kann */
   public static String toWebFilename(String name) {
      if (name == null) {
         return null;
      }
      String result = name.replace("ä", "ae").replace("ö", "oe").replace("ü", "ue")
         .replace("Ä", "Ae").replace("Ö", "Oe").replace("Ü", "Ue").replace("ß", "ss");
      return result.replaceAll("[^A-Za-z0-9._-]", "_");
   }

   /** leerer Text wird null */
   public static String emptyToNull(String value) {
      return Validator.empty(value) ? null : value;
   }
}
