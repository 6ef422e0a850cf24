package ralnenex.model;

import android.nfc.Tag;

import java.util.List;

/**
 * Stand-in for the NFC pen SDK's manager interface (the device maker's SDK, in no file here): only the
 * members the app calls. Storage holds the SDK's messages (valtavex.DeviceLogEntry); results and
 * errors arrive through the callbacks.
 */
public interface NovoSdkManager {
    void synchronize(Tag tag, List<SdkMessage> storedMessages, SyncStateCallback<SdkMessage> callback);

    void loadFromSdkStorage(SdkCallback<List<SdkMessage>> callback);

    void saveToSdkStorage(SdkMessage message, SdkCallback<Boolean> callback);

    void deleteFromSdkStorage(SdkMessage message, SdkCallback<Boolean> callback);

    void deleteSdkState(SdkCallback<Boolean> callback);
}
