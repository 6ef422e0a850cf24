/*
 * Binds a FeedbackToUserMapper to the pen import case as a one-argument function, passing the
 * captured mapper as the first argument of the chosen mapping.
 */
package com.meldalio.logbook.common.funnels.mapper;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation;
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList;

// Maps pen import results with the captured mapper, selected by index.
public final class PenImportFeedbackFunction implements Function1 {
    public final int index;
    public final FeedbackToUserMapper mapper;

    public PenImportFeedbackFunction(FeedbackToUserMapper feedbackToUserMapper, int i) {
        this.index = i;
        this.mapper = feedbackToUserMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 maps a ResolvedLogEntryList; any other value maps an
        // ImportedMeasurementInformation.
        if (this.index == 0) {
            return FeedbackToUserCases.PenImportCase.mapLogEntries(this.mapper, (ResolvedLogEntryList) obj);
        }
        return FeedbackToUserCases.PenImportCase.mapMeasurements(this.mapper, (ImportedMeasurementInformation) obj);
    }
}
