/*
 * Holds one LogEntryStats, which stays null until the setter is called.
 */
package com.meldalio.android.domain.wrapper;

import com.meldalio.android.domain.LogEntryStats;

public class LogEntryStatsWrapper {

    private LogEntryStats logEntryStats;

    public LogEntryStats getLogEntryStats() {
        return logEntryStats;
    }

    public void setLogEntryStats(LogEntryStats logEntryStats) {
        this.logEntryStats = logEntryStats;
    }

}
