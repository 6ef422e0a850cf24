/*
 * Packs many small one-argument callbacks into a single Function1 type. Each instance carries a
 * branch selector and an int. Invoke hands that int, plus the argument cast to whatever that
 * branch expects, to a static helper in a card provider, a DAO, a notification wrapper or a
 * semantics helper. Because the argument is cast per branch, a caller must pass the type that
 * matches the selector it was built with, or invoke throws ClassCastException. Instances are
 * immutable, so one can be shared and called repeatedly. A few branches act inline instead: they
 * return the int, raise an index error or loop over a count.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal;

import android.service.notification.StatusBarNotification;

import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardContentProvider;
import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.logbook.feature.challenges.ChallengesTrack;
import com.meldalio.logbook.feature.pen.ralnenex.cards.NfcPenSyncCardProvider;
import com.meldalio.logbook.feature.pen.ralnenex.db.RalneNexInsulinDoseDao_Impl;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeEntryKt;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeTagItemKt;
import com.meldalio.notification.android.internal.NotificationManagerWrapper;
import com.meldalio.ui.components.cards.builder.CardHeaderBuilder;
import com.meldalio.ui.components.cards.builder.CardImageBuilder;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import e3.y_2;

import java.util.Map;

import kotlin.Unit;

import compose.lazy.s0_2;

import v1.f_2;
import v1.q_2;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.foundation.lazy.LazyListState;

// Dispatches to one of several lambda bodies selected by switching_field.
public final class CardContentDispatcher implements Function1 {
    /**
     * Branch selector read on every invoke. Values 0 to 28 pick a specific case, and every other
     * value, negative ones included, falls to the default battery-low title branch.
     */
    public final int switching_field;
    /**
     * The int passed to whichever branch runs. Most branches forward it unchanged, 10 and 11
     * offset it, and 12 uses it as the first index of its loop.
     */
    public final int value;

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return Track.deviceSpecificAlertClearedBody(this.value, (Map) obj);
            case 1:
                return NightLowCardContentProvider.buildHeaderImage(this.value, (CardImageBuilder) obj);
            case 2:
                return NightLowCardContentProvider.buildImageRes(this.value, (CardImageBuilder) obj);
            case 3:
                return ChallengesTrack.putChallengeId(this.value, (Map) obj);
            case 4:
                return NfcPenSyncCardProvider.setCardImage(this.value, (CardImageBuilder) obj);
            case 5:
                return RalneNexInsulinDoseDao_Impl.queryLastIdByRtcTime(this.value, (SQLiteConnection) obj);
            case 6:
                return FoodTypeEntryKt.applyIconSemantics(this.value, (SemanticsPropertyReceiver) obj);
            case 7:
                return FoodTypeTagItemKt.setDrawableIdSemantics(this.value, (SemanticsPropertyReceiver) obj);
            case 8:
                return NotificationManagerWrapper.hasNotificationId(this.value, (StatusBarNotification) obj);
            // Unboxing obj only checks its type: a non-Integer throws ClassCastException and null
            // throws NullPointerException. The integer itself is dropped, and the stored value is
            // returned boxed.
            case 9:
                ((Integer) obj).intValue();
                return this.value;
            case 10:
                // The int is widened to float before the add, so a value of 3 passes 4.0f here,
                // while branch 11 passes 15.0f for the same value.
                y_2.p((SemanticsPropertyReceiver) obj, this.value + 1.0f);
                return Unit.INSTANCE;
            case 11:
                y_2.p((SemanticsPropertyReceiver) obj, this.value + 12.0f);
                return Unit.INSTANCE;
            case 12:
                // The q_2 calls run before the loop and receive a null content argument when
                // q_2.e() returns null; the loop starts only after q_2.k returns.
                s0_2 indexedRepeater = (s0_2) obj;
                f_2 scopeHandle = q_2.e();
                Function1 content = scopeHandle != null ? scopeHandle.e() : null;
                q_2.k(scopeHandle, q_2.h(scopeHandle), content);
                int count = indexedRepeater.a;
                // -1 means no count was set; fall back to two items
                if (count == -1) {
                    count = 2;
                }
                // Indices run from value to value + count - 1. With value 5 and a count of 3 the
                // calls get 5, 6 and 7, and after the -1 fallback they get 5 and 6. A count of 0,
                // or a negative count other than -1, makes no calls.
                for (int i = 0; i < count; i++) {
                    indexedRepeater.a(this.value + i);
                }
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj).intValue();
                // Always throws after the type check, so this branch never returns; with value 4
                // the message names index 4.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
            case 14:
                return DefaultPredictionCardFactory.shortTermHypoHeader(this.value, (CardHeaderBuilder) obj);
            case 15:
                return DefaultPredictionCardFactory.offlineCardHeader(this.value, (CardHeaderBuilder) obj);
            case 16:
                return DefaultPredictionCardFactory.offlineCardImage(this.value, (CardImageBuilder) obj);
            case 17:
                return DefaultPredictionCardFactory.errorCardHeader(this.value, (CardHeaderBuilder) obj);
            case 18:
                return DefaultPredictionCardFactory.errorCardImage(this.value, (CardImageBuilder) obj);
            case 19:
                return DefaultPredictionCardFactory.shortTermHypoImage(this.value, (CardImageBuilder) obj);
            case 20:
                return DefaultCalibrationStateCardContentProvider.titleCalibrationRequired(this.value, (CardHeaderBuilder) obj);
            case 21:
                return DefaultCalibrationStateCardContentProvider.imageCalibrationRequired(this.value, (CardImageBuilder) obj);
            case 22:
                return DefaultCalibrationStateCardContentProvider.titleCalibrationTemporarilyUnavailable(this.value, (CardHeaderBuilder) obj);
            case 23:
                return DefaultCalibrationStateCardContentProvider.imageCalibrationTemporarilyUnavailable(this.value, (CardImageBuilder) obj);
            case 24:
                return DefaultCalibrationStateCardContentProvider.contentCalibrationTemporarilyUnavailable(this.value, (CardContentBuilder) obj);
            case 25:
                return DefaultCalibrationStateCardContentProvider.titleFinalCalibrationRecommended(this.value, (CardHeaderBuilder) obj);
            case 26:
                return DefaultCalibrationStateCardContentProvider.titleUnrecognisedCalibrations(this.value, (CardHeaderBuilder) obj);
            case 27:
                return DefaultCalibrationStateCardContentProvider.imageUnrecognisedCalibrations(this.value, (CardImageBuilder) obj);
            case 28:
                return DefaultCalibrationStateCardContentProvider.imageFinalCalibrationRecommended(this.value, (CardImageBuilder) obj);
            // Reached for selector 29 and for any value not matched above.
            default:
                return DefaultCgmStatusCardContentProvider.buildInUseWarningBatteryLowTitle(this.value, (CardHeaderBuilder) obj);
        }
    }

    /**
     * Argument order is value first and selector second, the reverse of the field declarations, so
     * swapping them silently picks a different branch.
     */
    public CardContentDispatcher(int value, int switchingField) {
        this.switching_field = switchingField;
        this.value = value;
    }

    /**
     * Fixes the selector to 12, so invoke always takes the counted loop branch with value as its
     * start index.
     */
    public CardContentDispatcher(LazyListState cardScope, int value) {
        this.switching_field = 12;
        this.value = value;
    }
}
