/*
 * Packs one of three no-argument callbacks into a single Function0. Each constructor stores its
 * captured values in four untyped slots and fixes classId. invoke later casts the slots back and
 * forwards them to the matching static lambda body. The captured values are only read when invoke
 * runs, so that body runs again on every call, not once at construction.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.base.component.MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioSheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import ui.jello2.c_2;

public final class BottomSheetSupplier implements Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and final, so an instance runs the same branch
     * on every invoke.
     */
    public final int classId;
    /**
     * The three Object slots hold different types per variant. The casts in invoke must match what
     * the chosen constructor stored, or invoke throws a ClassCastException.
     */
    public final Object this$0;
    public final boolean $onLearnMoreClick$inlined;
    public final Object this$0$1;
    public final Object target;

    public BottomSheetSupplier(ResourceProvider resourceProvider, boolean flag, Function2 content,
            CarbsAndInsulinBottomSheet bottomSheet) {
        this.classId = 0;
        this.this$0 = resourceProvider;
        this.$onLearnMoreClick$inlined = flag;
        this.this$0$1 = content;
        this.target = bottomSheet;
    }

    // Shared by several lambdas; classId selects the one to run.
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CarbsAndInsulinBottomSheet.createContent$lambda$0((ResourceProvider) this.this$0,
                        this.$onLearnMoreClick$inlined, (Function2) this.this$0$1,
                        (CarbsAndInsulinBottomSheet) this.target);
            case 1:
                return LogoutCoordinator.showReminderOrGeneralLogoutDialog$lambda$0(this.$onLearnMoreClick$inlined,
                        (LogoutCoordinator) this.this$0, (Location) this.this$0$1, (Function0) this.target);
            // Reached only with classId 2, because no constructor sets any other value.
            default:
                return MeldaLioModalBottomSheetKt.MeldaLioModalBottomSheet$lambda$0((c_2) this.this$0,
                        (MeldaLioSheetValue) this.this$0$1, this.$onLearnMoreClick$inlined, (Function1) this.target);
        }
    }

    /**
     * Variant 2 puts the state in this$0 and the sheet value in this$0$1, and invoke hands them
     * back in that same order, followed by the flag and the callback.
     */
    public BottomSheetSupplier(c_2 state, MeldaLioSheetValue sheetValue, boolean flag, Function1 callback) {
        this.classId = 2;
        this.this$0 = state;
        this.this$0$1 = sheetValue;
        this.$onLearnMoreClick$inlined = flag;
        this.target = callback;
    }

    public BottomSheetSupplier(boolean flag, LogoutCoordinator coordinator, Location location, Function0 callback) {
        this.classId = 1;
        this.$onLearnMoreClick$inlined = flag;
        this.this$0 = coordinator;
        this.this$0$1 = location;
        this.target = callback;
    }
}
