/*
 * Defers a view callback as a Runnable: run passes the captured view to the captured function and
 * discards whatever it returns.
 */
package com.meldalio.logbook.common.extension.android;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewActionRunnable implements Runnable {
    public final Function1 action;
    public final View view;

    public ViewActionRunnable(Function1 oneArgFunction, View view) {
        this.action = oneArgFunction;
        this.view = view;
    }

    @Override
    public final void run() {
        this.action.invoke(this.view);
    }
}
