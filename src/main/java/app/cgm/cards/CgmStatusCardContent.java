/*
 * Fills card content for the end-of-life regular, end-of-life fault or low-battery warning status.
 * It passes three stored ints, the provider and the CardContentBuilder given to invoke to the
 * provider method the selector names.
 */
package app.cgm.cards;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;

public final class CgmStatusCardContent
implements Function1 {
    public final int selector;
    public final int first;
    public final int third;
    public final int second;
    public final DefaultCgmStatusCardContentProvider provider;

    /**
     * The three ints are stored as first, second and third in parameter order and passed on in
     * that same order, so each means whatever the target method gives that position. The selector
     * is the last argument.
     */
    public CgmStatusCardContent(int n, int n2, int n3, DefaultCgmStatusCardContentProvider defaultCgmStatusCardContentProvider, int n4) {
        this.selector = n4;
        this.first = n;
        this.second = n2;
        this.third = n3;
        this.provider = defaultCgmStatusCardContentProvider;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 gives the regular content, 1 the fault content, and anything else the battery warning.
        return switch (this.selector) {
            case 1 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeFaultContent(this.first, this.second, this.third, this.provider, (CardContentBuilder)object);
            case 0 -> DefaultCgmStatusCardContentProvider.buildEndOfLifeRegularContent(this.first, this.second, this.third, this.provider, (CardContentBuilder)object);
            default -> DefaultCgmStatusCardContentProvider.buildInUseWarningBatteryLowContent(this.first, this.second, this.third, this.provider, (CardContentBuilder)object);
        };
    }
}
