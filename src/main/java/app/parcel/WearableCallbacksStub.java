/*
 * Receives binder calls under the IWearableCallbacks descriptor and routes them by code in o. Six
 * codes (3, 10, 11, 22, 34 and 37) pass the parcel and a CREATOR to t_2.a, call t_2.b, hand the
 * cast value to a matching on... method and then write a no-exception reply. Most other listed
 * codes read their value and then throw. Unlisted codes and a short list of explicit ones return
 * false. Every on... method here throws UnsupportedOperationException, so a subclass must override
 * each callback it expects to receive. Otherwise the exception leaves o before any reply is
 * written.
 */
package app.parcel;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.wearable.t_2;

/**
 * The class is abstract: concrete subclasses supply the CallbacksApi methods that should actually
 * run when o delivers a value.
 */
public abstract class WearableCallbacksStub extends com.google.android.gms.internal.play_billing.e_2 implements CallbacksApi {
    public WearableCallbacksStub() {
        super("com.google.android.gms.wearable.internal.IWearableCallbacks", 1);
    }

    /**
     * Default for code 22. It throws, so o never reaches writeNoException for this code unless a
     * subclass overrides it.
     */
    @Override
    public void onItemWrapper(ItemWrapper itemWrapper) {
        throw new UnsupportedOperationException();
    }

