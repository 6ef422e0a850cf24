/*
 * Splits a stored preference string into an unmodifiable list, using a regex separator that
 * defaults to a single space.
 */
package com.meldalio.android.domain.user.serializer;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class StringArrayDeSerializer implements DeSerializer {
    private final String splitRegex;

    public StringArrayDeSerializer() {
        this(" ");
    }

    public StringArrayDeSerializer(String splitRegex) {
        this.splitRegex = splitRegex;
    }

    @Override
    public Collection<String> deserialize(Object object) {
        String preferenceString = object instanceof String ? (String) object : String.valueOf(object);

        // String.valueOf turns null into the text "null", so a null input and that literal text
        // both return null.
        if (preferenceString.equals("null")) {
            return null;
        }

        // Checked first because split on an empty string gives a one-element list rather than an
        // empty one.
        if (preferenceString.length() == 0) {
            return Collections.emptyList();
        }

        return Collections.unmodifiableList(Arrays.asList(preferenceString.split(splitRegex)));
    }
}
