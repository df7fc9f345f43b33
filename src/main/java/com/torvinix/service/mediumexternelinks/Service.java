/*
 * Serves the external links of a medium as a string array, answering only after the request check
 * and a read permission check on the catalog pass.
 */
package com.torvinix.service.mediumexternelinks;

import java.util.List;

import com.torvinix.service.client.BerechtigungClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.PermissionException;
import com.torvinix.service.lib.DaoMapper;
import com.torvinix.service.service.KodierungService;

public class Service extends KodierungService
{

	public String[] getByMediumId(BobjStandard data, String p_mediumId) throws Exception
	{
		log.debug("MediumExterneLinksService startet...");
		checkRequest(data);
		// Without read permission on the catalog, the call stops here and no query runs.
		if(!BerechtigungClient.checkPermissionForAction(data.getUser(), "tisonline.navigator.katalog", 
				"lesen"))
			throw new PermissionException(1, 
						"lesen", "tisonline.navigator.katalog");
		log.debug("MediumExterneLinksService permission Ok");

		// An empty query result gives a zero-length array.
		return ((List<String>) DaoMapper.queryForList("selectExterneLinksByMediumId", p_mediumId)).toArray(new String[0]);
	}
}
