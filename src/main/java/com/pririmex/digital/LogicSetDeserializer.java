/*
 * Turns a JSON object into a LogicSet. Each call configures a new GsonBuilder with a
 * LogicRuleDeserializer for BaseCondition, then passes the object, that builder and an empty list
 * to SurveyHelpers.deserializeList. That same list becomes the LogicSet's rules, alongside a value
 * read from the object's "Type" member.
 */
package com.pririmex.digital;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LogicSetDeserializer extends SurveyHelpers implements com.google.gson.JsonDeserializer {
    public LogicSetDeserializer() {
    }

    @Override
    public final Object deserialize(com.google.gson.JsonElement jsonElement, Type type, com.google.gson.JsonDeserializationContext jsonDeserializationContext) {
        com.google.gson.JsonObject logicSetObject = jsonElement.getAsJsonObject();
        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.b(BaseCondition.class, new LogicRuleDeserializer());
        ArrayList<BaseCondition> rules = new ArrayList<>();
        SurveyHelpers.deserializeList(logicSetObject, rules, gsonBuilder, BaseCondition.class);
        return new LogicSet(logicSetObject.i("Type").h(), rules);
    }
}
