/*
 * Two-argument callback that takes a Composer and an integer and forwards its stored fields to one
 * of seven composable entry points chosen by kind. The constructors fix the kind: the
 * Modifier-first form gives 0, the selection-direction form gives 1 and the snackbar form gives 6,
 * while the general form takes the kind explicitly. The two Object fields hold different types for
 * each kind. Each branch's casts therefore depend on the constructor that filled those fields.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.ComposeGestureState;
import app.picker.PickerOptions;
import app.picker.PickerState;
import app.snackbar.JelloSnackbar;
import app.snackbar.SnackbarData;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;
import com.meldalio.logbook.feature.report.logbook.LogbookReportViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

import jello.slider.RangeSliderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 reaches the snackbar branch.
     */
    public final int kind;
    public final Object modifier;
    public final Object content;
    public final boolean enabled;
    /**
     * Changed-flag bits forwarded to the target; most branches set bit 1 on them first, but cases
     * 2 and 3 pass them unchanged.
     */
    public final int changedFlags;

    public ComposeContentLambda(Modifier modifier, Function0 function0, boolean z, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = function0;
        this.enabled = z;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the stored flags before they pass through updateChangedFlags. For
                // example, stored flags 4 become 5.
                int x = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                w1_2.e((Modifier) this.modifier, (Function0) this.content, this.enabled, composer, x);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int x2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                w1_2.g(this.enabled, (s3.SelectionDirection) this.modifier, (ComposeStateHolder) this.content, composer2, x2);
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 pass the stored flags unchanged along with the incoming integer,
                // so the callee handles them, and they return whatever the callee returns.
                return LogbookReportViewKt.p((String) this.modifier, this.enabled, (Function0) this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return EnabledFeaturesSearchViewKt.renderFeatureListItem((EnabledFeature) this.modifier, this.enabled, (Function0) this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int x3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RangeSliderComponents.SliderTrack((PickerState) this.modifier, this.enabled, (PickerOptions) this.content, composer3, x3);
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int x4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                jf.ComposableSheet.d((PickerState) this.modifier, this.enabled, (ComposeGestureState) this.content, composer4, x4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int x5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The snackbar constructor put the SnackbarData in content and the Modifier in
                // modifier, so the argument order here differs from the field order.
                JelloSnackbar.JelloSnackbar((SnackbarData) this.content, (Modifier) this.modifier, this.enabled, composer5, x5);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form: the caller supplies the kind and must pass objects whose types match that
     * kind's casts in invoke. For example, kind 4 needs a PickerState and a PickerOptions.
     */
    public ComposeContentLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.modifier = obj;
        this.enabled = z;
        this.content = obj2;
        this.changedFlags = i;
    }

    public ComposeContentLambda(SnackbarData snackbarData, Modifier modifier, boolean z, int i) {
        this.kind = 6;
        this.content = snackbarData;
        this.modifier = modifier;
        this.enabled = z;
        this.changedFlags = i;
    }

    public ComposeContentLambda(boolean z, s3.SelectionDirection selectionDirection, ComposeStateHolder composeStateHolder, int i) {
        this.kind = 1;
        this.enabled = z;
        this.modifier = selectionDirection;
        this.content = composeStateHolder;
        this.changedFlags = i;
    }
}
