/*
 * Pairs a device clock reading, in seconds, with the Instant at which it was taken, and uses that
 * pair to convert between clock readings and Instants. Two syncs count as equal when their clock
 * readings match and their dates are at most one second apart.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;
import java.time.Duration;
import java.time.Instant;

public class ClockSync implements Serializable {
    private static final long serialVersionUID = -6969953318223016080L;
    private int clockTime;
    private Instant date;

    public ClockSync() {

    }

    public ClockSync(int clockTime, Instant date) {
        this.clockTime = clockTime;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof ClockSync) {
            ClockSync clockSync = (ClockSync)o;
            long dateDiff =  Math.abs(Duration.between(this.date, clockSync.getDate()).getSeconds());
            equals = this.clockTime == clockSync.getClockTime() && dateDiff <= 1;
        }
        return equals;
    }

    public int getClockTime() {
        return clockTime;
    }

    public int getClockTimeForDate(Instant timestamp)
    {
        // Counts seconds from the instant the clock read 0, so it inverts getRelativeDate; results
        // outside the int range throw instead of wrapping.
        long delta = Duration.between(getStartDate(),timestamp).getSeconds();
        if (delta < Integer.MIN_VALUE) {
            throw new IllegalStateException("clockTime underflow");
        }
        if (delta > Integer.MAX_VALUE) {
            throw new IllegalStateException("clockTime overflow");
        }
        int seconds = (int)delta;
        return seconds;
    }

    public Instant getDate() {
        return date;
    }

    public Instant getRelativeDate(int clockTime) {

        // Example: with clockTime 100 at date T, a reading of 160 maps to T plus 60 seconds, and
        // getStartDate gives T minus 100 seconds.
        long offset = clockTime - this.clockTime;
        Instant result = this.date.plusSeconds(offset);

        return result;
    }

    public Instant getStartDate()
    {
        return getRelativeDate(0);
    }

    public void setClockTime(int clockTime) {
        this.clockTime = clockTime;
    }

    public void setDate(Instant date) {
        this.date = date;
    }
}
