/*
 * Provides thirty argument-free values chosen by kind. Some come from static methods of Braze's
 * in-app message classes, app components and the Injector, some are constants or new objects, and
 * one is a map built on each call. A few branches first read a static field of a holder class,
 * ignore it, then return a fixed value. The o0_2 used here is the app.hoverable one, not the jy
 * class that NoArgSupplier reads.
 */
package app.callbacks;

import app.hoverable.b2_2;
import app.hoverable.i1_2;
import app.hoverable.l2_2;
import app.hoverable.o0_2;

import app.dispatch4.d2_2;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;
import com.meldalio.architecture.navigation.android.internal.NoProcessDeathRestoreFragment;
import com.meldalio.architecture.navigation.android.root.NavigationRootHolderKt;
import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration;
import com.meldalio.logbook.common.network.factory.BackendListResponse;
import com.meldalio.logbook.feature.braze.BrazeEnablementObserver;
import com.meldalio.logbook.feature.intro.probing.ProbeBackendResponse;
import com.meldalio.logbook.objectgraph.Injector;

import app.dispatch6.w_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier implements Function0<Object> {
    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    public StaticValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.B();
            case 1:
                return BrazeInAppMessageManager.v();
            case 2:
                return BrazeInAppMessageManager.t();
            case 3:
                return InAppMessageManagerBase.b();
            case 4:
                return Boolean.TRUE;
            case 5:
                {
                    // Indexes the entries by their key field, keeping iteration order.
                    mu.f_2 entries = ay.a_2.i;
                    // collectionSizeOrDefault gives the size when the entries form a Collection
                    // and 10 otherwise, and mapCapacity scales that for the default load factor.
                    // For 20 entries, 20 / 0.75 + 1 = 27.67, truncated to 27.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                    // Small results are raised to 16. For 5 entries mapCapacity gives 7, and for
                    // no entries it gives 1, so both become 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map<Object, Object> map = new LinkedHashMap<>(initialCapacity);
                    for (Object entry : entries) {
                        // Every element must be an ay.a_2 or the cast throws. Entries that share a
                        // key keep the position of the first and the value of the last, because
                        // LinkedHashMap keeps the original insertion order when a value is
                        // replaced.
                        map.put(((ay.a_2) entry).a, entry);
                    }
                    // A new map is built on every invocation, so a caller may change it without
                    // affecting later calls.
                    return map;
                }
            case 6:
                {
                    // Reads the holder's static field before returning the default.
                    w_2 holder = i1_2.a;
                    return o0_2.a;
                }
            case 7:
                // Kinds 7 and 8 create a new object on each invocation.
                return new b2_2();
            case 8:
                return new l2_2(0);
            case 9:
                {
                    w_2 holder = d2_2.a;
                    // Kind 9 makes invoke return null, so its callers must accept a null result.
                    return null;
                }
            case 10:
                {
                    w_2 holder = br.b_2.a;
                    return Boolean.FALSE;
                }
            case 11:
                return NoProcessDeathRestoreFragment.provideValue();
            case 12:
                return NavigationRootHolderKt.provideValue();
            case 13:
                return BackendHttpConfiguration.provideValue();
            case 14:
                return BackendListResponse.provideValue();
            case 15:
                return BrazeEnablementObserver.provideValue();
            case 16:
                return ProbeBackendResponse.provideValue();
            case 17:
                return Injector.provideLazyValue1();
            case 18:
                return Injector.provideLazyValue2();
            case 19:
                return Injector.provideLazyValue3();
            case 20:
                return Injector.provideLazyValue4();
            case 21:
                return Injector.provideLazyValue5();
            case 22:
                return Injector.provideLazyValue6();
            case 23:
                return Injector.provideLazyValue7();
            case 24:
                return Injector.provideLazyValue8();
            case 25:
                return Injector.provideLazyValue9();
            case 26:
                return Injector.provideLazyValue10();
            case 27:
                return Injector.provideLazyValue11();
            case 28:
                return Injector.provideLazyValue12();
            // Kind 29 and any unmatched value, negatives included, call provideLazyValue13.
            default:
                return Injector.provideLazyValue13();
        }
    }
}
