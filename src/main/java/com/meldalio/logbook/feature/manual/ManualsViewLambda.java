/*
 * Serves two composable lambdas in one Function2 class, chosen by lambdaId: a manual list item in
 * ManualsViewKt and a range row in AgpRepresentationBgLevelsCardViewKt. Each constructor fixes the
 * id and fills the shared fields, and invoke forwards those fields along with the Composer and int
 * it receives.
 */
package com.meldalio.logbook.feature.manual;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.logbook.feature.agponboarding.card.agprepresentationbglevels.AgpRepresentationBgLevelsCardViewKt;

import manuallist.ManualListEntry;

import kotlin.jvm.functions.Function2;

public final class ManualsViewLambda implements Function2 {
    public final int lambdaId;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    /**
     * Holds a ManualListEntry when lambdaId is 0 and a String when it is 1. Each constructor sets
     * both the id and these objects, so the casts in invoke always match.
     */
    public final Object firstObject;
    public final Object secondObject;
    public final int lastInt;

    /**
     * Sets lambdaId to 1 and keeps the arguments in the order that the default branch of invoke
     * passes them on.
     */
    public ManualsViewLambda(int i, int i2, int i3, String str, String str2, int i4) {
        this.lambdaId = 1;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.firstObject = str;
        this.secondObject = str2;
        this.lastInt = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.lambdaId) {
            case 0:
                return ManualsViewKt.ManualListItem$lambda$13(this.firstInt, this.secondInt, (ManualListEntry) this.firstObject, (Modifier) this.secondObject, this.thirdInt, this.lastInt, (Composer) p0, ((Integer) p1).intValue());
            default:
                return AgpRepresentationBgLevelsCardViewKt.RangeRow$lambda$6(this.firstInt, this.secondInt, this.thirdInt, (String) this.firstObject, (String) this.secondObject, this.lastInt, (Composer) p0, ((Integer) p1).intValue());
        }
    }

    /**
     * Sets lambdaId to 0. Its fifth argument goes into thirdInt, which invoke places after the
     * modifier to restore this constructor's order.
     */
    public ManualsViewLambda(int i, int i2, ManualListEntry entry, Modifier modifier, int i3, int i4) {
        this.lambdaId = 0;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstObject = entry;
        this.secondObject = modifier;
        this.thirdInt = i3;
        this.lastInt = i4;
    }
}
