/*
 * Builds a Bundle on demand from one captured source, chosen by switching_field. Value 0 saves a
 * SavedState, and 1 builds the selected-item state for a bottom navigation item. Any other value
 * first passes each current flow value and provider result of an aa.a_2 holder to V, then hands
 * the entries of its map b to v_2.g as pairs.
 */
package com.meldalio.architecture.viewmodel.android.statesave;

import android.os.Bundle;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragmentContainerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import mu.d0_2;

import r7.d_2;

import v8.v_2;

public final class SavedStateBundleProvider implements d_2 {
    public final Object source;
    /**
     * Read on every call to a(): 0 and 1 pick the fixed cases, and every other value expects an
     * aa.a_2 source.
     */
    public final int switching_field;

    @Override
    public final Bundle a() {
        switch (this.switching_field) {
            case 0:
                return SavedState.saveBundle((SavedState) this.source);
            case 1:
                return BottomNavigationItemRootFragmentContainerKt.createSelectedItemState((BottomNavigationItem) this.source);
            default:
                aa.a_2 stateHandle = (aa.a_2) this.source;
                // Store the current values of the flows and providers before building the bundle
                for (Map.Entry entry : (Set<Map.Entry>) d0_2.j0((LinkedHashMap) stateHandle.e).entrySet()) {
                    String str = (String) entry.getKey();
                    // getValue reads the flow's value at this moment, so only the current value is
                    // passed on, never a later one.
                    stateHandle.V(((MutableStateFlow) entry.getValue()).getValue(), str);
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) d0_2.j0((LinkedHashMap) stateHandle.c).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    stateHandle.V(((d_2) entry2.getValue()).a(), str2);
                }
                Pair[] pairArr;
                // Read only after both loops, so anything V has changed in it is already in place;
                // the cast throws if b is not a LinkedHashMap.
                LinkedHashMap map = (LinkedHashMap) stateHandle.b;
                if (map.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(map.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) map.entrySet()) {
                        // LinkedHashMap iterates in insertion order, so entries added as x then y
                        // become the pairs (x, …) then (y, …).
                        arrayList.add(new Pair((String) entry3.getKey(), entry3.getValue()));
                    }
                    pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return v_2.g(Arrays.copyOf(pairArr, pairArr.length));
        }
    }

    public SavedStateBundleProvider(Object obj, int i) {
        this.switching_field = i;
        this.source = obj;
    }
}
