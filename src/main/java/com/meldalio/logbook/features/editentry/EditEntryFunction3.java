/*
 * Dispatches Kotlin three-argument functions by id. Id 0 forwards a captured Function1 with two
 * Integers and a Boolean to onSeekBarChanged. Any other id treats the target as the activity and
 * forwards it to bottomSheetContent.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import h0.s2_2;

public final class EditEntryFunction3 implements Function3 {
    public final int id;
    /**
     * Must be a Function1 for id 0 and an EditEntryActivity for every other id.
     */
    public final Object target;

    public EditEntryFunction3(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                return EditEntryActivity.onSeekBarChanged((Function1) obj4, (Integer) obj, (Integer) obj2, (Boolean) obj3);
            // Unlike EditEntryFunction2, this passes the Integer boxed rather than unboxing it.
            default:
                return EditEntryActivity.bottomSheetContent((EditEntryActivity) obj4, (s2_2) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
