/*
 * Adapts one Kotlin function to two callback interfaces: the Braze value callback passes the
 * function and the received BrazeUser to UserJavascriptInterfaceBase.Companion.a, and d passes the
 * function and its h_2 argument to RealmPumpBasalRateConfigDAO.invokeWriteBlock.
 */
package com.meldalio.android.domain.dao;

import au.g_2;
import au.h_2;

import kotlin.jvm.functions.Function1;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;

public final class BasalRateConfigCallback implements g_2, IValueCallback {

    /**
     * The one function both callbacks forward to, fixed at construction.
     */
    public final Function1 delegate;

    public BasalRateConfigCallback(Function1 function) {
        this.delegate = function;
    }

    @Override // com.braze.events.IValueCallback
    public void onSuccess(Object obj) {
        UserJavascriptInterfaceBase.Companion.a(this.delegate, (BrazeUser) obj);
    }

    @Override // au.g_2
    public void d(h_2 realm) {
        RealmPumpBasalRateConfigDAO.invokeWriteBlock(this.delegate, realm);
    }
}
