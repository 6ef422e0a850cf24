/*
 * Writes any Collection as a JSON array string with a new ObjectMapper on each call. Any other
 * value, null included, is returned as it is, and a Jackson write failure yields null without
 * logging.
 */
package com.meldalio.android.domain.user.serializer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collection;

import javax.annotation.Nullable;

public class ArraySerializer implements Serializer {
    @Nullable
    @Override
    public Object serialize(@Nullable Object values) {
        if (values instanceof Collection) {
            try {
                return new ObjectMapper().writeValueAsString(values);
            } catch (JsonProcessingException e) {
                return null;
            }
        }
        return values;
    }
}
