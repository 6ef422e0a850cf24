// Stand-in for com.google.android.gms.fitness.data.Field (artifact com.google.android.gms:play-services-fitness,
// not served here): a named value of a data point; only the step count field the app reads.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String toString() { return name; }
}
