package ralnenex.model;

import android.content.Context;
import android.nfc.Tag;

import com.pelbera.digitalhealth.ralnenex.sdk.ConnectionErrorNoRetry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NFC pen SDK's manager (the device maker's SDK cannot be had here). Its storage is
 * an in-memory list of the messages saved; it cannot talk to a pen, so synchronize reports an error
 * to the callback and reads nothing, then sends the end state (as the SDK does after every run).
 */
public final class StandInNovoSdkManager implements NovoSdkManager {
    private final List<SdkMessage> storage = new ArrayList<>();

    public StandInNovoSdkManager(Context context) {
    }

    @Override
    public void synchronize(Tag tag, List<SdkMessage> storedMessages, SyncStateCallback<SdkMessage> callback) {
        callback.onError(new ConnectionErrorNoRetry("The NFC pen SDK is not available in this build", null, ErrorCode.OTHER_NFC_EXCEPTION));
        callback.onNewState(new SyncState(SyncStage.ENDED, -1, -1));
    }

    @Override
    public synchronized void loadFromSdkStorage(SdkCallback<List<SdkMessage>> callback) {
        callback.onSuccess(new ArrayList<>(storage));
    }

    @Override
    public synchronized void saveToSdkStorage(SdkMessage message, SdkCallback<Boolean> callback) {
        storage.remove(message);
        storage.add(message);
        callback.onSuccess(true);
    }

    @Override
    public synchronized void deleteFromSdkStorage(SdkMessage message, SdkCallback<Boolean> callback) {
        callback.onSuccess(storage.remove(message));
    }

    @Override
    public synchronized void deleteSdkState(SdkCallback<Boolean> callback) {
        storage.clear();
        callback.onSuccess(true);
    }
}
