/*
 * Receives IWearableListener binder calls and decodes each one by code in o. Only code 8 reaches
 * app code: it wraps the decoded value in a ListenerNotifier and runs it on the executor of the
 * current listener slot, which clearListener can detach. Codes 1 and 16 close the DataHolder they
 * carry, the other known codes are read and dropped, and unknown codes return false. No reply is
 * written for any code.
 */
package app.parcel;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.wearable.t_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class WearableListenerStub extends com.google.android.gms.internal.play_billing.e_2 implements WearableListenerApi {
    public final IntentFilter[] filters;
    /**
     * This field is null until it is assigned from outside. While it is null, code 8 drops its
     * event but still returns true.
     */
    public listeners.ListenerSlot listener;

    public WearableListenerStub(IntentFilter[] filters) {
        super("com.google.android.gms.wearable.internal.IWearableListener", 1);
        this.filters = filters;
    }

    /**
     * Detaches in two steps. It first empties the slot's own listener field, so code still holding
     * the slot sees it cleared, and then drops this stub's reference to the slot.
     */
    public final void clearListener() {
        listeners.ListenerSlot slot = this.listener;
        if (slot != null) {
            slot.listener = null;
        }
        this.listener = null;
    }

    @Override // com.google.android.gms.internal.play_billing.e_2
    public final boolean o(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                DataHolder dataHolder = (DataHolder) t_2.a(parcel, DataHolder.CREATOR);
                t_2.b(parcel);
                // The holder is closed right after it is read, because this method passes it
                // nowhere else.
                dataHolder.close();
                return true;
            case 2:
                MessageEventParcelable messageEventParcelable = (MessageEventParcelable) t_2.a(parcel, MessageEventParcelable.CREATOR);
                t_2.b(parcel);
                return true;
            case 3:
                Record record = (Record) t_2.a(parcel, Record.CREATOR);
                t_2.b(parcel);
                return true;
            case 4:
                Record record2 = (Record) t_2.a(parcel, Record.CREATOR);
                t_2.b(parcel);
                return true;
            case 5:
                List<Record> records = parcel.createTypedArrayList(Record.CREATOR);
                t_2.b(parcel);
                return true;
            case 6:
                StringJoiner stringJoiner = (StringJoiner) t_2.a(parcel, StringJoiner.CREATOR);
                t_2.b(parcel);
                return true;
            case 7:
                JelloSizeMapping sizeMapping = (JelloSizeMapping) t_2.a(parcel, JelloSizeMapping.CREATOR);
                t_2.b(parcel);
                return true;
            case 8:
                ButtonClickLambda buttonClickLambda = (ButtonClickLambda) t_2.a(parcel, ButtonClickLambda.CREATOR);
                t_2.b(parcel);
                // The field is read once into a local, so the null check and the executor lookup
                // both use the same slot even if clearListener runs in between.
                listeners.ListenerSlot slot = this.listener;
                if (slot == null) {
                    return true;
                }
                // The notifier receives the slot and the wrapped value. The slot's executor
                // decides where it runs, and o returns without waiting for it.
                listeners.ListenerNotifier notifier = new listeners.ListenerNotifier(slot, new events.MultiTaskHolder(buttonClickLambda, 12));
                Executor executor = slot.executor;
                executor.execute(notifier);
                return true;
            case 9:
                ByteLabel byteLabel = (ByteLabel) t_2.a(parcel, ByteLabel.CREATOR);
                t_2.b(parcel);
                return true;
            case 10:
            case 11:
            case 12:
            default:
                return false;
            case 13:
                MessageEventParcelable messageEventParcelable2 = (MessageEventParcelable) t_2.a(parcel, MessageEventParcelable.CREATOR);
                // The strong binder is read second, after the event, and may be null, which the
                // check below allows for.
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
                }
                t_2.b(parcel);
                return true;
            case 14:
                NodeState nodeState = (NodeState) t_2.a(parcel, NodeState.CREATOR);
                t_2.b(parcel);
                return true;
            case 15:
                IndexedCallback indexedCallback = (IndexedCallback) t_2.a(parcel, IndexedCallback.CREATOR);
                t_2.b(parcel);
                return true;
            case 16:
                HolderPayload holderPayload = (HolderPayload) t_2.a(parcel, HolderPayload.CREATOR);
                t_2.b(parcel);
                // Only the payload's DataHolder is closed; the rest of the payload is dropped.
                holderPayload.dataHolder.close();
                return true;
            case 17:
                PeerEvent peerEvent = (PeerEvent) t_2.a(parcel, PeerEvent.CREATOR);
                t_2.b(parcel);
                return true;
        }
    }
}
