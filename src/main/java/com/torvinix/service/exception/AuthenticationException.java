/*
 * Marks a failed authentication, handing message and keys unchanged to StandardException.
 */
package com.torvinix.service.exception;

public class AuthenticationException
   extends StandardException {

private static final long serialVersionUID = 1L;

public AuthenticationException(String message, String keys) {
   super(message, keys);
}

}
