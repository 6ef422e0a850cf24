/*
 * Holds a fixed case number and, on invoke, runs the no-argument body for that case. Some cases
 * return injectors, objects built from fixed arguments, or values fetched from Braze.Companion.
 * Some read a static field only to force class initialization and then return TRUE or null, and
 * some always throw.
 */
package com.meldalio.logbook.objectgraph;

import kotlin.jvm.functions.Function0;

import com.braze.Braze;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.storage.DataStoreProvider;

import app.feature.support.k0_2;
import app.feature.support.o6_2;
import app.feature.support.t3_2;

import e2.t_2;

import ev.e_2;

import g1.d1_2;

import h0.g2_2;

import h1.a3_2;
import h1.m_2;

import ju.j;

import kotlin.KotlinNothingValueException;

import u1.i_2;

import u2.o_2;

import u3.f_2;

// Dispatches to one of several merged lambda bodies, selected by index.
public final class ComposableBlock implements Function0 {
    /**
     * Selects the case body; values 0 to 28 have dedicated cases, and any other value, including
     * negatives, runs the default branch.
     */
    public final int index;

    public ComposableBlock(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Injector.provideLogEntryDaoInjector();
            case 1:
                return Injector.provideHomeViewInjector();
            case 2:
                return k0_2.d(0L, 0L, 0L, 0L, -1);
            case 3:
                {
                    // Reads the field so that its class gets initialized.
                    a3_2 ignored = k0_2.a;
                    return Boolean.TRUE;
                }
            case 4:
                {
                    // Same pattern as case 3: the read is kept for its class-initialization side
                    // effect and the value is discarded.
                    o_2 ignored = t3_2.a;
                    return Boolean.TRUE;
                }
            case 5:
                return new f_2(48);
            case 6:
                return new o6_2(t_2.l, null);
            case 7:
                return new f_2(0);
            case 8:
                return d1_2.a();
            case 9:
                // This case never returns normally; invoking it always throws with the given
                // message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                return e_2.b.c(2147418112) + 65536;
            case 11:
                // If this call returns, the next line still throws, so case 11 never yields a
                // value.
                m_2.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 12:
                // Cases 12 to 21 each return the result of a different Braze.Companion accessor.
                return Braze.Companion.s();
            case 13:
                return Braze.Companion.r();
            case 14:
                return Braze.Companion.z();
            case 15:
                return Braze.Companion.A();
            case 16:
                return Braze.Companion.y();
            case 17:
                return Braze.Companion.j();
            case 18:
                return Braze.Companion.x();
            case 19:
                return Braze.Companion.k();
            case 20:
                return Braze.Companion.h();
            case 21:
                return Braze.Companion.F();
            case 22:
                return ((DataStoreProvider.Companion) null).a();
            case 23:
                return BrazeCoroutineScope.a();
            case 24:
                {
                    // Read only for class initialization; this case then yields null, unlike cases
                    // 3 and 4, which yield TRUE.
                    a3_2 ignored = q0.o_2.a;
                    return null;
                }
            case 25:
                // Like cases 9 and 28, this case never produces a value.
                throw new j("Composition provider for `LocalJelloContainerColor` not initialized!");
            case 26:
                return rq.j.Primary;
            case 27:
                return g2_2.b(0.0f, 3, 0.0f);
            case 28:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            // Default also covers indices above 28 or below 0, reading i_2.a for its
            // initialization side effect and returning null.
            default:
                {
                    a3_2 ignored = i_2.a;
                    return null;
                }
        }
    }
}
