/*
 * Adapts a LogEntry into one of two values from LogEntryMergeResolutionService$resolve$2, as a
 * Kotlin Function1. Kind 0 yields toEntryIdText, and every other kind yields toEntryId.
 */
package com.meldalio.android.domain;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LogEntryMergeResolutionFunction implements Function1 {
    /** Selects which conversion is applied to the log entry. */
    public final /* synthetic */ int kind;

    public LogEntryMergeResolutionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a LogEntry throws ClassCastException here, before any branch
        // runs.
        LogEntry entry = (LogEntry) obj;
        switch (this.kind) {
            case 0:
                return LogEntryMergeResolutionService$resolve$2.toEntryIdText(entry);
            default:
                return LogEntryMergeResolutionService$resolve$2.toEntryId(entry);
        }
    }
}
