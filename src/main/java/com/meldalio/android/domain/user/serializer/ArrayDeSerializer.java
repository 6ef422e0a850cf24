/*
 * Turns a stored JSON array string back into a read-only List with Jackson, which picks the
 * element types itself. Any value that isn't a String, null included, is returned unchanged. A
 * parse failure is logged as non-fatal and yields null.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldalio.monitoring.log.Log;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class ArrayDeSerializer implements DeSerializer {
    @Nullable
    @Override
    public Object deserialize(@Nullable Object dbData) {
        if (dbData instanceof String) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                List list = mapper.readValue((String) dbData, List.class);
                return Collections.unmodifiableList(list);
            } catch (Exception e) {
                Log.INSTANCE.logNonFatalCrash(e);
                return null;
            }
        } else {
            return dbData;
        }
    }
}
