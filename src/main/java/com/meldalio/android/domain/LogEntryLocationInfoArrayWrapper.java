/*
 * Holds a list of LogEntryLocationInfo entries bound to the JSON key "logEntryLocationInfo". The
 * list is created at construction, so add and get work on any new instance. It declares raw
 * Iterable, so a for-each over the wrapper itself yields Object unless cast.
 */
package com.meldalio.android.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogEntryLocationInfoArrayWrapper implements Iterable {
    public static final String ARRAY_NAME = "logEntryLocationInfo";

    /**
     * Starts non-null, but setLocationInfoList can replace it with whatever Jackson or a caller
     * passes.
     */
    protected List<LogEntryLocationInfo> locationInfoList = new ArrayList<>();

    public LogEntryLocationInfoArrayWrapper() {
    }

    public LogEntryLocationInfoArrayWrapper(LogEntryLocationInfo locationInfo) {
        locationInfoList.add(locationInfo);
    }

    @JsonProperty(ARRAY_NAME)
    public List<LogEntryLocationInfo> getLocationInfoList() {
        return locationInfoList;
    }

    @JsonProperty(ARRAY_NAME)
    public void setLocationInfoList(List<LogEntryLocationInfo> locationInfoList) {
        this.locationInfoList = locationInfoList;
    }

    public LogEntryLocationInfo get(int n) {
        // Delegates to List.get, so an index outside the list throws.
        return locationInfoList.get(n);
    }

    public void add(LogEntryLocationInfo locationInfo) {
        locationInfoList.add(locationInfo);
    }

    @Override
    public Iterator<LogEntryLocationInfo> iterator() {
        return locationInfoList.iterator();
    }
}
