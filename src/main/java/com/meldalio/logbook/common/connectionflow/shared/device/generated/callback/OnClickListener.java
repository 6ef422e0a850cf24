/*
 * Turns an Android view click into a call on a shared Listener, tagged with a fixed source id so
 * one listener can tell many clickable views apart.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction and passed back on every click.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int mSourceId , android.view.View view);
    }
}
