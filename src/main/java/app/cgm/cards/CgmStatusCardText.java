/*
 * Fills sensor-expiry card content for the 2-hour or 24-hour case. It passes two stored ints, a
 * text and the CardContentBuilder from invoke to a provider method.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class CgmStatusCardText
implements Function1 {
    public final int selector;
    public final int first;
    public final String text;
    public final int second;

    /**
     * The selector is the third parameter, between the two ints and the text. 0 picks the 2-hour
     * content and any other value the 24-hour content.
     */
    public CgmStatusCardText(int n, int n2, int n3, String string) {
        this.selector = n3;
        this.first = n;
        this.second = n2;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object) {
        return switch (this.selector) {
            case 0 -> DefaultCgmStatusCardContentProvider.buildSensorExpiry2HoursContent(this.first, this.second, this.text, (CardContentBuilder)object);
            default -> DefaultCgmStatusCardContentProvider.buildSensorExpiry24HoursContent(this.first, this.second, this.text, (CardContentBuilder)object);
        };
    }
}
