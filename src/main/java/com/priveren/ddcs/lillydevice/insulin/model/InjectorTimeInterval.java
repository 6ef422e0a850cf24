package com.priveren.ddcs.lillydevice.insulin.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A device clock value paired with the epoch it counts from.
 */
public class InjectorTimeInterval implements Serializable, Comparable<InjectorTimeInterval>  {
    /**
     * Epoch marker for Unix time, 255. The one-argument constructor uses it.
     */
    public static final int UNIX_TIME = 0xFF;
    private static final long serialVersionUID = -5224128964633980258L;
    private int clockTime;
    private int epoch;

    public InjectorTimeInterval(int clockTime)
    {
        this.clockTime = clockTime;
        this.epoch = UNIX_TIME;
    }

    public InjectorTimeInterval(int clockTime, int epoch) {
        this.clockTime = clockTime;
        this.epoch = epoch;
    }

    /**
     * Argument order is epoch first here, the reverse of the (clockTime, epoch) constructor.
     */
    public InjectorTimeInterval(int epoch, Date date) {
        this.clockTime = (int)(date.getTime() / 1000L);
        this.epoch = epoch;
    }

    /**
     * Uneing the method compareTo() may creates an inconsistency with equals(object), since it does not compare on
     * clockTime nor does make sure that both first and second values are Unix time
     * @param first the first interval
     * @param second the second interval
     * @return true when epoch and clockTime of both intervals are equal
     */
    public static boolean exactEquals(InjectorTimeInterval first, InjectorTimeInterval second) {

        // Compares both fields. Use it instead of compareTo when clockTime must match too.
        return first.epoch == second.epoch && first.clockTime == second.clockTime;
    }

    /**
     * Compares epoch only, so equal epochs with different clockTime compare as 0.
     */
    @Override
    public int compareTo(InjectorTimeInterval secondInterval) {
        return this.epoch - secondInterval.epoch;
    }

    public int getClockTime() {
        return clockTime;
    }

    public int getEpoch() {
        return epoch;
    }

    public boolean isUnixTime() { return this.epoch == UNIX_TIME; }
}
