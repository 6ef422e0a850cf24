// Stand-in for com.google.android.gms.fitness.data.DataPoint (artifact com.google.android.gms:play-services-fitness,
// not served here): one reading over [start, end] (kept in nanoseconds) from a data source, with its field values.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final DataSource originalDataSource;
    private final long startTimeNanos;
    private final long endTimeNanos;
    private final Map<Field, Value> values;

    public DataPoint(DataSource dataSource, DataSource originalDataSource, long startTimeNanos, long endTimeNanos,
                     Map<Field, Value> values) {
        this.dataSource = dataSource;
        this.originalDataSource = originalDataSource;
        this.startTimeNanos = startTimeNanos;
        this.endTimeNanos = endTimeNanos;
        this.values = Collections.unmodifiableMap(values);
    }

    public DataSource getDataSource() { return dataSource; }

    /** The source the point was first recorded by, or null where it is the point's own source. */
    public DataSource getOriginalDataSource() { return originalDataSource; }

    public long getStartTime(TimeUnit unit) { return unit.convert(startTimeNanos, TimeUnit.NANOSECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endTimeNanos, TimeUnit.NANOSECONDS); }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) throw new IllegalArgumentException(field.getName() + " not on " + dataSource);
        return value;
    }
}
