package com.torvinix.service.lib;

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
}
