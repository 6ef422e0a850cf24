/*
 * Builds function objects that take a FutureLocation and pass it, with values captured at
 * construction, to the lambdas of confirmDeviceInsulinBrand, currentDeviceInsulinBrand or
 * selectDeviceInsulinBrand in DefaultPenNavigator. Each of the three constructors fixes the index
 * and decides what the shared fields arg1, arg2 and arg3 hold, and invoke casts them back to
 * match. Every variant captures an Animation and a duration.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.common.entity.insulin.InsulinType;
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import core.e_2;

// Shared location-building function object; the index selects which DefaultPenNavigator lambda runs.
public final class PenNavigationFlowLambda implements Function1 {
    public final int index;
    public final Animation animation;
    /**
     * Holds an InsulinType for index 0, a Function0 for index 1 and a
     * SelectPenDeviceInsulinBrandFlowRes for index 2. The cast in invoke has to match the
     * constructor that ran.
     */
    public final Object arg1;
    public final Function0 arg2;
    public final e_2 arg3;
    public final long duration;

    public PenNavigationFlowLambda(Animation animation, long duration, InsulinType insulinType, Function0 arg2, Function0 arg3) {
        this.index = 0;
        this.animation = animation;
        this.duration = duration;
        this.arg1 = insulinType;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is final and only the three constructors set it, to 0, 1 or 2, so the default
        // branch runs only for index 2. Argument positions differ per case: index 1 passes arg1
        // last, and index 2 passes the flow result before the duration.
        switch (this.index) {
            case 0:
                return DefaultPenNavigator.confirmDeviceInsulinBrand$lambda$2$lambda$1(this.animation, this.duration, (InsulinType) this.arg1, this.arg2, (Function0) this.arg3, (FutureLocation) obj);
            case 1:
                return DefaultPenNavigator.currentDeviceInsulinBrand$lambda$6$lambda$5(this.animation, this.duration, this.arg2, (Function0) this.arg3, (Function0) this.arg1, (FutureLocation) obj);
            default:
                return DefaultPenNavigator.selectDeviceInsulinBrand$lambda$11$lambda$10(this.animation, (SelectPenDeviceInsulinBrandFlowRes) this.arg1, this.duration, (Function2) this.arg3, this.arg2, (FutureLocation) obj);
        }
    }

    public PenNavigationFlowLambda(Animation animation, long duration, Function0 arg2, Function0 arg3, Function0 arg1) {
        this.index = 1;
        this.animation = animation;
        this.duration = duration;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    public PenNavigationFlowLambda(Animation animation, SelectPenDeviceInsulinBrandFlowRes flowRes, long duration, Function2 arg3, Function0 arg2) {
        this.index = 2;
        this.animation = animation;
        this.arg1 = flowRes;
        this.duration = duration;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }
}
