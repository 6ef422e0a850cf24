/*
 * Kotlin two-argument function used as a Compose content callback. invoke casts the first argument
 * to Composer, unboxes the second to an int, and forwards both with the screen to contentLambda
 * for index 0 or to themedContent for any other index.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Dispatches to one of the screen's composable callbacks, selected by index.
public final class DndAlarmsSettingsContent implements Function2 {
    public final int index;
    public final DndAlarmsSettingsScreen screen;

    public DndAlarmsSettingsContent(DndAlarmsSettingsScreen dndAlarmsSettingsScreen, int index) {
        this.index = index;
        this.screen = dndAlarmsSettingsScreen;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int index = this.index;
        Composer composer = (Composer) composerArgument;
        // A null or non-Integer second argument throws here before the screen is called.
        int intValue = ((Integer) changedArgument).intValue();
        DndAlarmsSettingsScreen dndAlarmsSettingsScreen = this.screen;
        switch (index) {
            case 0:
                return DndAlarmsSettingsScreen.contentLambda(dndAlarmsSettingsScreen, composer, intValue);
            default:
                return DndAlarmsSettingsScreen.themedContent(dndAlarmsSettingsScreen, composer, intValue);
        }
    }
}
