/*
 * Captures an Android PendingIntent and hands it, with the invoke argument, to one of two static
 * methods on the calibration card provider. Index 0 expects a UserActionContext and any other
 * index expects a CardButtonBuilder.
 */
package app.cgm.cards;

import android.app.PendingIntent;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

public final class PendingIntentCardAction implements Function1 {
    public final int index;
    public final PendingIntent intent;

    /**
     * The intent is stored as given; this wrapper neither sends nor inspects it.
     */
    public PendingIntentCardAction(PendingIntent intent, int index) {
        this.index = index;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        PendingIntent intent = this.intent;
        switch (index) {
            case 0:
                return DefaultCalibrationStateCardContentProvider.l(intent, (UserActionContext) obj);
            default:
                return DefaultCalibrationStateCardContentProvider.I(intent, (CardButtonBuilder) obj);
        }
    }
}
