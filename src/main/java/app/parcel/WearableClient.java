/*
 * Adds nothing to WearClientBase: the constructor forwards the context, connection options and
 * both callbacks unchanged.
 */
package app.parcel;

import android.content.Context;

public final class WearableClient extends wear.WearClientBase {
    public WearableClient(Context context, api.ConnectionOptions connectionOptions, api.ConnectedCallback connectedCallback, api.FailureCallback failureCallback) {
        super(context, connectionOptions, connectedCallback, failureCallback);
    }
}
