/*
 * Adapts a UserDataExportForegroundInfoService to a function over p_2 builders. An index fixed at
 * construction selects one of five static functions on that service. apply() passes the service
 * and the given builder to the selected function and returns its result unchanged.
 */
package com.meldalio.logbook.common.userdatadownload;

import androidx.core.app.p_2;

public final class ForegroundInfoMapper {
    /**
     * Set once in the constructor, so a given mapper always dispatches to the same function.
     */
    public final int index;
    public final UserDataExportForegroundInfoService service;

    public ForegroundInfoMapper(UserDataExportForegroundInfoService userDataExportForegroundInfoService, int i) {
        this.index = i;
        this.service = userDataExportForegroundInfoService;
    }

    public final p_2 apply(p_2 builder) {
        int i = this.index;
        UserDataExportForegroundInfoService userDataExportForegroundInfoService = this.service;
        // Indexes 0 to 3 each map to their own function. Every other value, including 4 and
        // negative numbers, reaches the default branch. For example, index 7 calls b().
        switch (i) {
            case 0:
                return UserDataExportForegroundInfoService.d(userDataExportForegroundInfoService, builder);
            case 1:
                return UserDataExportForegroundInfoService.e(userDataExportForegroundInfoService, builder);
            case 2:
                return UserDataExportForegroundInfoService.f(userDataExportForegroundInfoService, builder);
            case 3:
                return UserDataExportForegroundInfoService.a(userDataExportForegroundInfoService, builder);
            default:
                return UserDataExportForegroundInfoService.b(userDataExportForegroundInfoService, builder);
        }
    }
}
