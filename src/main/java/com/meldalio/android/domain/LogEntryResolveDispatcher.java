/*
 * Adapts one of two static LogEntry label functions into a Kotlin Function1, picked by the case
 * number fixed at construction.
 */
package com.meldalio.android.domain;

import kotlin.jvm.functions.Function1;

public final class LogEntryResolveDispatcher implements Function1 {
    public final int caseIndex;

    public LogEntryResolveDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        int i = this.caseIndex;
        // A non-LogEntry argument fails this cast with ClassCastException before any branch runs.
        LogEntry logEntry = (LogEntry) obj;
        // Only 0 selects the copy variant; every other number uses the plain one.
        switch (i) {
            case 0:
                invoke = LogEntryMergeResolutionService$resolve$2.entryIdLabelCopy(logEntry);
                break;
            default:
                invoke = LogEntryMergeResolutionService$resolve$2.entryIdLabel(logEntry);
                break;
        }
        return invoke;
    }
}
