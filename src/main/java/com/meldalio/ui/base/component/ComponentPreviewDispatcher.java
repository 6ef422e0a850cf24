/*
 * Forwards a two-argument Compose call to one of thirty static preview or content functions spread
 * across several feature and UI packages, picked by classId. Every target has the same shape: the
 * stored changed value first, then the Composer, then the flags unwrapped to an int. Its return
 * value is passed back unchanged. The object holds only the two ints set at construction.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsCardViewKt;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffoldKt;
import com.meldalio.ui.base.MeldaLioColorsKt;
import com.meldalio.ui.base.MeldaLioThemeKt;
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreviewKt;
import com.meldalio.ui.base.preview.windowinsetspreview.CameraCutoutKt;
import com.meldalio.ui.base.preview.windowinsetspreview.NavigationBarKt;
import com.meldalio.ui.base.preview.windowinsetspreview.StatusBarKt;
import com.meldalio.ui.base.preview.windowinsetspreview.WindowInsetsPreviewKt;
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicatorKt;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt;
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewKt;

import kotlin.jvm.functions.Function2;

/**
 * Used as a Function2 value, so callers see only Object parameters and results; the casts in
 * invoke are the only type checks.
 */
public final class ComponentPreviewDispatcher implements Function2 {
    public final int classId;
    /**
     * Stored once and given as the first argument to every target, independent of the flags that
     * arrive at each invoke.
     */
    public final int changed;

    /**
     * Parameters come changed first, then classId; both are int, so swapped arguments still
     * compile and select a different target.
     */
    public ComponentPreviewDispatcher(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int intValue;
        // Unwrapped before the switch, so null flags throw NullPointerException even for the
        // default branch.
        intValue = ((Integer) flags).intValue();
        // Ids 0 to 28 each name one target; all others fall through to default.
        switch (this.classId) {
            case 0:
                return MeldaLioTagKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 1:
                return MeldaLioTextKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 2:
                return MeldaLioTimePickerDialogKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 3:
                return MeldaLioToggleKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 4:
                return MeldaLioTooltipKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 5:
                // Ids 5 and 6 both go to CameraCutoutKt but to two different functions,
                // invokeCameraCutout and invokePreview.
                return CameraCutoutKt.invokeCameraCutout(this.changed, (Composer) composer, intValue);
            case 6:
                return CameraCutoutKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 7:
                return NavigationBarKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 8:
                return StatusBarKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 9:
                return WindowInsetsPreviewKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 10:
                return MeldaLioLoadingIndicatorKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 11:
                // Ids 11 to 13 select three ToolbarViewContentKt functions; their order in this
                // switch is the only link between id and function.
                return ToolbarViewContentKt.previewTitleRecompose(this.changed, (Composer) composer, intValue);
            case 12:
                return ToolbarViewContentKt.previewNavigationIconRecompose(this.changed, (Composer) composer, intValue);
            case 13:
                return ToolbarViewContentKt.previewActionsRecompose(this.changed, (Composer) composer, intValue);
            case 14:
                return ExpandedDarkModeWarningViewKt.invokePreview(this.changed, (Composer) composer, intValue);
            case 15:
                return AgpRepresentationBgLevelsCardViewKt.preview(this.changed, (Composer) composer, intValue);
            case 16:
                return MeldaLioIntroScaffoldKt.invokePreview(this.changed, (Composer) composer, intValue);
            // Ids 17 to 27 form one unbroken run of MeldaLioColorsKt previews, one per function;
            // for example id 19 reaches invokePreviewMyCarbs.
            case 17:
                return MeldaLioColorsKt.invokePreviewMyHypo(this.changed, (Composer) composer, intValue);
            case 18:
                return MeldaLioColorsKt.invokePreviewMyWeight(this.changed, (Composer) composer, intValue);
            case 19:
                return MeldaLioColorsKt.invokePreviewMyCarbs(this.changed, (Composer) composer, intValue);
            case 20:
                return MeldaLioColorsKt.invokePreviewMyCarrot(this.changed, (Composer) composer, intValue);
            case 21:
                return MeldaLioColorsKt.invokePreviewMyBrand(this.changed, (Composer) composer, intValue);
            case 22:
                return MeldaLioColorsKt.invokePreviewMyBolus(this.changed, (Composer) composer, intValue);
            case 23:
                return MeldaLioColorsKt.invokePreviewBlackGrayWhite(this.changed, (Composer) composer, intValue);
            case 24:
                return MeldaLioColorsKt.invokePreviewMyActivity(this.changed, (Composer) composer, intValue);
            case 25:
                return MeldaLioColorsKt.invokePreviewMyPressure(this.changed, (Composer) composer, intValue);
            case 26:
                return MeldaLioColorsKt.invokePreviewMyBasal(this.changed, (Composer) composer, intValue);
            case 27:
                return MeldaLioColorsKt.invokePreviewMyHoney(this.changed, (Composer) composer, intValue);
            case 28:
                return MeldaLioThemeKt.invokePreview(this.changed, (Composer) composer, intValue);
            // Id 29 and any id outside 0 to 28, such as -1, end here in invokeSpacerLambda.
            default:
                return MeldaLioComponentPreviewKt.invokeSpacerLambda(this.changed, (Composer) composer, intValue);
        }
    }
}
