/*
 * Bridges the PenImportCase mapping routines to a Kotlin Function1, holding the
 * FeedbackToUserMapper they both need. A caseId of 0 maps a resolved log-entry list, and any other
 * value maps imported measurement information.
 */
package com.meldalio.logbook.common.funnels.mapper;

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

import kotlin.jvm.functions.Function1;

public final class PenImportFeedbackMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final FeedbackToUserMapper mapper;

    public PenImportFeedbackMapper(FeedbackToUserMapper feedbackToUserMapper, int i) {
        this.caseId = i;
        this.mapper = feedbackToUserMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 0 is distinguished, so any nonzero caseId selects the import mapping.
        switch (this.caseId) {
            case 0:
                return FeedbackToUserCases.PenImportCase.mapResolvedPen$lambda$0(this.mapper, (ResolvedLogEntryList) obj);
            default:
                return FeedbackToUserCases.PenImportCase.mapImportedPen$lambda$1(this.mapper, (ImportedMeasurementInformation) obj);
        }
    }
}
