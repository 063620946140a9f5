/*
 * Turns an object into a JSON string by reflection. Each field declared directly on the object's
 * class supplies a property name, and a getter name is built from a decoded prefix plus that name
 * with its first letter upper-cased. That getter is called, and only non-empty String results are
 * written. Fields with no matching public getter are therefore left out, and any failure yields
 * the empty object text.
 */
package welveTor.enResScheme.packageContainer.model;

import android.text.TextUtils;

import app.res2.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class ReflectJson {
	private static final String LOG_TAG = StringDecoder.decodeTrailing(new byte[]{}, (byte) -70, new byte[]{});

	/**
	 * Class.getMethod finds only public methods, including inherited ones; for propertyName
	 * "title" the appended part is "Title". A failed lookup or invocation is logged and null is
	 * returned.
	 */
	private static Object invokeGetter(String propertyName, Object object) {
		try {
			String getter = StringDecoder.decodeTrailing(new byte[]{}, (byte) -70, new byte[]{}) + propertyName.substring(0, 1).toUpperCase()
					+ propertyName.substring(1);
			Method method = object.getClass().getMethod(getter);
			return method.invoke(object);
		} catch (Exception e) {
			AppLogger.debug(LOG_TAG, e.getMessage());
		}
		System.out.println(StringDecoder.decodeSeedFirst((byte) -70, new byte[]{}, new byte[]{}));
		return null;
	}

	/**
	 * Lists only the fields declared on the runtime class, not those of superclasses; it returns
	 * null on SecurityException, which then fails in the caller's loop and yields "{}".
	 */
	private static String[] getDeclaredFieldNames(Object object) {
		try {
			Class<?> classType = object.getClass();
			Field[] fields = classType.getDeclaredFields();

			String[] fieldStrings = new String[fields.length];
			for (int i = 0; i < fields.length; i++) {
				String fieldName = fields[i].getName();
				fieldStrings[i] = fieldName;
			}
			return fieldStrings;
		} catch (SecurityException e) {
			AppLogger.debug(LOG_TAG, e.getMessage());
			System.out.println(e.toString());
		}
		return null;
	}

	public static String toJsonString(Object object) {
		JSONObject jsonObject = new JSONObject();
		String jsonStr = "";
		try {
			// jsonStr holds the empty object's text first, so if a later step throws, the method
			// returns "{}" even when some properties were already put.
			jsonStr = jsonObject.toString();
			String[] properties = getDeclaredFieldNames(object);
			for (int i = 0; i < properties.length; i++) {
				String property = properties[i];
				// A getter that returns a non-String makes this cast throw ClassCastException,
				// which ends the loop in the outer catch.
				String value = (String) invokeGetter(property, object);
				if (!TextUtils.isEmpty(value)) {
					jsonObject.put(property, value);
				}
			}
			jsonStr = jsonObject.toString();
		} catch (Exception e) {
			AppLogger.debug(LOG_TAG, e.getMessage());
		}
		return jsonStr;
	}
}
