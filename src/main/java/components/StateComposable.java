/*
 * Replays a ButtonLambda.stateComposable call with a captured callback, Modifier, CardConfig and
 * float each time it is invoked with a Composer and an Integer. Only the composer and a fixed flag
 * value are supplied at call time.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import icons.CardCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateComposable implements Function2 {

    public final CardCallback callbacks;
    public final float content;
    public final Modifier header;
    public final CardConfig state;

    /**
     * Fields do not match their names: header holds the Modifier, state the CardConfig and content
     * the float.
     */
    public StateComposable(CardCallback interactor, Modifier modifier, CardConfig config, float f, int i) {
        this.callbacks = interactor;
        this.header = modifier;
        this.state = config;
        this.content = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are always the fixed 55 through updateChangedFlags, whatever Integer the caller supplies.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        // Order here is callbacks, Modifier, config, float, then composer and flags, matching the
        // constructor rather than the field names.
        ButtonLambda.stateComposable(this.callbacks, this.header, this.state, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
