package com.torvinix.service.exception;

import com.torvinix.service.lib.ExceptionParser;
import com.torvinix.service.lib.Message;

/**
 * Namenskonventionen - messages.properties
 *
 * ClasName#MethodName => Message
 * ClasName#MethodName#XYZ => Message
 * ClasName#MethodName#AreaName#XYZ => Message
 *
 * Suche messages.properties Key in folgender Reihenfolge
 *
 * 1. ClasName#MethodName#AreaName#XYZ
 * 2. MethodName#AreaName#XYZ
 * 3. AreaName#XYZ
 * 4. XYZ
 * 5. ???ClasName#MethodName#AreaName#XYZ???
 */

public class StandardException extends ArcException {

private static final long serialVersionUID = 1L;
protected static final String errorCodePrefix = "#MSG#";
/**
 *Message : errorCodePrefix#message\nException
 *          Exception ==> Exception => errorCodePrefix
 *Class    : StandardException
 */

private static String init(Exception x, Class clazz, String method, String area) {
   // If the cause's message already holds the "#MSG#" marker, it is reused as is. An exception
   // wrapped again further up therefore keeps the innermost text instead of getting a second
   // prefix and key lookup.
   if (   (x != null)
       && (x.getLocalizedMessage() != null)
       && (x.getLocalizedMessage().indexOf(errorCodePrefix) > -1)
   ) {
      return x.getLocalizedMessage();
   }
   // The key is the fully qualified class name, then method, then an optional area, joined by '#',
   // for example "a.B#save#form". Message.getText shortens it from the left.
   String key = clazz.getName()+"#"+method;
   if (area != null) {
      key += "#"+area;
   }
   // The prefix is the marker that the check above looks for.
   String message = errorCodePrefix+Message.getText(key);
   if (x != null) {
      message += "\n"+ExceptionParser.parse(x);
   }
   return message;
}
/**
 *Message : from Exception
 *Class    : StandardException
 */
public StandardException(Exception x, Class clazz, String method, String area) {
   super(init(x, clazz, method, area));
}
/**
 *Message : from Exception
 *Class    : StandardException
 */
public StandardException(Exception x, Class clazz, String method) {
   super(init(x, clazz, method, null));
}
/**
 *Message : from Exception
 *Class    : StandardException
 */
public StandardException(Exception x, Object object, String method, String area) {
   // The object must be non-null, because getClass is called on it.
   super(init(x, object.getClass(), method, area));
}
/**
 *Message : from Exception
 *Class    : StandardException
 */
public StandardException(Exception x, Object object, String method) {
   super(init(x, object.getClass(), method, null));
}
/**
 *Message : passed-through
 *Class    : StandardException
 */
public StandardException(String message, String keys) {
   super(message, keys);
}
/**
 *Message : ClassName#Method (messages.properties)
 *Class    : StandardException
 */
public StandardException(Object object, String method, String area) {
   super(init(null, object.getClass(), method, area));
}
}
