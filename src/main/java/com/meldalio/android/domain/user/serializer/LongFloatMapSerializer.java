/*
 * Writes a Map as JSON object text with a new ObjectMapper, and Jackson quotes the keys, so
 * {5=1.5} becomes {"5":1.5}. Non-Map values, null included, pass through unchanged, and a write
 * failure yields null.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class LongFloatMapSerializer implements Serializer {

    @Override
    public Object serialize(Object map) {
        if (map != null) {
            if (map instanceof Map) {
                Map<Long, Float> mapToCast = (Map<Long, Float>) map;

                try {
                    return new ObjectMapper().writeValueAsString(mapToCast);
                } catch (JsonProcessingException e) {
                    return null;
                }
            }
        }
        return map;
    }

}
