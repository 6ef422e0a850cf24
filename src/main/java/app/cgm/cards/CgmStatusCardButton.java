/*
 * Builds one of three CGM status card buttons (end of life regular, end of life fault, or
 * low-battery warning). It forwards the stored int, the provider and the CardButtonBuilder given
 * to invoke to the static provider method the selector picks.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function1;

public final class CgmStatusCardButton
implements Function1 {
    public final int selector;
    public final int value;
    public final DefaultCgmStatusCardContentProvider provider;

    /**
     * The parameter order is value, provider, selector. Only 0 and 1 are named, so 2 or any other
     * number gives the low-battery button.
     */
    public CgmStatusCardButton(int n, DefaultCgmStatusCardContentProvider defaultCgmStatusCardContentProvider, int n2) {
        this.selector = n2;
        this.value = n;
        this.provider = defaultCgmStatusCardContentProvider;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (this.selector) {
            case 0 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeRegularButton(this.value, this.provider, (CardButtonBuilder)object);
            case 1 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeFaultButton(this.value, this.provider, (CardButtonBuilder)object);
            default -> DefaultCgmStatusCardContentProvider.buildInUseWarningBatteryLowButton(this.value, this.provider, (CardButtonBuilder)object);
        };
    }
}
