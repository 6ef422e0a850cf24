/*
 * Turns a UserDataDownloadService and an id into a Kotlin one-argument function whose invoke hands
 * the service and a Fragment argument to a UserDataDownloadTestSection click handler and returns
 * its result.
 */
package com.meldalio.logbook.feature.testsection.userdatadownload;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;

public final class UserDataDownloadAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final UserDataDownloadService userDataDownloadService;

    public UserDataDownloadAction(UserDataDownloadService userDataDownloadService, int actionId) {
        this.actionId = actionId;
        this.userDataDownloadService = userDataDownloadService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches onStartDownloadClick, and any other value reaches
        // onResetDownloadClick; the argument is cast to Fragment either way.
        switch (this.actionId) {
            case 0:
                return UserDataDownloadTestSection.onStartDownloadClick(this.userDataDownloadService, (Fragment) obj);
            default:
                return UserDataDownloadTestSection.onResetDownloadClick(this.userDataDownloadService, (Fragment) obj);
        }
    }
}
