/*
 * Serves as a composable lambda with two behaviours chosen by kind. Kind 0 reads the picker state,
 * converts it to a nullable LocalDate and hands that to content. Any other kind draws a Surface
 * whose body is a new kind-0 instance with the same content and state. Either branch first checks
 * the low two bits of the Integer argument and may skip the group.
 */
package app.datepicker;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.feature.support.k2_2;

import androidx.compose.runtime.ComposerImpl;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r1.k;

import app.ui.util2.DateConversionsKt;

import app.compose3.PanelComponents;

public final class DatePickerLambda implements Function2 {
    // 0 renders the content for the selected date; any other value wraps that in a panel.
    public final int kind;
    public final Function3 content;
    public final DatePickerState state;

    public DatePickerLambda(Function3 ternaryFunction, DatePickerState datePickerState, int i) {
        this.kind = i;
        this.content = ternaryFunction;
        this.state = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LocalDate localDate;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The group is skipped only when the low two bits equal 2 and S() also returns
                // true. For example, 6 & 3 = 2 leads to the S() check, while 7 & 3 = 3 always
                // renders.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    DatePickerState datePickerState = this.state;
                    // state must be a k2_2, or this cast throws ClassCastException.
                    Long l = ((k2_2) datePickerState).b();
                    if (l != null) {
                        localDate = DateConversionsKt.millisToLocalDate(l.longValue());
                    } else {
                        // A null b() result reaches content as a null date rather than being
                        // skipped.
                        localDate = null;
                    }
                    this.content.invoke(localDate, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).S()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The inner instance is built with kind 0, so the Surface body runs the date
                    // branch above.
                    PanelComponents.Surface(0L, null, k.d(858593279, new DatePickerLambda(this.content, this.state, 0), composer2), composer2, 384, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
