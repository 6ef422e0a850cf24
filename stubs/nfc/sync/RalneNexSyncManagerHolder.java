package nfc.sync;

import ralnenex.model.NovoSdkManager;

/**
 * Stand-in for the NFC pen SDK's holder of its shared manager (in no file here): the one instance
 * NovoSdkManagerFactory creates.
 */
public final class RalneNexSyncManagerHolder {
    public static volatile NovoSdkManager instance;

    private RalneNexSyncManagerHolder() {
    }
}
