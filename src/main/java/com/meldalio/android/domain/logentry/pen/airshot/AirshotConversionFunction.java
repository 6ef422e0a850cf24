/*
 * Adapts the airshot-marking helpers of DeprecatedLogEntryAirshotConverter to a Kotlin Function1:
 * the constructor fixes a common LogEntry and a kind tag, and invoke casts its argument to the
 * Android domain LogEntry and passes both entries to the helper chosen by kind.
 */
package com.meldalio.android.domain.logentry.pen.airshot;

import kotlin.jvm.functions.Function1;

public final class AirshotConversionFunction implements Function1 {
    public final int kind;
    public final com.meldalio.logbook.common.logentry.core.LogEntry entry;

    public AirshotConversionFunction(com.meldalio.logbook.common.logentry.core.LogEntry logEntry, int i) {
        this.kind = i;
        this.entry = logEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        com.meldalio.logbook.common.logentry.core.LogEntry logEntry = this.entry;
        com.meldalio.android.domain.LogEntry entry = (com.meldalio.android.domain.LogEntry) obj;
        // Kinds 0 to 4 each select one helper; 5 and any other value, negatives included, fall
        // through to the verified legacy pen bolus helper, so a mistyped kind silently picks that
        // one instead of failing.
        switch (i) {
            case 0:
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedPenBasalInjectionAsAirshot(logEntry, entry);
            case 1:
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedBolusCorrectionOrFoodPenInjectionAsAirshot(logEntry, entry);
            case 2:
                return DeprecatedLogEntryAirshotConverter.applyMarkUnverifiedPenBasalInjectionAsAirshot(logEntry, entry);
            case 3:
                return DeprecatedLogEntryAirshotConverter.applyMarkUnverifiedPenBolusLegacyInjectionAsAirshot(logEntry, entry);
            case 4:
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedBolusInjectionAsAirshot(logEntry, entry);
            default:
                return DeprecatedLogEntryAirshotConverter.applyMarkVerifiedPenBolusLegacyInjectionAsAirshot(logEntry, entry);
        }
    }
}
