/*
 * Packages a SourceTypeConverter, a MainNavigator and an id as a Kotlin one-argument function;
 * invoke passes both captured objects plus the Fragment argument to one of two
 * PenDebugToolsTestSection methods and returns its result.
 */
package com.meldalio.logbook.feature.testsection.pen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;

public final class PenNavigatorAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final SourceTypeConverter sourceTypeConverter;
    public final MainNavigator mainNavigator;

    public PenNavigatorAction(SourceTypeConverter sourceTypeConverter, MainNavigator mainNavigator, int actionId) {
        this.actionId = actionId;
        this.sourceTypeConverter = sourceTypeConverter;
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 selects showPenTooOld, and every other id, negative ones included, falls
        // through to showPenTooNew. A non-Fragment argument throws ClassCastException.
        switch (this.actionId) {
            case 0:
                return PenDebugToolsTestSection.showPenTooOld(this.sourceTypeConverter, this.mainNavigator, (Fragment) obj);
            default:
                return PenDebugToolsTestSection.showPenTooNew(this.sourceTypeConverter, this.mainNavigator, (Fragment) obj);
        }
    }
}
