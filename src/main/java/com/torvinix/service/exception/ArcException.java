package com.torvinix.service.exception;

/**
 * Basisklasse aller Exceptions des Frameworks; keys haelt den Schluessel der Meldung
 */
public class ArcException extends Exception {

private static final long serialVersionUID = 1L;

private String keys;

public ArcException(String message) {
   super(message);
}

public ArcException(String message, String keys) {
   super(message);
   this.keys = keys;
}

public String getKeys() {
   return keys;
}
}
