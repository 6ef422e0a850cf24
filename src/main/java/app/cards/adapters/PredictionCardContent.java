/*
 * Wraps an int and a no-argument action as a function over a CardContentBuilder. Both values go to
 * DefaultPredictionCardFactory.buildContent when kind is 0 and to buildContentVariant for any
 * other kind.
 */
package app.cards.adapters;

import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory;
import com.meldalio.ui.components.cards.builder.content.CardContentBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PredictionCardContent implements Function1 {
    public final int kind;
    public final int value;
    public final Function0 action;

    public PredictionCardContent(int value, int kind, Function0 action) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object builder) {
        // Both branches cast the argument to CardContentBuilder, so an argument of another type
        // throws ClassCastException whatever kind is set.
        switch (this.kind) {
            case 0:
                return DefaultPredictionCardFactory.buildContent(this.value, this.action, (CardContentBuilder) builder);
            default:
                return DefaultPredictionCardFactory.buildContentVariant(this.value, this.action, (CardContentBuilder) builder);
        }
    }
}