    /**
     * Default for code 11, the Status delivery. It throws until a subclass overrides it.
     */
    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    /**
     * Default for code 10. It throws until a subclass overrides it.
     */
    @Override
    public void onItemCollection(ItemCollection itemCollection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Default for code 3. It throws until a subclass overrides it.
     */
    @Override
    public void onEventPayload(EventPayload eventPayload) {
        throw new UnsupportedOperationException();
    }

    /**
     * Default for code 37. It throws until a subclass overrides it.
     */
    @Override
    public void onNamedId(NamedIdParcelable namedIdParcelable) {
        throw new UnsupportedOperationException();
    }

    /**
     * Default for code 34. It throws until a subclass overrides it.
     */
    @Override
    public void onQueryResult(QueryResult queryResult) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns true only after a callback has completed and the reply has been marked with no
     * exception. For example, code 11 reads a Status, calls onStatus, writes the no-exception
     * reply and returns true. Code 44 returns false at once, without reading the parcel or
     * touching the reply.
     */
    @Override // com.google.android.gms.internal.play_billing.e_2
    public final boolean o(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            // Cases built like this one read their value and then throw whatever
            // ButtonBinder.unsupported(parcel) returns, so o never returns normally for them and
            // no reply is written.
            case 2:
                ConfigInfo configInfo = (ConfigInfo) t_2.a(parcel, ConfigInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 3:
                EventPayload eventPayload = (EventPayload) t_2.a(parcel, EventPayload.CREATOR);
                // In every delivered case, t_2.b runs on the parcel after t_2.a and before the
                // callback is called.
                t_2.b(parcel);
                // If onEventPayload is not overridden, its exception propagates out of o from
                // here, and the writeNoException at the end is skipped.
                onEventPayload(eventPayload);
                break;
            case 4:
                ChannelInfo channelInfo = (ChannelInfo) t_2.a(parcel, ChannelInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 5:
                DataHolder dataHolder = (DataHolder) t_2.a(parcel, DataHolder.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 6:
                PairInfo pairInfo = (PairInfo) t_2.a(parcel, PairInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 7:
                ReplyInfo replyInfo = (ReplyInfo) t_2.a(parcel, ReplyInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 8:
                LookupResult lookupResult = (LookupResult) t_2.a(parcel, LookupResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 9:
                RecordHolder recordHolder = (RecordHolder) t_2.a(parcel, RecordHolder.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 10:
                ItemCollection itemCollection = (ItemCollection) t_2.a(parcel, ItemCollection.CREATOR);
                t_2.b(parcel);
                onItemCollection(itemCollection);
                break;
            case 11:
                Status status = (Status) t_2.a(parcel, Status.CREATOR);
                t_2.b(parcel);
                onStatus(status);
                break;
            case 12:
                SendResult sendResult = (SendResult) t_2.a(parcel, SendResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 13:
                FetchResult fetchResult = (FetchResult) t_2.a(parcel, FetchResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 14:
                KeyedResult keyedResult = (KeyedResult) t_2.a(parcel, KeyedResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 15:
                LinkResult linkResult = (LinkResult) t_2.a(parcel, LinkResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 16:
                LinkResult linkResult2 = (LinkResult) t_2.a(parcel, LinkResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 17:
                StreamInfo streamInfo = (StreamInfo) t_2.a(parcel, StreamInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 18:
                SessionInfo sessionInfo = (SessionInfo) t_2.a(parcel, SessionInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 19:
                ButtonType buttonType = (ButtonType) t_2.a(parcel, ButtonType.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 20:
                CountInfo countInfo = (CountInfo) t_2.a(parcel, CountInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            // These listed codes join default, so o returns false for them and for any code not
            // listed. The parcel is not read and the reply is left untouched.
            case 21:
            case 24:
            case 25:
            case 31:
            case 32:
            case 33:
            case 44:
            case 45:
            default:
                return false;
            case 22:
                // Code 22 follows the same read, t_2.b, callback and reply path as codes 3, 10,
                // 11, 34 and 37.
                ItemWrapper itemWrapper = (ItemWrapper) t_2.a(parcel, ItemWrapper.CREATOR);
                t_2.b(parcel);
                onItemWrapper(itemWrapper);
                break;
            case 23:
                ItemBatch2 itemBatch2 = (ItemBatch2) t_2.a(parcel, ItemBatch2.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 26:
                FileResult fileResult = (FileResult) t_2.a(parcel, FileResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 27:
                OpenResult openResult = (OpenResult) t_2.a(parcel, OpenResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 28:
                // Codes 28, 29 and 30 read IntBoolParcelable, FlagParcelable and
                // TripleFlagParcelable through their own CREATORs, but each still ends in a throw.
                IntBoolParcelable intBoolParcelable = (IntBoolParcelable) t_2.a(parcel, IntBoolParcelable.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 29:
                FlagParcelable flagParcelable = (FlagParcelable) t_2.a(parcel, FlagParcelable.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 30:
                TripleFlagParcelable tripleFlagParcelable = (TripleFlagParcelable) t_2.a(parcel, TripleFlagParcelable.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 34:
                QueryResult queryResult = (QueryResult) t_2.a(parcel, QueryResult.CREATOR);
                t_2.b(parcel);
                onQueryResult(queryResult);
                break;
            case 35:
                InfoResult infoResult = (InfoResult) t_2.a(parcel, InfoResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 36:
                MapResult mapResult = (MapResult) t_2.a(parcel, MapResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 37:
                NamedIdParcelable namedIdParcelable = (NamedIdParcelable) t_2.a(parcel, NamedIdParcelable.CREATOR);
                t_2.b(parcel);
                onNamedId(namedIdParcelable);
                break;
            case 38:
                NodeState nodeState = (NodeState) t_2.a(parcel, NodeState.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 39:
                NamedId namedId = (NamedId) t_2.a(parcel, NamedId.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 40:
                FinalResult finalResult = (FinalResult) t_2.a(parcel, FinalResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 41:
                ThemeInfo themeInfo = (ThemeInfo) t_2.a(parcel, ThemeInfo.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 42:
                WatchResult watchResult = (WatchResult) t_2.a(parcel, WatchResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 43:
                FlaggedRecord flaggedRecord = (FlaggedRecord) t_2.a(parcel, FlaggedRecord.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 46:
                IndexResult indexResult = (IndexResult) t_2.a(parcel, IndexResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 47:
                PathResult pathResult = (PathResult) t_2.a(parcel, PathResult.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 48:
                EventBatch eventBatch = (EventBatch) t_2.a(parcel, EventBatch.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 49:
                ItemBatch itemBatch = (ItemBatch) t_2.a(parcel, ItemBatch.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
            case 50:
                TypedRecord typedRecord = (TypedRecord) t_2.a(parcel, TypedRecord.CREATOR);
                throw stubs.ButtonBinder.unsupported(parcel);
        }
        // Reached only through the break of a delivered case, after its callback has returned
        // normally. o then writes the no-exception marker and reports the code as handled.
        reply.writeNoException();
        return true;
    }
}
