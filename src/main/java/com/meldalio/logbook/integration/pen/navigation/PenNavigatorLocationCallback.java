/*
 * Packs three DefaultPenNavigator location setups behind one Function1 that receives the
 * FutureLocation to configure. Each constructor fixes kind and stores its arguments in shared,
 * loosely typed fields. invoke casts those fields back to the types that kind's setup method
 * expects.
 */
package com.meldalio.logbook.integration.pen.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.meldalio.architecture.navigation.Animation;
import com.meldalio.architecture.navigation.location.FutureLocation;
import com.meldalio.common.entity.insulin.InsulinType;
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes;

import ju.e_2;

import kotlin.jvm.functions.Function2;

public final class PenNavigatorLocationCallback implements Function1 {
    public final int kind;
    public final Animation animation;
    public final long id;
    public final Object argument;
    public final Function0 callback;
    public final e_2 function;

    /**
     * For kind 0, argument holds the InsulinType and function holds the second no-arg callback,
     * which invoke casts back to Function0.
     */
    public PenNavigatorLocationCallback(Animation animation, long j, InsulinType insulinType, Function0 noArgFunction, Function0 noArgFunction2) {
        this.kind = 0;
        this.animation = animation;
        this.id = j;
        this.argument = insulinType;
        this.callback = noArgFunction;
        this.function = noArgFunction2;
    }

    /**
     * Kind 1 stores its three no-arg callbacks as callback, function and argument in that order.
     * invoke passes them to setUpCallbackLocation in that same order.
     */
    public PenNavigatorLocationCallback(Animation animation, long j, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3) {
        this.kind = 1;
        this.animation = animation;
        this.id = j;
        this.callback = noArgFunction;
        this.function = noArgFunction2;
        this.argument = noArgFunction3;
    }

    /**
     * Kind 2 keeps the flow result in argument and the two-argument function in function. invoke
     * casts the latter to Function2 for setUpInsulinBrandLocation.
     */
    public PenNavigatorLocationCallback(Animation animation, SelectPenDeviceInsulinBrandFlowRes selectPenDeviceInsulinBrandFlowRes, long j, Function2 function2, Function0 noArgFunction) {
        this.kind = 2;
        this.animation = animation;
        this.argument = selectPenDeviceInsulinBrandFlowRes;
        this.id = j;
        this.function = function2;
        this.callback = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind is set only by the three constructors, to 0, 1 or 2, so each branch sees the field
        // types its own constructor stored.
        switch (this.kind) {
            case 0:
                return DefaultPenNavigator.setUpInsulinTypeLocation(this.animation, this.id, (InsulinType) this.argument, this.callback, (Function0) this.function, (FutureLocation) obj);
            case 1:
                return DefaultPenNavigator.setUpCallbackLocation(this.animation, this.id, this.callback, (Function0) this.function, (Function0) this.argument, (FutureLocation) obj);
            default:
                return DefaultPenNavigator.setUpInsulinBrandLocation(this.animation, (SelectPenDeviceInsulinBrandFlowRes) this.argument, this.id, (Function2) this.function, this.callback, (FutureLocation) obj);
        }
    }
}
