/*
 * Carries two ints and a String so a CardContentBuilder can be handed to one of two static methods
 * on the CGM status provider. No provider instance is captured here.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

public final class CgmStatusTextBuilder implements Function1 {
    public final int index;
    public final int first;
    public final int second;
    public final String text;

    /**
     * The parameter order is first, second, index, text, which differs from field order. Index 0
     * picks one target and every other value picks the other.
     */
    public CgmStatusTextBuilder(int first, int second, int index, String text) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultCgmStatusCardContentProvider.y(this.first, this.second, this.text, (CardContentBuilder) obj);
            default:
                return DefaultCgmStatusCardContentProvider.L(this.first, this.second, this.text, (CardContentBuilder) obj);
        }
    }
}
