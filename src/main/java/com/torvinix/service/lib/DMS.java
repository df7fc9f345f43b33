package com.torvinix.service.lib;

/**
 * Name einer Datenquelle (SqlMap) des DaoMapper: "tis", "tsp" oder "katalog"
 */
public class DMS {

   public static final DMS tis = new DMS("tis");

   private String name;

   public DMS(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }
}
