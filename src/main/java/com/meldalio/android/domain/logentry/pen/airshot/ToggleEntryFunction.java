/*
 * Binds a DeprecatedLogEntryAirshotConverter into a Function1 over its ToggleEntry type. invoke
 * casts the argument to ToggleEntry and passes the converter and entry to a static lambda:
 * lambda$0 for caseId 0 and lambda$1 for every other value.
 */
package com.meldalio.android.domain.logentry.pen.airshot;

import kotlin.jvm.functions.Function1;

public final class ToggleEntryFunction implements Function1 {

    // Selects which lambda body this instance runs.
    public final int caseId;
    public final DeprecatedLogEntryAirshotConverter converter;

    public ToggleEntryFunction(DeprecatedLogEntryAirshotConverter deprecatedLogEntryAirshotConverter, int caseId) {
        this.caseId = caseId;
        this.converter = deprecatedLogEntryAirshotConverter;
    }

    @Override
    public final Object invoke(Object obj) {
        DeprecatedLogEntryAirshotConverter.ToggleEntry entry = (DeprecatedLogEntryAirshotConverter.ToggleEntry) obj;
        switch (this.caseId) {
            case 0:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$0(this.converter, entry);
            default:
                return DeprecatedLogEntryAirshotConverter.invoke$lambda$1(this.converter, entry);
        }
    }
}
