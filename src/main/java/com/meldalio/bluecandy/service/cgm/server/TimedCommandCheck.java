/*
 * Turns one of two static checks of CommandServerExtension into a Function1 predicate over Timed
 * entries, binding a reference time and the extension at construction. Index 0 makes invoke use
 * isSuccessfulUserCalibrationBefore, and any other value uses countsAsSuccessfulUserCalibration.
 * The primitive result is boxed to Boolean to fit the Function1 signature.
 */
package com.meldalio.bluecandy.service.cgm.server;

import com.meldalio.bluecandy.service.cgm.server.time.Timed;

import kotlin.jvm.functions.Function1;

/**
 * Checks a timed command against the given time, using the check selected by the index given at construction.
 */
public final class TimedCommandCheck implements Function1 {
    public final int kind;
    public final CommandServerExtension extension;
    /**
     * Reference time passed first to either check. It is fixed for the life of the instance, so
     * testing against a different time needs a new instance.
     */
    public final long time;

    public TimedCommandCheck(long time, CommandServerExtension commandServerExtension, int i) {
        this.kind = i;
        this.time = time;
        this.extension = commandServerExtension;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.kind) {
            case 0: {
                long time = this.time;
                CommandServerExtension commandServerExtension = this.extension;
                result = CommandServerExtension.isSuccessfulUserCalibrationBefore(time, commandServerExtension, (Timed) obj);
                break;
            }
            default: {
                long time = this.time;
                CommandServerExtension commandServerExtension = this.extension;
                result = CommandServerExtension.countsAsSuccessfulUserCalibration(time, commandServerExtension, (Timed) obj);
                break;
            }
        }
        // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance, so no new
        // object is allocated per call.
        return Boolean.valueOf(result);
    }
}
