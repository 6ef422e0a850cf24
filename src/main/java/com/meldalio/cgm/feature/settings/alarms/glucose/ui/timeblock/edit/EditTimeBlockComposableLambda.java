/*
 * Records the arguments of one of five composable calls and replays them when invoked with a
 * Composer and an int of change flags. Each constructor sets classId and spreads its parameters
 * over the same shared slots, so what data, text, modifier and option hold depends on classId, and
 * invoke casts them back in the order its target expects. The targets are the time-block dialog
 * content, a food type bottom sheet, a floating action button, an alert dialog button and a call
 * to m_2.f.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.common.tag.TagProvider;
import com.meldalio.logbook.features.editentry.foodtype.FoodTypeBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioFloatingActionButtonKt;
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.picker.i3_2;
import app.picker.m_2;

import icon.e_2;

import ui.draw.r0_2;

import app.dispatch6.r_2;

import androidx.compose.ui.text.TextStyle;

import java.time.LocalTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose5.d_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EditTimeBlockComposableLambda implements Function2 {
    // Selects which composable is recomposed on invoke.
    public final int classId;
    /**
     * Slots are typed Object because their contents differ by id: text holds a String for ids 0, 2
     * and 3, a List for id 1 and an i3_2 for id 4.
     */
    public final Object data;
    public final Object text;
    /**
     * Typed Function0 in all five variants, so invoke never casts it.
     */
    public final Function0 callback;
    public final boolean flag;
    public final Object modifier;
    public final Object option;
    /**
     * changed and defaults are the two flag ints captured at construction; ids 0 to 3 pass both on
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Id 0, for the dialog content: text is the label, data the LocalTime, option the Function1
     * and callback the Function0.
     */
    public EditTimeBlockComposableLambda(String str, LocalTime localTime, boolean z, Modifier modifier, Function1 function1, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.text = str;
        this.data = localTime;
        this.flag = z;
        this.modifier = modifier;
        this.option = function1;
        this.callback = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return EditTimeBlockDialogKt.invokeDialogContent((String) this.text, (LocalTime) this.data, this.flag, (Modifier) this.modifier, (Function1) this.option, this.callback, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FoodTypeBottomSheetKt.recomposeFoodTypeBottomSheet(this.flag, (List) this.text, (TagProvider) this.data, (Function1) this.option, this.callback, (Modifier) this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MeldaLioFloatingActionButtonKt.recomposeFloatingActionButton((String) this.text, (e_2) this.data, this.callback, (Modifier) this.modifier, this.flag, (MeldaLioContainerColors) this.option, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MeldaLioAlertDialogKt.recomposeDialogButton((AlertDialogData.Text) this.data, (String) this.text, this.callback, this.flag, (TextStyle) this.modifier, (Function0) this.option, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Only this path rewrites flags: OR with 1 sets bit 0 before updateChangedFlags,
                // so a captured changed of 4 enters as 5; this path also returns Unit itself
                // rather than the target's result.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // m_2.f takes the Composer before both flag ints and receives defaults unaltered,
                // unlike the other targets, which take changed and defaults ahead of the Composer.
                m_2.f(this.callback, (Modifier) this.modifier, this.flag, (i3_2) this.text, (r0_2) this.data, (d_2) this.option, (Composer) obj, updatedChanged, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Id 4, the one reached through default: text holds the i3_2, data the r0_2 and option the
     * d_2.
     */
    public EditTimeBlockComposableLambda(Function0 function0, Modifier modifier, boolean z, i3_2 colors, r0_2 interaction, d_2 content, int i, int i2) {
        this.classId = 4;
        this.callback = function0;
        this.modifier = modifier;
        this.flag = z;
        this.text = colors;
        this.data = interaction;
        this.option = content;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Id 3, for the alert dialog button: data holds the dialog text, modifier the TextStyle and
     * option a second Function0.
     */
    public EditTimeBlockComposableLambda(AlertDialogData.Text dialogText, String str, Function0 function0, boolean z, TextStyle style, Function0 function02, int i, int i2) {
        this.classId = 3;
        this.data = dialogText;
        this.text = str;
        this.callback = function0;
        this.flag = z;
        this.modifier = style;
        this.option = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Id 1, for the bottom sheet: text holds the List, data the TagProvider and option the
     * Function1.
     */
    public EditTimeBlockComposableLambda(boolean z, List list, TagProvider tagProvider, Function1 function1, Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = 1;
        this.flag = z;
        this.text = list;
        this.data = tagProvider;
        this.option = function1;
        this.callback = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Id 2, for the action button: data holds the icon and option the container colors.
     */
    public EditTimeBlockComposableLambda(String str, e_2 icon, Function0 function0, Modifier modifier, boolean z, MeldaLioContainerColors meldaLioContainerColors, int i, int i2) {
        this.classId = 2;
        this.text = str;
        this.data = icon;
        this.callback = function0;
        this.modifier = modifier;
        this.flag = z;
        this.option = meldaLioContainerColors;
        this.changed = i;
        this.defaults = i2;
    }
}
