/*
 * Lifecycle observer that acts only on ON_CREATE. It stores the OnBackInvokedDispatcher that j.a
 * returns for the activity in the e0_2's e field, then calls the e0_2's e method with its g field.
 * i_2 kind 0 registers this observer.
 */
package c;

import android.window.OnBackInvokedDispatcher;

public final class d_2 implements androidx.lifecycle.c0_2 {
    public final e0_2 a;
    public final q_2 b;

    public d_2(e0_2 dispatcher, q_2 activity) {
        this.a = dispatcher;
        this.b = activity;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.e0_2 source, androidx.lifecycle.v_2 event) {
        if (event != androidx.lifecycle.v_2.ON_CREATE) {
            return;
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = j.a(this.b);
        e0_2 dispatcher = this.a;
        // The field must be set before e(g) runs, since that call follows directly on the same
        // dispatcher.
        dispatcher.e = onBackInvokedDispatcher;
        dispatcher.e(dispatcher.g);
    }
}
