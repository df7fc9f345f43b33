/*
 * Marks a denied permission; besides the pass-through constructor, one builds a fixed German text
 * naming action and object, with keys "1".
 */
package com.torvinix.service.exception;

public class PermissionException
   extends StandardException {

private static final long serialVersionUID = 1L;

public PermissionException(String message, String keys) {
   super(message, keys);
}
public PermissionException(int x, String action, String canditate) {
   super("Sie haben nicht die Berechtigung fuer die Aktion ["+action+"] mit dem Objekt ["+canditate+"]", "1");
}
}
