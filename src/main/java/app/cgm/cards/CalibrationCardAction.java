/*
 * Wraps four calibration-card callbacks in one single-argument function tied to a provider and a
 * CGM id. The int selector fixed at construction picks which static provider method invoke
 * forwards to, together with the provider, the id and the argument.
 */
package app.cgm.cards;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function1;

public final class CalibrationCardAction
implements Function1 {
    public final DefaultCalibrationStateCardContentProvider provider;
    public final CgmId cgmId;
    public final int selector;

    /**
     * The selector is the last parameter here. All three fields are final, so a built instance
     * always forwards to the same target.
     */
    public CalibrationCardAction(DefaultCalibrationStateCardContentProvider defaultCalibrationStateCardContentProvider, CgmId cgmId, int n) {
        this.selector = n;
        this.provider = defaultCalibrationStateCardContentProvider;
        this.cgmId = cgmId;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors 1 and 2 cast the argument to CardButtonBuilder. Selector 0 and any other value
        // cast it to UserActionContext, so a mismatched argument fails with ClassCastException.
        return switch (this.selector) {
            case 1 -> DefaultCalibrationStateCardContentProvider.primaryButtonCalibrationRequired(this.provider, this.cgmId, (CardButtonBuilder)object);
            case 2 -> DefaultCalibrationStateCardContentProvider.primaryButtonFinalCalibrationRecommended(this.provider, this.cgmId, (CardButtonBuilder)object);
            case 0 -> DefaultCalibrationStateCardContentProvider.clickFinalCalibrationRecommended(this.provider, this.cgmId, (UserActionContext)object);
            default -> DefaultCalibrationStateCardContentProvider.clickCalibrationRequired(this.provider, this.cgmId, (UserActionContext)object);
        };
    }
}
