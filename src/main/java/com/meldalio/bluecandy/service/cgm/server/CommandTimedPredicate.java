/*
 * Turns a time filter of CommandServerExtension into a one-argument predicate over Timed values,
 * with the offset and extension bound when the instance is built. Index 0 tests isAfterOffset; any
 * other index tests isBeforeOffset.
 */
package com.meldalio.bluecandy.service.cgm.server;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.service.cgm.server.time.Timed;

public final class CommandTimedPredicate implements Function1 {
    public final CommandServerExtension extension;
    public final int index;
    public final long offset;

    public CommandTimedPredicate(long j, CommandServerExtension commandServerExtension, int i) {
        this.index = i;
        this.offset = j;
        this.extension = commandServerExtension;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.index) {
            case 0:
                matches = CommandServerExtension.isAfterOffset(this.offset, this.extension, (Timed) obj);
                break;
            default:
                matches = CommandServerExtension.isBeforeOffset(this.offset, this.extension, (Timed) obj);
                break;
        }
        // The primitive result is boxed because the Kotlin Function1 interface returns Object, so
        // callers always receive a non-null Boolean.
        return Boolean.valueOf(matches);
    }
}
