/*
 * Counts forward from a supplied base time using SystemClock.elapsedRealtime, which wall-clock
 * changes do not affect: with base 1000 and 250 ms elapsed since startElapsed, now() returns 1250.
 */
package app.ralnenex.sync;

import android.os.SystemClock;

import ralnenex.Clock;

public final class OffsetClock implements Clock {
    public final long baseTime;
    public final long startElapsed;

    public OffsetClock(long j10) {
        this.baseTime = j10;
        this.startElapsed = SystemClock.elapsedRealtime();
    }

    @Override
    public final long now() {
        return (SystemClock.elapsedRealtime() - this.startElapsed) + this.baseTime;
    }

    public OffsetClock(long j10, long j11, int i10) {
        this.baseTime = j10;
        this.startElapsed = j11;
    }
}
