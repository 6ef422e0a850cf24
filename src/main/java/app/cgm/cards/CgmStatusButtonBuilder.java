/*
 * Wraps three callbacks that take a CardButtonBuilder. Each captures one int and the CGM status
 * provider, and invoke passes them with the incoming builder to the static method chosen by index.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

public final class CgmStatusButtonBuilder implements Function1 {
    public final int index;
    public final int value;
    public final DefaultCgmStatusCardContentProvider provider;

    public CgmStatusButtonBuilder(int value, DefaultCgmStatusCardContentProvider provider, int index) {
        this.index = index;
        this.value = value;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 and 1 have their own targets. Index 2 and every other value fall to the
        // default, so no index is rejected.
        switch (this.index) {
            case 0:
                return DefaultCgmStatusCardContentProvider.E(this.value, this.provider, (CardButtonBuilder) obj);
            case 1:
                return DefaultCgmStatusCardContentProvider.f(this.value, this.provider, (CardButtonBuilder) obj);
            default:
                return DefaultCgmStatusCardContentProvider.n(this.value, this.provider, (CardButtonBuilder) obj);
        }
    }
}
