package com.meldalio.logbook.feature.testsection.pen;

import androidx.fragment.app.Fragment;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument callback that dispatches on its index to one of the
 * pen version lambdas using the captured converter and navigator.
 */
public final class NavigatorConverterSwitchThunk implements Function1 {
    public final int switching_field;
    public final SourceTypeConverter sourceTypeConverter;
    public final MainNavigator mainNavigator;

    /**
     * The converter comes before the navigator, the same order both lambdas take. Index 0 shows
     * the pen-too-old screen, and every other value shows the pen-too-new screen.
     */
    public NavigatorConverterSwitchThunk(SourceTypeConverter sourceTypeConverter, MainNavigator mainNavigator, int i) {
        this.switching_field = i;
        this.sourceTypeConverter = sourceTypeConverter;
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Object showPenTooOld$lambda$17;
        Object showPenTooNew$lambda$19;
        int i = this.switching_field;
        SourceTypeConverter sourceTypeConverter = this.sourceTypeConverter;
        MainNavigator mainNavigator = this.mainNavigator;
        // The argument is cast before the switch, so an argument that is not an Fragment fails before
        // either screen is shown.
        Fragment fragment = (Fragment) obj;
        switch (i) {
            case 0:
                showPenTooOld$lambda$17 = PenDebugToolsTestSection.showPenTooOld$lambda$17(sourceTypeConverter, mainNavigator, fragment);
                return showPenTooOld$lambda$17;
            default:
                showPenTooNew$lambda$19 = PenDebugToolsTestSection.showPenTooNew$lambda$19(sourceTypeConverter, mainNavigator, fragment);
                return showPenTooNew$lambda$19;
        }
    }
}
