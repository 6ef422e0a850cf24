/*
 * Binds a PendingIntent to either the click handler or the primary-button setup of the
 * unrecognised-calibrations card, as the selector says. No provider is held, because both targets
 * are static calls that take the intent.
 */
package app.cgm.cards;

import android.app.PendingIntent;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function1;

public final class CalibrationPendingIntentAction
implements Function1 {
    public final PendingIntent pendingIntent;
    public final int selector;

    public CalibrationPendingIntentAction(PendingIntent pendingIntent, int n) {
        this.selector = n;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 means the click, and any other selector builds the button.
        return switch (this.selector) {
            case 0 -> DefaultCalibrationStateCardContentProvider.clickUnrecognisedCalibrations(this.pendingIntent, (UserActionContext)object);
            default -> DefaultCalibrationStateCardContentProvider.primaryButtonUnrecognisedCalibrations(this.pendingIntent, (CardButtonBuilder)object);
        };
    }
}
