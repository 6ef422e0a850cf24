package com.meldalio.logbook.feature.testsection.nightlow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * One class serves seven click handlers of NightLowTestSection, each called with the section and
 * an Fragment argument.
 */
public final class NightLowSectionAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final NightLowTestSection section;

    public NightLowSectionAction(NightLowTestSection nightLowTestSection, int actionId) {
        this.actionId = actionId;
        this.section = nightLowTestSection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 5 map one-to-one; 6 and any unlisted id add 24 hours of data points. An
        // argument that is not an Fragment throws ClassCastException.
        switch (this.actionId) {
            case 0:
                return NightLowTestSection.onAddGoingDownDataClick(this.section, (Fragment) obj);
            case 1:
                return NightLowTestSection.onAddTrendingLowDataClick(this.section, (Fragment) obj);
            case 2:
                return NightLowTestSection.onShowFhirIdClick(this.section, (Fragment) obj);
            case 3:
                return NightLowTestSection.onDisableNightLowClick(this.section, (Fragment) obj);
            case 4:
                return NightLowTestSection.onCreateNlpPushClick(this.section, (Fragment) obj);
            case 5:
                return NightLowTestSection.onResetNightLowClick(this.section, (Fragment) obj);
            default:
                return NightLowTestSection.onAddDataPoints24HoursClick(this.section, (Fragment) obj);
        }
    }
}
