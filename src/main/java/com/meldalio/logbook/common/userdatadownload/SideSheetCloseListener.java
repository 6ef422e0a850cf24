/*
 * Pairs one target object with an int. As a q_2 callback, B() passes the int to e() on the target
 * as a SideSheetBehavior. apply() instead gives the target, the int and a p_2 builder to the
 * service's static c().
 */
package com.meldalio.logbook.common.userdatadownload;

import android.view.View;

import androidx.core.app.p_2;

import b5.q_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

// The target is a SideSheetBehavior or a UserDataExportForegroundInfoService, depending on which method is used.
public final class SideSheetCloseListener implements q_2 {
    public final Object target;
    public final int index;

    public SideSheetCloseListener(Object target, int i) {
        this.target = target;
        this.index = i;
    }

    @Override
    public boolean B(View view) {
        ((SideSheetBehavior) this.target).e(this.index);
        return true;
    }

    public p_2 apply(p_2 builder) {
        return UserDataExportForegroundInfoService.c((UserDataExportForegroundInfoService) this.target, this.index, builder);
    }
}
