/*
 * Packs four one-argument callbacks into one Function1 that carries a calibration card provider
 * and a CgmId. invoke forwards both, plus its argument, to the provider's static method chosen by
 * index.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.entity.cgm.CgmId;
import com.meldalio.cgm.feature.status.notifier.card.DefaultCalibrationStateCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

public final class CalibrationStateCardAction implements Function1 {
    /**
     * Index 0 and the default branch (3, or any value outside 0 to 2) expect a UserActionContext,
     * while 1 and 2 expect a CardButtonBuilder.
     */
    public final int index;
    public final DefaultCalibrationStateCardContentProvider provider;
    public final CgmId cgmId;

    public CalibrationStateCardAction(DefaultCalibrationStateCardContentProvider provider, CgmId id, int index) {
        this.index = index;
        this.provider = provider;
        this.cgmId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The provider and cgmId captured at construction are passed along unchanged on
                // every call, so each invocation works on those same instances.
                return DefaultCalibrationStateCardContentProvider.z(this.provider, this.cgmId, (UserActionContext) obj);
            case 1:
                return DefaultCalibrationStateCardContentProvider.e(this.provider, this.cgmId, (CardButtonBuilder) obj);
            case 2:
                return DefaultCalibrationStateCardContentProvider.j(this.provider, this.cgmId, (CardButtonBuilder) obj);
            default:
                return DefaultCalibrationStateCardContentProvider.r(this.provider, this.cgmId, (UserActionContext) obj);
        }
    }
}
