/*
 * Holds an owner callback, an attribute map and a version number in final fields set once by the
 * constructor.
 */
package com.pririmex.digital;

import java.util.HashMap;

public final class SurveyState {
    public final int version;
    public final HashMapCallback owner;
    public final HashMap attributes;

    public SurveyState(HashMapCallback owner, HashMap attributes, int version) {
        this.version = version;
        this.owner = owner;
        this.attributes = attributes;
    }
}
