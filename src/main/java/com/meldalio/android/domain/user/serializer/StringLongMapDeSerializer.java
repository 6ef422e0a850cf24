/*
 * Reads a JSON object string into a read-only map from String keys to Long values with Jackson.
 * Input that is null or not a String is returned unchanged. Any parse failure, such as a value
 * that can't become a Long, is logged as non-fatal and returns null.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldalio.monitoring.log.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StringLongMapDeSerializer implements DeSerializer {

    @Override
    public Object deserialize(Object serializedMap) {
        if (serializedMap != null) {
            if (serializedMap instanceof String) {
                // Every backslash is stripped so that escaped quotes become plain JSON quotes, for
                // example {\"a\":7} turns into {"a":7}. Backslashes that belong inside keys are
                // removed too.
                String jsonMap = ((String) serializedMap).replace("\\", "");

                try {
                    Map<String, Long> resultMap = new ObjectMapper().readValue(jsonMap, new TypeReference<HashMap<String, Long>>() {
                    });
                    return Collections.unmodifiableMap(resultMap);
                } catch (Exception e) {
                    Log.INSTANCE.logNonFatalCrash(e);
                    return null;
                }
            }
        }
        return serializedMap;
    }

}
