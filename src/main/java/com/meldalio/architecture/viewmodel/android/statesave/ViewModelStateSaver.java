/*
 * Builds an Android Bundle for saved state, choosing how from the kind code given at construction
 * and casting the stored target to match. Kind 0 hands a SavedState to its helper, and kind 1
 * builds a selected-item bundle from a BottomNavigationItem. Any other kind treats the target as a
 * DataPointStore. Its quaternary and secondary maps are first written back through putValue, and
 * then every entry of its primary map becomes a key/value pair of the returned bundle.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import bundles.ResultUnwrapper;

import android.os.Bundle;

import app.datapoint.DataPointStore;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragmentContainerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import maps.MapCapacities;

import savedstate.ComposableBlock;

public final class ViewModelStateSaver implements ComposableBlock {
    /**
     * Selects the branch in a(). Any value other than 0 or 1 falls to the DataPointStore branch.
     */
    public final int kind;

    /**
     * The runtime type must match kind. A mismatch fails with ClassCastException inside a(),
     * before any bundle is built.
     */
    public final Object target;

    public ViewModelStateSaver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // savedstate.ComposableBlock
    public final Bundle a() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                return SavedState.a((SavedState) obj);
            case 1:
                return BottomNavigationItemRootFragmentContainerKt.createSelectedItemBundle((BottomNavigationItem) obj);
            default:
                DataPointStore dataPointStore = (DataPointStore) obj;
                // Each quaternary entry maps a String key to a MutableStateFlow. The flow's
                // current value is stored under the same key through putValue.
                Iterator it = MapCapacities.toMap((LinkedHashMap) dataPointStore.quaternary).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    dataPointStore.putValue(((MutableStateFlow) entry.getValue()).getValue(), str);
                }
                // Secondary entries hold nested ComposableBlock savers. Each one is asked for its
                // own a() result, and that result is stored under its key, so nested savers run as
                // part of this call.
                Iterator it2 = MapCapacities.toMap((LinkedHashMap) dataPointStore.secondary).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    String str2 = (String) entry2.getKey();
                    dataPointStore.putValue(((ComposableBlock) entry2.getValue()).a(), str2);
                }
                // Primary entries are turned into kotlin Pair objects with the key cast to String.
                // The list is presized to the map's entry count.
                LinkedHashMap mPrimary = (LinkedHashMap) dataPointStore.primary;
                ArrayList arrayList = new ArrayList(mPrimary.size());
                for (Map.Entry entry3 : (Iterable<Map.Entry>) mPrimary.entrySet()) {
                    arrayList.add(new Pair((String) entry3.getKey(), entry3.getValue()));
                }
                // The pairs are spread as varargs into bundleOf. An empty primary map gives a
                // zero-length array, and so a bundle with no primary entries.
                Pair[] args = (Pair[]) arrayList.toArray(new Pair[0]);
                return ResultUnwrapper.bundleOf((Pair[]) Arrays.copyOf(args, args.length));
        }
    }
}
