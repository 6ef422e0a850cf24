/*
 * Captures only the calibration provider, with no CgmId. Index 0 forwards a UserActionContext, and
 * any other index forwards a CardButtonBuilder, each to a different static method on the provider.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

public final class CalibrationStateCardCallback implements Function1 {
    public final int index;
    public final DefaultCalibrationStateCardContentProvider provider;

    public CalibrationStateCardCallback(DefaultCalibrationStateCardContentProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are copied to locals before the switch. The cast happens inside each branch, so
        // the argument type is only checked once a branch is chosen.
        int index = this.index;
        DefaultCalibrationStateCardContentProvider provider = this.provider;
        switch (index) {
            case 0:
                return DefaultCalibrationStateCardContentProvider.k(provider, (UserActionContext) obj);
            default:
                return DefaultCalibrationStateCardContentProvider.h(provider, (CardButtonBuilder) obj);
        }
    }
}
