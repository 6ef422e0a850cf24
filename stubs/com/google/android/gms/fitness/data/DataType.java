// Stand-in for com.google.android.gms.fitness.data.DataType (artifact com.google.android.gms:play-services-fitness,
// not served here): the step count delta type the app reads, by its Google Fit name.
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
