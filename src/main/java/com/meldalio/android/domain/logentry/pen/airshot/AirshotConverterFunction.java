/*
 * Binds a FixedPointNumber into a Function1 over LogEntry. invoke casts its argument to LogEntry
 * before the switch, so a non-LogEntry argument fails for every caseId, then hands the entry and
 * number to one of six static lambdas on DeprecatedLogEntryAirshotConverter.
 */
package com.meldalio.android.domain.logentry.pen.airshot;

import kotlin.jvm.functions.Function1;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.datatype.number.FixedPointNumber;

public final class AirshotConverterFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final FixedPointNumber number;

    public AirshotConverterFunction(FixedPointNumber fixedPointNumber, int caseId) {
        this.caseId = caseId;
        this.number = fixedPointNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        LogEntry entry = (LogEntry) obj;
        switch (this.caseId) {
            // Case numbers do not follow the lambda suffixes: 0 runs lambda$2, 1 runs lambda$1, 2
            // runs lambda$0, 3 runs lambda$5, 4 runs lambda$4, and any other value runs lambda$3.
            case 0:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$2(entry, this.number);
            case 1:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$1(entry, this.number);
            case 2:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$0(entry, this.number);
            case 3:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$5(entry, this.number);
            case 4:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$4(entry, this.number);
            default:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$3(entry, this.number);
        }
    }
}
