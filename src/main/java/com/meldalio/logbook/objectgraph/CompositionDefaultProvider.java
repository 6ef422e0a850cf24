/*
 * Produces a fallback value for one slot chosen by caseIndex, which is fixed at construction. Each
 * invoke re-runs the chosen case, so cases that construct objects yield a new object on every
 * call. Some cases delegate to Injector or library factories and some return constants. Cases 10,
 * 12 and 26, plus every index outside 0 to 28, throw instead of returning a value.
 */
package com.meldalio.logbook.objectgraph;

import com.braze.Braze;
import com.braze.coroutine.BrazeCoroutineScope;
import com.braze.storage.DataStoreProvider;

import app.picker.LocalSpacing;
import app.picker.PickerDefaults;
import app.picker.PickerStyle;

import app.dispatch6.CompositionLocalKey;
import app.dispatch6.IndexedCallback;

import app.random.RandomBase2;

import app.ui.jello2.ButtonType;

import ui.draw.Color2;

import defaults.DefaultState;

import layout.ButtonPaddings;

import kotlin.KotlinNothingValueException;

import core.MissingProviderError;

import keys.LocalValueKey;

import locals.OptionalLocals;

import ui.jello2.Dp2;

import functions.NullaryFunction;

// Supplies one default value per caseIndex; some cases fail because no default exists.
public final class CompositionDefaultProvider implements NullaryFunction {
    public final int caseIndex;

    public CompositionDefaultProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Holds the chosen result; throwing cases leave it unassigned and exit early.
        Object obj;
        switch (this.caseIndex) {
            case 0:
                obj = Injector.createWithoutArgs0();
                break;
            case 1:
                obj = Injector.createWithoutArgs1();
                break;
            case 2:
                obj = Injector.createWithoutArgs2();
                break;
            case 3:
                obj = PickerDefaults.create(0L, 0L, 0L, 0L, -1);
                break;
            case 4:
                CompositionLocalKey pickerKey = PickerDefaults.localKey;
                obj = Boolean.TRUE;
                break;
            case 5:
                LocalValueKey spacingKey = LocalSpacing.key;
                obj = Boolean.TRUE;
                break;
            case 6:
                // A new Dp2 is built on every call, so two calls give distinct objects.
                obj = new Dp2(48);
                break;
            case 7:
                obj = new PickerStyle(Color2.defaultValue, null);
                break;
            case 8:
                obj = new Dp2(0);
                break;
            case 9:
                obj = DefaultState.create();
                break;
            case 10:
                // This case has no default: reaching it means the value was never provided, and
                // the exception says so.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11:
                // If nextInt(n) yields 0 to n-1, the result lies between 65536 and 2147483647
                // (that is, 2147418111 + 65536). So it is never below 65536 and cannot overflow.
                obj = Integer.valueOf(RandomBase2.instance.nextInt(2147418112) + 65536);
                break;
            case 12:
                IndexedCallback.fail("Unexpected call to default provider");
                // This throw ends the case for the Java compiler, which cannot see whether fail
                // returns. If fail ever did return, the throw still keeps the case from reaching
                // the return.
                throw new KotlinNothingValueException();
            case 13:
                obj = Braze.Companion.s();
                break;
            case 14:
                obj = Braze.Companion.r();
                break;
            case 15:
                obj = Braze.Companion.z();
                break;
            case 16:
                obj = Braze.Companion.A();
                break;
            case 17:
                obj = Braze.Companion.y();
                break;
            case 18:
                obj = Braze.Companion.j();
                break;
            case 19:
                obj = Braze.Companion.x();
                break;
            case 20:
                obj = Braze.Companion.k();
                break;
            case 21:
                obj = Braze.Companion.h();
                break;
            case 22:
                obj = Braze.Companion.F();
                break;
            case 23:
                obj = ((DataStoreProvider.Companion) null).a();
                break;
            case 24:
                obj = BrazeCoroutineScope.a();
                break;
            case 25:
                CompositionLocalKey optionalKey = OptionalLocals.key;
                // Unlike the other returning cases, this one yields null, so callers must accept a
                // null default.
                obj = null;
                break;
            case 26:
                throw new MissingProviderError("Composition provider for `LocalJelloContainerColor` not initialized!");
            case 27:
                obj = ButtonType.Primary;
                break;
            case 28:
                obj = ButtonPaddings.create(0.0F, 3, 0.0F);
                break;
            // The default branch catches index 29 and any unlisted value, negative ones included,
            // and all of them throw.
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
        return obj;
    }
}
