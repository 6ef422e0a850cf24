/*
 * Writes any Collection as a JSON array string with a fresh Jackson ObjectMapper, the form
 * GsonArrayDeSerializer reads back into a List; other inputs, null included, are returned
 * unchanged.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;

public class GsonArraySerializer implements Serializer {
    @Override
    public Object serialize(Object object) {
        if (object != null && object instanceof Collection) {
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                object = objectMapper.writeValueAsString(object);
            } catch (JsonProcessingException e) {
                object = null;
            }
        }
        return object;
    }
}
