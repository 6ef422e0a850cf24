/*
 * Reads a property-list file bundled as a raw resource and flattens it into a map of maps of
 * strings. Only top-level entries that are dictionaries are kept, and inside them only string
 * values. Any failure to open, parse or cast the root is logged and yields null.
 */
package com.meldalio.android.util;

import android.content.Context;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;
import com.meldalio.android.R;

import java.io.InputStream;
import java.util.HashMap;

public final class PListUtil {

    public static int SETTINGS_INSULIN = R.raw.settings_insulin;
    public static int SETTINGS_INSULIN_PUMP = R.raw.settings_insulin_pump;
    public static int SETTINGS_BG_METER = R.raw.settings_bg_meter;

	private PListUtil() {
	}

	public static HashMap<String, HashMap<String, String>> getDataHashMap(final Context context, int fileID) {

        NSDictionary dict;
		try {
			InputStream stream = context.getResources().openRawResource(fileID);
			try {
				dict = (NSDictionary) PropertyListParser.parse(stream);
			} finally {
				// Closing in finally releases the stream even when parsing throws, and the outer
				// catch then handles both cases.
				stream.close();
			}
		} catch (Exception e) {
			MLog.e("PListUtil", "Failed to access PropertyFile " + fileID, e);
			return null;
		}
		return dictionaryToHashmap(dict);
	}

	@SuppressWarnings("unchecked")
	private static HashMap<String, HashMap<String, String>> dictionaryToHashmap(NSDictionary dict) {
		String[] keys = dict.allKeys();
        HashMap<String, HashMap<String, String>> map = new HashMap<String, HashMap<String, String>>();

		for (String key : keys) {
			NSObject obj = dict.objectForKey(key);
			// The exact-class test drops other types, so {a: {x: "1"}, b: "2"} gives {a: {x:
			// "1"}}.
			if (obj.getClass() == NSDictionary.class) {
                NSDictionary dict2 = (NSDictionary) obj;
				map.put(key, dictionaryToInternalHashmap(dict2));
			}
		}
		return map;
	}

    @SuppressWarnings("unchecked")
    private static HashMap<String, String> dictionaryToInternalHashmap(NSDictionary dict) {
        String[] keys = dict.allKeys();
        HashMap<String, String> map = new HashMap<String, String>();

        for (String key : keys) {
            NSObject obj = dict.objectForKey(key);
            // Number, boolean and date values inside an entry are dropped, not converted to text.
            if (obj.getClass() == NSString.class) {
                String value = ((NSString) obj).toString();
                map.put(key, value);
            }
        }
        return map;
    }
}
