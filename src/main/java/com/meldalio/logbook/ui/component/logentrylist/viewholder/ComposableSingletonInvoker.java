/*
 * Lets one class stand in for thirty different static composable functions, each taking a Composer
 * and an Integer. Each instance stores only an index, and invoke routes its two arguments to the
 * matching function and returns that function's result. The Integer is handed on boxed, so no
 * unboxing happens here. Because the index is final, a given instance always calls the same
 * function.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder;

import androidx.compose.runtime.Composer;

import com.meldalio.ui.base.animation.ComposableSingletons$AnimateHorizontalShakeKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioAvatarKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioChipKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDataUnitKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDatePickerKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDialogKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioImageKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioInputTextKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioListItemKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonInvoker implements Function2 {
    /**
     * Chooses the target function in invoke; it is set once in the constructor and never changes.
     */
    public final int index;

    public ComposableSingletonInvoker(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer before each call. A value of another type
        // throws ClassCastException, while a null Integer passes through the cast unchanged.
        switch (this.index) {
            case 0:
                // Indexes 0 to 2 target view holder content in this package; index 3 onward
                // targets shared base UI components.
                return ComposableSingletons$MadeWithLoveViewHolderKt.b((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$MadeWithLoveViewHolderKt.a((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$OfflineBannerViewHolderKt.a((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$AnimateHorizontalShakeKt.a((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$MeldaLioAvatarKt.b((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.f((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.i((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$MeldaLioChipKt.e((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$MeldaLioChipKt.g((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$MeldaLioChipKt.b((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$MeldaLioChipKt.h((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$MeldaLioDataUnitKt.b((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$MeldaLioDatePickerKt.a((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$MeldaLioDatePickerKt.d((Composer) obj, (Integer) obj2);
            case 14:
                // Indexes 14 through 25 all go to the dialog functions, each to a different one.
                return ComposableSingletons$MeldaLioDialogKt.l((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$MeldaLioDialogKt.t((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$MeldaLioDialogKt.n((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$MeldaLioDialogKt.f((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$MeldaLioDialogKt.g((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$MeldaLioDialogKt.a((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$MeldaLioDialogKt.r((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$MeldaLioDialogKt.m((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$MeldaLioDialogKt.s((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$MeldaLioDialogKt.e((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$MeldaLioDialogKt.j((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$MeldaLioDialogKt.d((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$MeldaLioImageKt.a((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$MeldaLioInputTextKt.a((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$MeldaLioInputTextKt.g((Composer) obj, (Integer) obj2);
            // Index 29 lands here, and so does any value outside 0 to 28, including negatives. A
            // wrong index therefore renders the list-item content instead of failing.
            default:
                return ComposableSingletons$MeldaLioListItemKt.f((Composer) obj, (Integer) obj2);
        }
    }
}
