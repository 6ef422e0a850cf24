/*
 * Holds a list of LogEntryLocationInfo under the JSON name "logEntryLocationInfo", and can be
 * built empty, built with a single item, or filled through add.
 */
package com.meldalio.android.domain.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.meldalio.android.domain.LogEntryLocationInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterable is declared without a type argument, so a for-each loop over the wrapper itself yields
 * Object rather than LogEntryLocationInfo.
 */
public class LogEntryLocationInfoArrayWrapper implements Iterable{
    
    /**
     * The same constant names the property on both the getter and the setter, so reading and
     * writing use one key.
     */
    public static final String ARRAY_NAME = "logEntryLocationInfo";

    protected List<LogEntryLocationInfo> locationInfoList;

    public LogEntryLocationInfoArrayWrapper(){}
    
    public LogEntryLocationInfoArrayWrapper(LogEntryLocationInfo locationInfo){
        // The single-item constructor creates the list right away; the empty constructor leaves it
        // null until set or add.
        locationInfoList = new ArrayList<LogEntryLocationInfo>();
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

    public LogEntryLocationInfo get(int index) {
        // When the list is null or empty, this returns null for any index; otherwise an index out
        // of range throws.
        return locationInfoList == null || locationInfoList.size() == 0 ? null : locationInfoList.get(index);
    }

    public void add(LogEntryLocationInfo locationInfo) {
        if (locationInfoList == null) {
          locationInfoList = new ArrayList<LogEntryLocationInfo>();
        }
        locationInfoList.add(locationInfo);
    }

    public Iterator<LogEntryLocationInfo> iterator() {
      // This needs a list, from the one-item constructor, the setter or add, before it can be
      // called.
      return locationInfoList.iterator();
    }

}
