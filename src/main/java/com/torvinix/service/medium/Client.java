/*
 * Static wrappers that forward each medium operation to the remote "MediumService" through the
 * inherited invokeService, always with the same namespace string. Each method packs its arguments
 * into an Object array and passes a Class array alongside. It then takes element 0 of the returned
 * array and casts it to its own return type. A null reply yields a fallback instead: an empty
 * SobjMedium, BobjMedium or BobjImage, null for the String methods, or false for
 * getIsPublicByMediumId. Any exception inside the try, including a failed cast, is rethrown as a
 * StandardException tagged with Client.class and the method name.
 */
package com.torvinix.service.medium;

import com.torvinix.service.client.StandardClient;
import com.torvinix.service.data.BobjStandard;
import com.torvinix.service.exception.StandardException;
import com.torvinix.service.medium.data.BobjDatei;
import com.torvinix.service.medium.data.BobjImage;
import com.torvinix.service.medium.data.BobjMedium;
import com.torvinix.service.medium.data.SobjMedium;

/**
 * Holds no state and every method is static, so calls do not depend on one another and can be made
 * in any order.
 */
public class Client extends StandardClient {

	/**
	 * Sends the search object as the only argument and returns the service's SobjMedium. The
	 * fallback path returns a fresh SobjMedium rather than null.
	 */
	public static SobjMedium search(SobjMedium sobjMedium) throws Exception {
		try {

			// NullCheck
			SobjMedium result = new SobjMedium();
			// The Class array holds the return types, not the argument types; every method here puts
			// its own return type first, so keep that pattern when adding a call.
			Object[] obj = invokeService("MediumService", "search", "http://medium.service.torvinix.com",
					new Object[] { sobjMedium }, new Class[] { SobjMedium.class });

			// Checking the length as well as null keeps an empty reply from reaching obj[0]. The
			// other methods check only null, so there an empty array fails at obj[0] and ends in
			// the catch as a StandardException.
			if (obj == null || obj.length < 1) {
				return result;
			} else {
				// Array to Object
				result = (SobjMedium) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			// Even a StandardException thrown inside the try is wrapped again, so the outer
			// exception always names this method.
			throw new StandardException(e, Client.class, "search");
		}
	}

	/**
	 * Forwards the business object unchanged and returns the String in element 0 of the reply, or
	 * null when the reply array itself is null.
	 */
	public static String incrementDownloadCounter(BobjStandard bo) throws Exception {
		try {

			// NullCheck
			String result = null;
			// The reply's element 0 is cast to String below; a reply of another type makes that
			// cast throw ClassCastException, which the catch turns into a StandardException.
			Object[] obj = invokeService("MediumService", "incrementDownloadCounter", "http://medium.service.torvinix.com",
					new Object[] { bo }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "incrementDownloadCounter");
		}
	}

	/**
	 * Sends the BobjDatei, mediumId field included, as the single argument and returns the String
	 * reply, or null for a null reply array.
	 */
	public static String saveMediumDatei(BobjDatei bobjDatei) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "saveMediumDatei", "http://medium.service.torvinix.com",
					new Object[] { bobjDatei }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "saveMediumDatei");
		}
	}

	/**
	 * Same reply handling as incrementDownloadCounter: element 0 is cast to String, and a null
	 * reply array gives null.
	 */
	public static String deleteMedium(BobjMedium bobjMedium) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "deleteMedium", "http://medium.service.torvinix.com",
					new Object[] { bobjMedium }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "deleteMedium");
		}
	}

	/**
	 * Takes the same BobjDatei type as saveMediumDatei but calls "deleteMediumDatei"; the reply is
	 * handled the same way.
	 */
	public static String deleteMediumDatei(BobjDatei bobjDatei) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "deleteMediumDatei", "http://medium.service.torvinix.com",
					new Object[] { bobjDatei }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "deleteMediumDatei");
		}
	}

	/**
	 * The BobjImage parameter is passed on unchanged as the only argument; the String reply or
	 * null is returned.
	 */
	public static String deleteMediumPreviewImage(BobjImage bobjFoto) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "deleteMediumPreviewImage", "http://medium.service.torvinix.com",
					new Object[] { bobjFoto }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "deleteMediumPreviewImage");
		}
	}

	/**
	 * Sends the whole BobjMedium and returns the String reply, or null when the reply array is
	 * null.
	 */
	public static String save(BobjMedium bobjMedium) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "save", "http://medium.service.torvinix.com",
					new Object[] { bobjMedium }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "save");
		}
	}

	/**
	 * Counterpart of deleteMediumPreviewImage for the same BobjImage type, with the same
	 * String-or-null result.
	 */
	public static String savePreview(BobjImage bobjImage) throws Exception {
		try {

			// NullCheck
			String result = null;
			Object[] obj = invokeService("MediumService", "savePreview", "http://medium.service.torvinix.com",
					new Object[] { bobjImage }, new Class[] { String.class });
			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (java.lang.String) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "savePreview");
		}
	}

	/**
	 * The oid is wrapped in a new BobjStandard while mediumId goes over as a bare String, giving
	 * two arguments. BobjMedium comes first in the Class array, matching the cast of obj[0]. A
	 * null reply array gives an empty BobjMedium, not null.
	 */
	public static BobjMedium getById(String oid, String mediumId) throws Exception {
		try {

			// NullCheck
			BobjMedium result = new BobjMedium();
			Object[] obj = invokeService("MediumService", "getById", "http://medium.service.torvinix.com",
					new Object[] { new BobjStandard(oid), mediumId }, new Class[] { BobjMedium.class, String.class });

			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (BobjMedium) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getById");
		}
	}

	/**
	 * Builds its arguments the same way as getById, from oid and mediumId. BobjImage is named
	 * first to match the cast, and an empty BobjImage is the fallback for a null reply.
	 */
	public static BobjImage getPreviewImageByMediumId(String oid, String mediumId) throws Exception {
		try {

			// NullCheck
			BobjImage result = new BobjImage();
			Object[] obj = invokeService("MediumService", "getPreviewImageByMediumId", "http://medium.service.torvinix.com",
					new Object[] { new BobjStandard(oid), mediumId }, new Class[] { BobjImage.class, String.class });

			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (BobjImage) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getPreviewImageByMediumId");
		}
	}

	/**
	 * Starts from false, so a null reply array reads as not public. If element 0 itself is null,
	 * null is returned, and unboxing it in a caller throws NullPointerException.
	 */
	public static Boolean getIsPublicByMediumId(String oid, String mediumId) throws Exception {
		try {

			// NullCheck
			Boolean result = new Boolean(false);
			Object[] obj = invokeService("MediumService", "getIsPublicByMediumId", "http://medium.service.torvinix.com",
					new Object[] { new BobjStandard(oid), mediumId }, new Class[] { Boolean.class, String.class });

			if (obj == null) {
				return result;
			} else {
				// Array to Object
				result = (Boolean) obj[0];
			}

			// result
			return result;
		} catch (Exception e) {
			throw new StandardException(e, Client.class, "getIsPublicByMediumId");
		}
	}

}
