/*
 * Sends a registration to the remote RegistrationService "save" operation through the inherited
 * invokeService and returns its first result as a String; any failure is rethrown as a
 * StandardException naming this class and "save".
 */
package com.torvinix.service.registration;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.registration.data.BobjRegistration;

public class Client extends StandardClient {
  
  public static String save(BobjRegistration poBobjRegistration) throws Exception{
    try{
      Object[] lcaObjects = Client.invokeService("RegistrationService", "save", "http://registration.service.torvinix.com", new Object[]{poBobjRegistration}, new Class[]{String.class});
      // A null result array means the call returned nothing, so null is passed on instead of
      // reading index 0.
      if (lcaObjects == null){
        return null;
      }
      else{
        return (String)lcaObjects[0];
      }
    }
    catch(Exception loException){
      throw new StandardException(loException, Client.class, "save");
    }
  }
}
