/*
 * Renders the trailing icon of a date input. A clear button appears when the text in the value
 * state is non-empty, and a calendar button appears otherwise. Each branch caches its click
 * handler on the composer and reuses it while the handler's checks report no change. The clear
 * handler depends on both the value state and onChange, but the calendar handler is created only
 * when the stored object equals k.a. Both buttons receive the input's enabled flag unchanged.
 */
package app.datefield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.meldalio.android.companion.R;
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.StateCallbackLambda;
import com.meldalio.logbook.feature.marketinginappmessage.ViewStateLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dispatch6.j1_2;
import app.dispatch6.k;

import icon.DrawableIcon;
import icon.IconUtils;

import iconfactory.IconsFactory;

import jello.colors.JelloIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.modifier.ModifierUtils;


public final class DateInputIcon implements Function2 {
    public final j1_2 $dateState;
    public final boolean $enabled;
    public final Function1 $onChange;
    public final j1_2 $valueState;

    public DateInputIcon(j1_2 valueState, Function1 onChange, boolean enabled, j1_2 dateState) {
        this.$valueState = valueState;
        this.$onChange = onChange;
        this.$enabled = enabled;
        this.$dateState = dateState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // For example, changed = 6 has low bits 2, so the body runs only if S() returns false;
        // changed = 4 always runs it.
        if ((((Number) changed).intValue() & 3) != 2 || !composerImpl.S()) {
            j1_2 valueState = this.$valueState;
            // Only an empty string selects the calendar branch; any text, even a single space,
            // selects the clear branch.
            if (((String) valueState.getValue()).length() > 0) {
                // Each branch makes two A0 calls with its own constants and two v(false) calls;
                // keep those counts matched when editing either branch.
                composerImpl.A0(1771163699);
                DrawableIcon clearIcon = IconsFactory.clearIcon(IconUtils.DEFAULT);
                Modifier clearModifier = ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-date-input-clear-icon", null, null, 14);
                composerImpl.A0(-1633490746);
                // The non-short-circuit | makes both g calls run on every pass, so each input is
                // always checked.
                boolean inputsChanged = composerImpl.g(valueState) | composerImpl.g(this.$onChange);
                Object remembered = composerImpl.k0();
                // A new clear handler is built when either check reports true or when the stored
                // object equals k.a. The new handler is then passed to M0 for the next pass.
                if (inputsChanged || remembered == k.a) {
                    remembered = new StateCallbackLambda(this.$onChange, valueState, 1);
                    composerImpl.M0(remembered);
                }
                Function0 onClear = (Function0) remembered;
                composerImpl.v(false);
                JelloIconButtonKt.JelloIconButton(clearIcon, onClear, clearModifier, null, null, null, 0, 0, this.$enabled, composer, 0, 248);
                composerImpl.v(false);
            } else {
                composerImpl.A0(1771610471);
                DrawableIcon calendarIcon = new DrawableIcon(R.drawable.ic_jello_calendar, false);
                Modifier calendarModifier = ModifierUtils.withTestTag(Modifier.Companion, "test-tag-jello-date-input-calendar-icon", null, null, 14);
                // No input is checked here, so the handler built from the first dateState is kept
                // for as long as the stored object differs from k.a, even if a different dateState
                // arrives later.
                composerImpl.A0(5004770);
                Object remembered = composerImpl.k0();
                if (remembered == k.a) {
                    remembered = new ViewStateLambda(this.$dateState, 8);
                    composerImpl.M0(remembered);
                }
                Function0 onOpenCalendar = (Function0) remembered;
                composerImpl.v(false);
                JelloIconButtonKt.JelloIconButton(calendarIcon, onOpenCalendar, calendarModifier, null, null, null, 0, 0, this.$enabled, composer, 48, 248);
                composerImpl.v(false);
            }
        } else {
            composerImpl.s0();
        }
        return Unit.INSTANCE;
    }
}
