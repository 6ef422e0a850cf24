/*
 * Packs three composable icon lambdas into one Function2 class. The held IconData is passed,
 * together with the caller's Composer and int, to the lambda that functionId selects.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.component.MeldaLioDialogKt;

import icon.IconData;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int functionId;
    public final IconData icon;

    public ComposeLambda(IconData iconData, int i) {
        this.functionId = i;
        this.icon = iconData;
    }

    // functionId selects which composable body is rendered
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 renders the toggle-item icon and 1 the text-item icon; every other value falls to the
        // dialog list-item preview. obj2 must be an Integer, or the cast fails.
        switch (this.functionId) {
            case 0:
                return BolusCalculatorSettingsItemsKt.RenderToggleItemIcon$lambda$41$lambda$40(this.icon, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return BolusCalculatorSettingsItemsKt.RenderTextItemIcon$lambda$38$lambda$37(this.icon, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MeldaLioDialogKt.PreviewListItem$lambda$9$lambda$7(this.icon, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
