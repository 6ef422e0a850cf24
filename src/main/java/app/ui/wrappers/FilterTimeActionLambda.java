/*
 * Composable callback that opens a date or time picker dialog. It passes the stored ZonedDateTime,
 * action and Function1 along with the Composer and Integer it receives.
 */
package app.ui.wrappers;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function2;

public final class FilterTimeActionLambda implements Function2 {

    public final Function0 action;
    public final int selector;
    public final Function1 state;
    public final ZonedDateTime time;

    /**
     * Constructor order is time, action, Function1, selector, matching the argument order of both
     * picker functions.
     */
    public FilterTimeActionLambda(ZonedDateTime zonedDateTime, Function0 function0, Function1 function1, int i) {
        this.selector = i;
        this.time = zonedDateTime;
        this.action = function0;
        this.state = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        int i = this.selector;
        ZonedDateTime zonedDateTime = this.time;
        Function0 function0 = this.action;
        Function1 function1 = this.state;
        Composer composer = (Composer) obj;

        // Selector 0 shows datePickerDialog; any other value shows modifiedSinceTimePicker.
        switch (i) {
            case 0:
                return QueryModifiedSinceFilterViewKt.datePickerDialog(zonedDateTime, function0, function1, composer, intValue);
            default:
                return QueryModifiedSinceFilterViewKt.modifiedSinceTimePicker(zonedDateTime, function0, function1, composer, intValue);
        }
    }
}
