/*
 * Binds a CaseDispatchFunction to the single blood pressure import case as a one-argument
 * function; invoke passes the captured server first and the argument second to one of the two
 * mapping methods.
 */
package com.meldalio.logbook.common.funnels.mapper;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.service.cgm.server.CaseDispatchFunction;
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

// Maps single blood pressure import results, selected by index.
public final class SingleImportBloodPressureFunction implements Function1 {
    public final int index;
    public final CaseDispatchFunction server;

    public SingleImportBloodPressureFunction(CaseDispatchFunction caseDispatchFunction, int i) {
        this.index = i;
        this.server = caseDispatchFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a ResolvedLogEntryList; every other index expects an
        // ImportedMeasurementInformation, and a mismatched argument fails its cast.
        if (this.index == 0) {
            return FeedbackToUserSingleImportCases.SingleImportBloodPressure.mapLogEntries(this.server, (ResolvedLogEntryList) obj);
        }
        return FeedbackToUserSingleImportCases.SingleImportBloodPressure.mapMeasurements(this.server, (ImportedMeasurementInformation) obj);
    }
}
