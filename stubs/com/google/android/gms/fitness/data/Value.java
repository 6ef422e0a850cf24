// Stand-in for com.google.android.gms.fitness.data.Value (artifact com.google.android.gms:play-services-fitness,
// not served here): an integer field value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int intValue;

    public Value(int intValue) {
        this.intValue = intValue;
    }

    public int asInt() { return intValue; }
}
