/*
 * Adapts one of two SingleImportBloodGlucose formatting routines to a Kotlin Function1 so it can
 * be passed as a one-argument callback, with the routine fixed by caseId at construction. Case 0
 * formats from a ResolvedLogEntryList, any other value formats from
 * ImportedMeasurementInformation, and both receive the stored deviceInfo.
 */
package com.meldalio.logbook.common.funnels.mapper;

import com.meldalio.bluecandy.service.deviceinfo.IndexedOneArgCall;
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

import kotlin.jvm.functions.Function1;

public final class BloodGlucoseSingleImportFeedbackMapper implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final IndexedOneArgCall deviceInfo;

    public BloodGlucoseSingleImportFeedbackMapper(IndexedOneArgCall indexedOneArgCall, int i) {
        this.caseId = i;
        this.deviceInfo = indexedOneArgCall;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument must match the chosen case's type, otherwise the cast throws
                // ClassCastException.
                return FeedbackToUserSingleImportCases.SingleImportBloodGlucose.formatGlucoseFromLogEntry$lambda$0(this.deviceInfo, (ResolvedLogEntryList) obj);
            default:
                return FeedbackToUserSingleImportCases.SingleImportBloodGlucose.formatGlucoseFromImport$lambda$1(this.deviceInfo, (ImportedMeasurementInformation) obj);
        }
    }
}
