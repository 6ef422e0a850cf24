/*
 * Turns a view click into a call on a shared Listener and passes along the integer sourceId given
 * at construction, so one listener can serve many views and still tell them apart.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final android.view.View callbackArg_0) {
        // The stored id and the clicked view both reach the listener; because mListener is used
        // without a check, a null listener fails on the first click, not at construction.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(final int sourceId, final android.view.View callbackArg_0);
    }
}
