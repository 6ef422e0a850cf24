/*
 * Holds a time range with a float value, and orders items by startTime alone, ignoring endTime and
 * value.
 */
package com.meldalio.android.domain;

public class RangeItem implements Comparable<RangeItem> {
    public long startTime;

    public long endTime;

    public float value;

    @Override
    public int compareTo(RangeItem another) {
        Long startTime = Long.valueOf(this.startTime);
        Long anotherStartTime = Long.valueOf(another.startTime);
        return startTime.compareTo(anotherStartTime);
    }
}
