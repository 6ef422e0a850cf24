/*
 * Joins a list of strings into one string, with the separator placed between items, and returns
 * non-list values unchanged.
 */
package com.meldalio.android.domain.user.serializer;

import com.meldalio.monitoring.log.Log;

import java.util.List;

public class StringArraySerializer implements Serializer {
    private final String splitRegex;

    public StringArraySerializer() {
        this(" ");
    }

    public StringArraySerializer(String splitRegex) {
        this.splitRegex = splitRegex;
    }

    @Override
    public Object serialize(Object object) {
        if (object != null && object instanceof List) {
            List stringList;

            try {
                stringList = (List) object;
            } catch (ClassCastException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Failed to cast object to String array");
                return null;
            }

            // For ["a","b"] and " ", the loop builds "a b " and the trim below leaves "a b". An
            // empty list skips the trim and yields an empty string.
            StringBuilder sb = new StringBuilder();
            // Each element must be a String, because the cast made by this loop fails on anything
            // else.
            for (String s : (List<String>) stringList) {
                sb.append(s);
                sb.append(splitRegex);
            }
            if (sb.length() > 0) {
                // The whole trailing separator is removed, whatever its length.
                sb.setLength(sb.length() - splitRegex.length()); // delete last separator
            }
            return sb.toString();
        }

        return object;
    }
}
