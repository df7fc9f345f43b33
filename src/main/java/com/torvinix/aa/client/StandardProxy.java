package com.torvinix.aa.client;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.lib.Validator;

import javax.xml.namespace.QName;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.rpc.client.RPCServiceClient;

/**
 * Basis der Proxies: ruft einen Service unter dem mitgegebenen URL-Prefix auf.
 */
public class StandardProxy extends StandardClient {

	/**
	 * Ruft die Operation auf und liefert den ersten Rueckgabewert (oder null).
	 * @param urlPrefix Adresse der Services, z.B. http://127.0.0.1:8080/tis-service/services; leer: ArcClient.endpointUrl
	 */
	protected static Object invoke(String urlPrefix, String service, String nameSpace, String methodeName,
			Object[] actParams, Class returnType) throws Exception {
		RPCServiceClient client = new RPCServiceClient();
		String url = Validator.empty(urlPrefix) ? endpointUrl : urlPrefix;
		client.getOptions().setTo(new EndpointReference(url + "/" + service));
		Object[] ret = client.invokeBlocking(new QName(nameSpace, methodeName), actParams, new Class[] { returnType });
		return (ret == null || ret.length < 1) ? null : ret[0];
	}
}
