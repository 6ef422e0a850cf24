/*
 * Gathers thirty argument-free lambdas, mostly serializer factories for CurrentValue, Mode,
 * NoValueReason, NightLowValue and WearCgmState plus a few duration values and UI actions, into
 * one Function0 class. Each instance holds a fixed index, and invoke calls the matching static
 * method and returns its result unchanged, so an instance reaches the same target on every call.
 * Nothing is cached here; whether repeated calls return the same object depends on the targets.
 */
package com.meldalio.cgm.common.currentstatus;

import com.meldalio.cgm.common.mdiam.wildcard.HardcodedWildcardCertificates;
import com.meldalio.cgm.common.nightlow.NightLowValue;
import com.meldalio.cgm.common.wear.WearCgmState;
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatterConfigurationFactory;
import com.meldalio.cgm.feature.dnd.DndWarningBottomSheetKt;
import com.meldalio.cgm.feature.pattern.android.detail.tabview.CgmPatternTabViewFragment;
import com.meldalio.cgm.feature.prediction.android.bottomsheet.CarbsAndInsulinBottomSheet;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewItemKt;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewKt;

import kotlin.jvm.functions.Function0;

public final class CurrentStatusDispatcher implements Function0 {
    /**
     * Chosen at construction and never reassigned; it is the only state an instance has.
     */
    public final int index;

    public CurrentStatusDispatcher(int i) {
        this.index = i;
    }

    // Invokes the lambda selected by index.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 13 supply serializers for CurrentValue and its NoValue, TooHigh, TooLow and
        // Valid cases, for Mode and its three cases, and for NoValueReason and its two cases.
        switch (this.index) {
            case 0:
                return CurrentValue.sealedSerializer();
            case 1:
                return CurrentValue.NoValue.trendDirectionSerializer_0();
            case 2:
                return CurrentValue.NoValue.noValueReasonSerializer();
            case 3:
                return CurrentValue.TooHigh.trendDirectionSerializer_0();
            case 4:
                return CurrentValue.TooLow.trendDirectionSerializer_0();
            case 5:
                return CurrentValue.Valid.safeMeasurementSerializer();
            case 6:
                return CurrentValue.Valid.trendDirectionSerializer_0();
            case 7:
                return Mode.createModeSerializer();
            case 8:
                return Mode.Therapy.createTherapySerializer();
            case 9:
                return Mode.Trend.createTrendSerializer();
            case 10:
                return Mode.Unknown.createUnknownSerializer();
            case 11:
                return NoValueReason.createNoValueReasonSerializer();
            case 12:
                return NoValueReason.InError.createInErrorSerializer();
            case 13:
                return NoValueReason.NotConnectedYet.createNotConnectedYetSerializer();
            // Index 14 is the one entry in this range that is not a serializer factory.
            case 14:
                return HardcodedWildcardCertificates.createCertificates();
            case 15:
                return NightLowValue.hypoRiskLevelSerializer();
            // Indices 15 and 16 serve NightLowValue, and 17 to 19 serve WearCgmState.
            case 16:
                return NightLowValue.hypoTimingSerializer();
            case 17:
                return WearCgmState.currentValueSerializer();
            case 18:
                return WearCgmState.modeSerializer();
            case 19:
                return WearCgmState.gcDisplayUnitSerializer_0();
            // Indices 20 to 23 return durations not in size order: zero, one hour, one day, then
            // two minutes.
            case 20:
                return ExpiresInDurationFormatterConfigurationFactory.getZeroDuration();
            case 21:
                return ExpiresInDurationFormatterConfigurationFactory.getOneHourDuration();
            case 22:
                return ExpiresInDurationFormatterConfigurationFactory.getOneDayDuration();
            case 23:
                return ExpiresInDurationFormatterConfigurationFactory.getTwoMinutesDuration();
            case 24:
                return DndWarningBottomSheetKt.dismissAction();
            case 25:
                return CgmPatternTabViewFragment.createConcatAdapterConfig();
            case 26:
                return CarbsAndInsulinBottomSheet.trackClicked();
            case 27:
                return DndAlarmsSettingsCoordinator.coordinatorAction();
            case 28:
                return AlarmProfileOverviewItemKt.itemAction();
            // Default serves index 29 and also catches every index outside 0 to 28, so an
            // out-of-range index yields the AlarmProfileOverviewViewKt action instead of failing.
            default:
                return AlarmProfileOverviewViewKt.viewAction();
        }
    }
}
