/*
 * Composable callback that renders one of two dialog button rows from
 * QueryModifiedSinceFilterViewKt. It passes the stored action, Function1 and MutableState along
 * with the Composer and Integer it receives.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class FilterContentLambda implements Function2 {
    public final Function0 action;
    /**
     * Holds a MutableState, handed through as the third argument of either button function.
     */
    public final MutableState modifier;
    public final int selector;
    public final Function1 state;

    public FilterContentLambda(Function0 function0, Function1 function1, MutableState mutableState, int i) {
        this.selector = i;
        this.action = function0;
        this.state = function1;
        this.modifier = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed before the Composer cast, so a null there throws first.
        int intValue = (Integer) obj2;
        int i = this.selector;
        Function0 function0 = this.action;
        Function1 function1 = this.state;
        MutableState mutableState = this.modifier;
        Composer composer = (Composer) obj;

        // Selector 0 gives the change index input buttons; any other value gives the text input
        // dialog buttons.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.changeIndexInputButtons(function0, function1, mutableState, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.textInputDialogButtons(function0, function1, mutableState, composer, intValue);
        }
    }
}
