/*
 * Lets one Function2 class stand for the RenderView calls of five different views. Each invoke
 * forwards the stored argument and two stored ints, plus the Composer and Integer supplied at that
 * call.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.confirmation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.feature.accuchekaccountmigration.signin.AccuChekAccountMigrationSignInViewKt;
import com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired.AccuChekAccountPasswordExpiredViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolderKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Holder shared by five render callbacks, with caseId choosing the target. argument must be an Function1
 * for cases 0 to 3 and a String for any other value, otherwise the cast throws ClassCastException.
 */
public final class ConfirmationViewFunction implements Function2 {
    public final int caseId;
    public final Object argument;
    /**
     * Both values go to RenderView unchanged on every invoke. Only the Composer and the Integer in
     * obj2 differ between calls.
     */
    public final int firstValue;
    public final int secondValue;

    /**
     * caseId is the last parameter here, unlike the other function holders. So new
     * ConfirmationViewFunction(arg, 2, 0, 1) selects case 1, the sign-in view, not case 2.
     */
    public ConfirmationViewFunction(Object obj, int firstValue, int secondValue, int caseId) {
        this.caseId = caseId;
        this.argument = obj;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 3 share one call shape and differ only in the target class. The default
        // branch catches every other caseId, including negative ones.
        switch (this.caseId) {
            case 0:
                return AccuChekAccountMigrationConfirmationViewKt.RenderView((Function1) this.argument, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AccuChekAccountMigrationSignInViewKt.RenderView((Function1) this.argument, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AccuChekAccountPasswordExpiredViewKt.RenderView((Function1) this.argument, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return AllowLocationAccessViewKt.RenderView((Function1) this.argument, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LoadingFooterViewHolderKt.RenderView((String) this.argument, this.firstValue, this.secondValue, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
