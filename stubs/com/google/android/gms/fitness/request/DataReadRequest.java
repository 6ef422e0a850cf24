// Stand-in for com.google.android.gms.fitness.request.DataReadRequest (artifact com.google.android.gms:
// play-services-fitness, not served here): a read request for data types over a time range, built with the builder
// calls the app makes.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the builder's data types, without duplicates, and its time range in milliseconds; build()
 * throws on an empty type list, a start that is not positive, or an end not after the start, so
 * setTimeRange(0, 10, SECONDS) fails.
 */
public final class DataReadRequest {

    private final List<DataType> dataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final boolean serverQueriesEnabled;

    private DataReadRequest(Builder builder) {
        this.dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        this.startTimeMillis = builder.startTimeMillis;
        this.endTimeMillis = builder.endTimeMillis;
        this.serverQueriesEnabled = builder.serverQueriesEnabled;
    }

    public List<DataType> getDataTypes() { return dataTypes; }

    public long getStartTime(TimeUnit unit) { return unit.convert(startTimeMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endTimeMillis, TimeUnit.MILLISECONDS); }

    public boolean isServerQueriesEnabled() { return serverQueriesEnabled; }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private boolean serverQueriesEnabled;

        public Builder enableServerQueries() {
            serverQueriesEnabled = true;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startTimeMillis = unit.toMillis(start);
            endTimeMillis = unit.toMillis(end);
            return this;
        }

        public Builder read(DataType dataType) {
            if (!dataTypes.contains(dataType)) dataTypes.add(dataType);
            return this;
        }

        public DataReadRequest build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("Must add at least one data source or data type");
            if (startTimeMillis <= 0 || endTimeMillis <= startTimeMillis) throw new IllegalStateException("Invalid time range");
            return new DataReadRequest(this);
        }
    }
}
