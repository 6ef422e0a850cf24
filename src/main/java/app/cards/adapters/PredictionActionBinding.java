/*
 * Turns a stored Function2 callback and a start and end Instant into a one-argument function that
 * calls one of two DefaultPredictionCardFactory methods. The kind fixed at construction chooses
 * the method and also the type the argument must have: a CardButtonBuilder for kind 0 and a
 * UserActionContext for any other kind.
 */
package app.cards.adapters;

import com.meldalio.cgm.feature.prediction.android.card.DefaultPredictionCardFactory;
import com.meldalio.ui.components.cards.UserActionContext;
import com.meldalio.ui.components.cards.builder.CardButtonBuilder;

import kotlin.jvm.functions.Function1;

import java.time.Instant;

import kotlin.jvm.functions.Function2;

public final class PredictionActionBinding implements Function1 {
    public final int kind;
    public final Function2 callback;
    public final Instant startTime;
    public final Instant endTime;

    public PredictionActionBinding(Function2 callback, Instant startTime, Instant endTime, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only 0 selects the button path. Values such as 1 or -1 fall to the click path, and an
        // argument of the wrong type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                return DefaultPredictionCardFactory.shortTermHypoButton(this.callback, this.startTime, this.endTime, (CardButtonBuilder) argument);
            default:
                return DefaultPredictionCardFactory.shortTermHypoClick(this.callback, this.startTime, this.endTime, (UserActionContext) argument);
        }
    }
}
