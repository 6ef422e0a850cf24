/*
 * Bundles three callbacks that each need three ints plus the CGM status provider. invoke passes
 * the captured values in the order first, second, third, then the provider and the
 * CardContentBuilder argument, to the static method selected by index.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class CgmStatusContentBuilder implements Function1 {
    public final int index;
    public final int first;
    public final int second;
    public final int third;
    public final DefaultCgmStatusCardContentProvider provider;

    /**
     * The constructor takes index last but stores it first. Swapping the three int parameters
     * still compiles, so callers must keep first, second and third in the order the target methods
     * expect.
     */
    public CgmStatusContentBuilder(int first, int second, int third, DefaultCgmStatusCardContentProvider provider, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 and 1 each have a dedicated target, and every other value goes to the default
        // one. The per-branch provider local exists only to pass the field on.
        switch (this.index) {
            case 0:
                DefaultCgmStatusCardContentProvider provider = this.provider;
                return DefaultCgmStatusCardContentProvider.B(this.first, this.second, this.third, provider, (CardContentBuilder) obj);
            case 1:
                DefaultCgmStatusCardContentProvider provider2 = this.provider;
                return DefaultCgmStatusCardContentProvider.H(this.first, this.second, this.third, provider2, (CardContentBuilder) obj);
            default:
                DefaultCgmStatusCardContentProvider provider3 = this.provider;
                return DefaultCgmStatusCardContentProvider.C(this.first, this.second, this.third, provider3, (CardContentBuilder) obj);
        }
    }
}
