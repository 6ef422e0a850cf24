/*
 * Turns one log-entry test section into five fragment click handlers in a single class. The id
 * given at construction selects which LogEntryTestSection item handler runs, with the captured
 * section and the invoked Fragment as its arguments.
 */
package com.meldalio.logbook.feature.testsection.logentry;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class LogEntryCallback implements Function1 {
    public final int id;
    public final LogEntryTestSection section;

    public LogEntryCallback(LogEntryTestSection logEntryTestSection, int i) {
        this.id = i;
        this.section = logEntryTestSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        LogEntryTestSection logEntryTestSection = this.section;
        // Casting before the switch means a non-Fragment argument throws for every id, not just
        // some.
        Fragment fragment = (Fragment) obj;
        // Ids 0 to 3 pick the first to fourth items; any other id, such as 4 or 12, falls through
        // to fifthItemClick.
        switch (i) {
            case 0:
                return LogEntryTestSection.firstItemClick(logEntryTestSection, fragment);
            case 1:
                return LogEntryTestSection.secondItemClick(logEntryTestSection, fragment);
            case 2:
                return LogEntryTestSection.thirdItemClick(logEntryTestSection, fragment);
            case 3:
                return LogEntryTestSection.fourthItemClick(logEntryTestSection, fragment);
            default:
                return LogEntryTestSection.fifthItemClick(logEntryTestSection, fragment);
        }
    }
}
