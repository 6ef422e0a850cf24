/*
 * Converts a Date to epoch seconds by integer division, truncating milliseconds so that 1999 ms
 * becomes 1, and returns other values unchanged.
 */
package com.meldalio.android.domain.user.serializer;

import java.util.Date;

public class DateSerializer implements Serializer {
    @Override
    public Object serialize(Object object) {
        if (object != null && object instanceof Date) {
            return ((Date) object).getTime() / 1000; // values are in Seconds - Date delivers Milliseconds
        }
        return object;
    }
}
