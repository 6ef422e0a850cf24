/*
 * Serves as a no-argument supplier whose selector picks one static factory to call on each invoke.
 * The choices are serializers for pattern occurrences, pattern lists, current values, modes,
 * no-value reasons, night-low values and wear state, a wildcard certificate map, fixed duration
 * configurations, or a no-op. The selector is the only state, so any caching of the returned
 * objects lies with the called factories and not here; each invoke simply calls the chosen method
 * again.
 */
package com.meldalio.cgm.common.connector.pattern.api;

import com.meldalio.cgm.common.currentstatus.CurrentValue;
import com.meldalio.cgm.common.currentstatus.Mode;
import com.meldalio.cgm.common.currentstatus.NoValueReason;
import com.meldalio.cgm.common.mdiam.wildcard.HardcodedWildcardCertificates;
import com.meldalio.cgm.common.nightlow.NightLowValue;
import com.meldalio.cgm.common.wear.WearCgmState;
import com.meldalio.cgm.feature.deviceoverview.internal.ExpiresInDurationFormatterConfigurationFactory;
import com.meldalio.cgm.feature.dnd.DndWarningBottomSheetKt;

public final class PatternDtoSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the factory: 0 to 28 each map to a specific call, and any other value reaches the
     * default branch.
     */
    public final int switching_field;

    /**
     * Takes no input, so for a given selector the outcome depends only on the called method; no
     * branch catches exceptions that those methods throw.
     */
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return OccurrenceDto.createTimestampSerializer();
            case 1:
                return OccurrenceDto.createTypeSerializer();
            case 2:
                return PatternDto.occurrenceListSerializer();
            case 3:
                return PatternDto.metaListSerializer();
            case 4:
                return RecordedPatterns.patternListSerializer();
            case 5:
                return CurrentValue.createCurrentValueSerializer();
            case 6:
                return CurrentValue.NoValue.createNoValueSerializer();
            case 7:
                return CurrentValue.NoValue.createNoValueChildSerializer();
            case 8:
                return CurrentValue.TooHigh.createTooHighSerializer();
            case 9:
                return CurrentValue.TooLow.createTooLowSerializer();
            case 10:
                return CurrentValue.Valid.createValidSerializer();
            case 11:
                return CurrentValue.Valid.createValidChildSerializer();
            case 12:
                return Mode.createModeSerializer();
            case 13:
                return Mode.Therapy.createTherapySerializer();
            case 14:
                return Mode.Trend.createTrendSerializer();
            case 15:
                return Mode.Unknown.createUnknownSerializer();
            case 16:
                return NoValueReason.createNoValueReasonSerializer();
            case 17:
                return NoValueReason.InError.createInErrorSerializer();
            case 18:
                return NoValueReason.NotConnectedYet.createNotConnectedYetSerializer();
            case 19:
                return HardcodedWildcardCertificates.getWildcardCertificateMap();
            case 20:
                return NightLowValue.hypoRiskLevelSerializer();
            case 21:
                return NightLowValue.timingSerializer();
            case 22:
                return WearCgmState.createCurrentValueSerializer();
            case 23:
                return WearCgmState.createModeSerializer();
            case 24:
                return WearCgmState.createTrendSerializer();
            case 25:
                return ExpiresInDurationFormatterConfigurationFactory.getZero();
            case 26:
                return ExpiresInDurationFormatterConfigurationFactory.getOneHour();
            case 27:
                return ExpiresInDurationFormatterConfigurationFactory.getOneDay();
            case 28:
                return ExpiresInDurationFormatterConfigurationFactory.getTwoMinutes();
            // Selector 29, and any unmatched value including negatives, returns whatever
            // DndWarningBottomSheetKt.doNothing yields.
            default:
                return DndWarningBottomSheetKt.doNothing();
        }
    }

    /**
     * A selector outside 0 to 28 is not rejected here; it only shows up as the default branch at
     * invoke time.
     */
    public PatternDtoSupplier(int switchingField) {
        this.switching_field = switchingField;
    }
}
