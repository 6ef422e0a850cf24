/*
 * Packs three unrelated zero-argument callbacks into one Function0 class. Each constructor fixes
 * the index and fills the shared slots firstArg, secondArg, thirdArg and flag with its own
 * argument types. invoke casts the slots back to those types for the matching static call: the
 * sheet callback for index 0, logout for index 1 and the sheet value update for index 2.
 */
package com.meldalio.cgm.feature.prediction.android.bottomsheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.ui.base.component.MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioSheetValue;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Density;

public final class CarbsAndInsulinBottomSheetLambda implements Function0 {

    /**
     * Set only by the constructors, to 0, 1 or 2; the order of the constructors does not follow
     * the index order.
     */
    public final int functionIndex;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;

    public CarbsAndInsulinBottomSheetLambda(ResourceProvider resourceProvider, boolean z, Function2 function2, CarbsAndInsulinBottomSheet sheet) {
        this.functionIndex = 0;
        this.firstArg = resourceProvider;
        this.flag = z;
        this.secondArg = function2;
        this.thirdArg = sheet;
    }

    public CarbsAndInsulinBottomSheetLambda(Density obj, MeldaLioSheetValue sheetValue, boolean z, Function1 function) {
        this.functionIndex = 2;
        this.firstArg = obj;
        this.secondArg = sheetValue;
        this.flag = z;
        this.thirdArg = function;
    }

    public CarbsAndInsulinBottomSheetLambda(boolean z, LogoutCoordinator logoutCoordinator, Location location, Function0 function) {
        this.functionIndex = 1;
        this.flag = z;
        this.firstArg = logoutCoordinator;
        this.secondArg = location;
        this.thirdArg = function;
    }

    @Override
    public final Object invoke() {
        // The casts depend on which constructor filled the slots. For example, index 1 reads
        // firstArg as the LogoutCoordinator and secondArg as the Location, while index 0 reads
        // secondArg as a Function2.
        switch (this.functionIndex) {
            case 0:
                return CarbsAndInsulinBottomSheet.onSheetInvoked((ResourceProvider) this.firstArg, this.flag, (Function2) this.secondArg, (CarbsAndInsulinBottomSheet) this.thirdArg);
            case 1:
                return LogoutCoordinator.performLogout(this.flag, (LogoutCoordinator) this.firstArg, (Location) this.secondArg, (Function0) this.thirdArg);
            default:
                return MeldaLioModalBottomSheetKt.updateSheetValue((Density) this.firstArg, (MeldaLioSheetValue) this.secondArg, this.flag, (Function1) this.thirdArg);
        }
    }
}
