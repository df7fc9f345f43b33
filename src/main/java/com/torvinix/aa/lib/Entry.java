package com.torvinix.aa.lib;

/**
 * Eintrag einer Liste, die AnlaProxy.validate mitgegeben wird; der Aufrufer nutzt keine Member.
 */
public class Entry {
}
