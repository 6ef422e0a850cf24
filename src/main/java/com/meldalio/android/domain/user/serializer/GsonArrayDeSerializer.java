/*
 * Parses a JSON array string into an unmodifiable List with a fresh Jackson ObjectMapper on each
 * call; any input that is not a String, null included, is returned unchanged.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldalio.monitoring.log.Log;

import java.util.Collections;
import java.util.List;

public class GsonArrayDeSerializer implements DeSerializer {
    @Override
    public Object deserialize(Object object) {
        if (object != null && object instanceof String) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                object = Collections.unmodifiableList(objectMapper.readValue((String) object, List.class));
            } catch (Exception e) {
                // A parse failure, such as the text "{}", which cannot bind to a List, is logged
                // as non-fatal and yields null instead of throwing.
                Log.INSTANCE.logNonFatalCrash(e);
                object = null;
            }
        }
        return object;
    }
}
