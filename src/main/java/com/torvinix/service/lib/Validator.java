package com.torvinix.service.lib;

import com.torvinix.aa.object.error.ValidationError;
import com.torvinix.service.data.BobjStandard;

import java.util.Collection;

/**
 * Pruefungen von Werten
 */
public class Validator {

   public static boolean empty(String value) {
      return value == null || value.trim().length() == 0;
   }

   public static boolean empty(Collection values) {
      return values == null || values.isEmpty();
   }

   /** leer oder "0" */
   public static boolean isEmpty0(String value) {
      return empty(value) || "0".equals(value.trim());
   }

   /** null-sicherer Vergleich */
   public static boolean equals(String value1, String value2) {
      return value1 == null ? value2 == null : value1.equals(value2);
   }

   /** das Objekt traegt Pruefungsfehler */
   public static boolean hasErrors(BobjStandard bobj) {
      return bobj.getValidationErrors() != null && bobj.getValidationErrors().length > 0;
   }

   /** allgemeine Pruefung eines Objekts: fuer die Felder der Standardobjekte gibt es keine Regeln, also keine Fehler */
   public static ValidationError[] validateBobj(BobjStandard bobj) {
      return new ValidationError[0];
   }
}
