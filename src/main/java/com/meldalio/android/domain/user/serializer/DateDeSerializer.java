/*
 * Turns a numeric epoch value in seconds into a java.util.Date, and returns any other value,
 * including null, unchanged.
 */
package com.meldalio.android.domain.user.serializer;

import java.util.Date;

public class DateDeSerializer implements DeSerializer {
    @Override
    public Object deserialize(Object object) {
        if (object != null && object instanceof Number) {
            long value = ((Number) object).longValue();
            return new Date(value * 1000); // values are in Seconds - Date expects Milliseconds
        }
        return object;
    }
}
