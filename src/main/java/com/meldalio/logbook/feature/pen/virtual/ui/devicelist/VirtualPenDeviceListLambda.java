/*
 * Bundles two composable bodies of the device list fragment into one Function2 class. Each
 * instance holds the fragment and an id. invoke casts its arguments to a Composer and an int, then
 * forwards them to the static fragment function that the id picks.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which fragment content it renders.
public final class VirtualPenDeviceListLambda implements Function2 {
    public final int id;
    public final VirtualPenDeviceListFragment fragment;

    public VirtualPenDeviceListLambda(VirtualPenDeviceListFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 renders the back button content. Any other id, not just 1, renders the screen
        // content.
        switch (id) {
            case 0:
                // obj2 is cast to Integer and unboxed, so a null or non-Integer second argument
                // throws.
                return VirtualPenDeviceListFragment.backButtonContent$lambda$1(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VirtualPenDeviceListFragment.screenContent$lambda$2(this.fragment, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
