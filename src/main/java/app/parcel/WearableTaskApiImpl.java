/*
 * A task that sends one service call with a callback binder. On failure, it yields a ListResult
 * holding the Status and an empty list.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.wearable.t_2;

import java.util.ArrayList;

public final class WearableTaskApiImpl extends WearableApiTask {
    @Override
    public final api.ApiResult createFailedResult(Status status) {
        return new ListResult(status, new ArrayList());
    }

    @Override
    public final void execute(api.ApiClient client) {
        // The client must be a SelectionState whose service is a WearableServiceProxy; otherwise
        // these casts throw ClassCastException.
        d_2 service = (WearableServiceProxy) ((SelectionState) client).getService();
        CallbackForwarder callback = new CallbackForwarder(this, 2);
        Parcel parcel = service.q();
        int ignored = t_2.a;
        // The callback binder is written into the parcel obtained from service.q before that
        // parcel goes to service.p with 15.
        parcel.writeStrongBinder(callback);
        service.p(parcel, 15);
    }

    public WearableTaskApiImpl(api.ClientConnection connection, int i) {
        super(connection, i);
    }
}
