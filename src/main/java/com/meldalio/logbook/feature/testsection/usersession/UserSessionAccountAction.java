package com.meldalio.logbook.feature.testsection.usersession;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.user.usersession.UserAuthentication;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

/**
 * Pairs the store with one fixed AccuChekAccount, so both handlers act on the account given at
 * construction.
 */
public final class UserSessionAccountAction implements Function1 {
    // Selects which handler of the test section this instance forwards to.
    public final int actionId;
    public final UserSessionStore userSessionStore;
    public final UserAuthentication.AccuChekAccount accuChekAccount;

    public UserSessionAccountAction(UserSessionStore userSessionStore, UserAuthentication.AccuChekAccount accuChekAccount, int actionId) {
        this.actionId = actionId;
        this.userSessionStore = userSessionStore;
        this.accuChekAccount = accuChekAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 stores the account; any other id refreshes it. The argument must be an Fragment.
        switch (this.actionId) {
            case 0:
                return UserSessionTestSection.onStoreAccountClick(this.userSessionStore, this.accuChekAccount, (Fragment) obj);
            default:
                return UserSessionTestSection.onRefreshAccountClick(this.userSessionStore, this.accuChekAccount, (Fragment) obj);
        }
    }
}
