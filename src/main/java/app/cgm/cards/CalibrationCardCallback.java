/*
 * Folds the click handler and the primary-button setup of the calibration-available card into one
 * function bound to a provider, with the selector choosing between them.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function1;

public final class CalibrationCardCallback
implements Function1 {
    public final DefaultCalibrationStateCardContentProvider provider;
    public final int selector;

    public CalibrationCardCallback(DefaultCalibrationStateCardContentProvider defaultCalibrationStateCardContentProvider, int n) {
        this.selector = n;
        this.provider = defaultCalibrationStateCardContentProvider;
    }

    @Override
    public final Object invoke(Object object) {
        // Only 0 takes the click path and needs a UserActionContext. Every other value, negative
        // ones included, builds the button and needs a CardButtonBuilder.
        return switch (this.selector) {
            case 0 -> DefaultCalibrationStateCardContentProvider.clickCalibrationAvailableAt(this.provider, (UserActionContext)object);
            default -> DefaultCalibrationStateCardContentProvider.primaryButtonCalibrationAvailableAt(this.provider, (CardButtonBuilder)object);
        };
    }
}
