/*
 * Pairs a captured int with a selector to form a one-argument Kotlin function, so one class stands
 * in for thirty different callbacks. On invoke the selector picks a branch, the argument is cast
 * to that branch's type, and the int goes along with it. Most branches forward to a static helper
 * in another class. A few work inline: they return the int, offset it, loop upward from it, or
 * throw with it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import android.service.notification.StatusBarNotification;

import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider;
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.logbook.feature.challenges.ChallengesTrack;
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.notification.android.internal.DefaultNotifier;
import com.meldalio.notification.android.internal.NotificationManagerWrapper;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.y_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import l0.s0_2;

import v1.f_2;
import v1.r_2;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.foundation.lazy.LazyListState;

// Applies one of several actions to the argument and the captured int, chosen by the selector.
public final class DispatchingMapper implements Function1 {
    public final int selector;
    public final int value;

    /**
     * Argument order is value then selector, the reverse of the field declarations.
     */
    public DispatchingMapper(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Casts happen here and not at construction, so an argument of the wrong type for the
        // chosen branch throws ClassCastException only when invoked.
        switch (this.selector) {
            case 0: {
                return Track.putAlertDurationMinutes(value, (Map)arg);
            }
            case 1: {
                return NightLowCardContentProvider.buildFirstCardImage(value, (CardImageBuilder)arg);
            }
            case 2: {
                return NightLowCardContentProvider.buildSecondCardImage(value, (CardImageBuilder)arg);
            }
            case 3: {
                return ChallengesTrack.acceptChallengeProperties(value, (Map) arg);
            }
            case 4: {
                return NfcPenSyncCardProvider.buildCardImage(value, (CardImageBuilder)arg);
            }
            case 5: {
                return RalneNexInsulinDoseDao_Impl.queryLastIdByRtcTime(value, (SQLiteConnection)arg);
            }
            case 6: {
                return FoodTypeEntryKt.applyDrawableIdSemantics(value, (SemanticsPropertyReceiver)arg);
            }
            case 7: {
                return FoodTypeTagItemKt.applyDrawableId(value, (SemanticsPropertyReceiver)arg);
            }
            case 8: {
                return DefaultNotifier.matchesNotificationId(value, (Map.Entry)arg);
            }
            case 9: {
                return NotificationManagerWrapper.matchesId(value, (StatusBarNotification)arg);
            }
            // The argument is unboxed only for its cast and is then ignored; the result is always
            // the captured value. For example, value 4 with arg 9 returns 4. A null arg throws
            // NullPointerException.
            case 10: {
                ((Integer)arg).intValue();
                return value;
            }
            case 11: {
                // Passes the value plus one as a float; for example, value 3 gives 4.0f.
                y_2.p((SemanticsPropertyReceiver)arg, (float)value + 1.0f);
                return Unit.INSTANCE;
            }
            case 12: {
                // Same call as branch 11 with an offset of 12; for example, value 3 gives 15.0f.
                y_2.p((SemanticsPropertyReceiver)arg, (float)value + 12.0f);
                return Unit.INSTANCE;
            }
            case 13: {
                s0_2 scope = (s0_2)arg;
                f_2 traceSection = r_2.e();
                // Stays null when r_2.e() returns null, and that null is what gets passed to
                // r_2.k.
                Function1 previousEventValueProvider = null;
                if (traceSection != null) {
                    previousEventValueProvider = traceSection.e();
                }

                r_2.k(traceSection, r_2.h(traceSection), previousEventValueProvider);

                int maximumBufferSize = scope.a;
                // A count of -1 is replaced by 2. Zero or any other negative count makes the loop
                // below run no times.
                if (maximumBufferSize == -1) {
                    maximumBufferSize = 2;
                }

                // Calls scope.a with consecutive ints starting at value. For example, value 5 with
                // a count of -1 calls it with 5 and then 6.
                for (int i = 0; i < maximumBufferSize; ++i) {
                    scope.a(value + i);
                }

                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer)arg).intValue();
                // Always throws and names the captured index, so value 7 gives "Collection doesn't
                // contain element at index 7." The arg is unboxed first, so a non-Integer arg
                // throws ClassCastException instead.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + value + '.');
            }
            case 15: {
                return DefaultPredictionCardFactory.buildFirstCardHeader(value, (CardHeaderBuilder)arg);
            }
            case 16: {
                return DefaultPredictionCardFactory.buildSecondCardHeader(value, (CardHeaderBuilder)arg);
            }
            case 17: {
                return DefaultPredictionCardFactory.buildFirstCardImage(value, (CardImageBuilder)arg);
            }
            case 18: {
                return DefaultPredictionCardFactory.buildThirdCardHeader(value, (CardHeaderBuilder)arg);
            }
            case 19: {
                return DefaultPredictionCardFactory.buildSecondCardImage(value, (CardImageBuilder)arg);
            }
            case 20: {
                return DefaultPredictionCardFactory.buildThirdCardImage(value, (CardImageBuilder)arg);
            }
            case 21: {
                return DefaultCalibrationStateCardContentProvider.buildFirstCardHeader(value, (CardHeaderBuilder) arg);
            }
            case 22: {
                return DefaultCalibrationStateCardContentProvider.buildFirstCardImage(value, (CardImageBuilder) arg);
            }
            case 23: {
                return DefaultCalibrationStateCardContentProvider.buildSecondCardHeader(value, (CardHeaderBuilder) arg);
            }
            case 24: {
                return DefaultCalibrationStateCardContentProvider.buildSecondCardImage(value, (CardImageBuilder) arg);
            }
            case 25: {
                return DefaultCalibrationStateCardContentProvider.buildCardContent(value, (CardContentBuilder) arg);
            }
            case 26: {
                return DefaultCalibrationStateCardContentProvider.buildThirdCardHeader(value, (CardHeaderBuilder) arg);
            }
            case 27: {
                return DefaultCalibrationStateCardContentProvider.buildFourthCardHeader(value, (CardHeaderBuilder) arg);
            }
            case 28: {
                return DefaultCalibrationStateCardContentProvider.buildThirdCardImage(value, (CardImageBuilder) arg);
            }
            // Selectors 0 to 28 are matched explicitly; every other value, negatives included,
            // ends up here.
            default: {
                return DefaultCalibrationStateCardContentProvider.buildFourthCardImage(value, (CardImageBuilder) arg);
            }
        }
    }

    /**
     * Always selects branch 13, so the argument passed to invoke must be an s0_2.
     */
    public DispatchingMapper(LazyListState source, int value) {
        this.selector = 13;
        this.value = value;
    }
}
