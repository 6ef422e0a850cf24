/*
 * Maps each SDK error constant to the PenSdkStatus it reports. The synchronisation errors use
 * NPSDK_SYNCHRONISE statuses, the storage errors use NPSDK_STORAGE statuses, and UNKNOWN and
 * STORAGE_OPERATION_IN_PROGRESS use manager statuses. OTHER_NFC_EXCEPTION maps to
 * NPSDK_SYNCHRONISE_OTHER_ERROR, so the constant name and the status name do not match one to one.
 */
package ralnenex.model;

public enum ErrorCode {
    OTHER_NFC_TAG(PenSdkStatus.NPSDK_SYNCHRONISE_OTHER_NFC_TAG, 0),
    TAG_LOST(PenSdkStatus.NPSDK_SYNCHRONISE_TAG_LOST, 0),
    NOT_A_NOVO_PEN(PenSdkStatus.NPSDK_SYNCHRONISE_NOT_A_NOVO_PEN, 0),
    DOSE_LOG_NOT_AVAILABLE(PenSdkStatus.NPSDK_SYNCHRONISE_DOSE_LOG_NOT_AVAILABLE, 0),
    APDU_EXCEPTION(PenSdkStatus.NPSDK_SYNCHRONISE_APDU_EXCEPTION, 0),
    UNSUPPORTED_FIRMWARE_VERSION(PenSdkStatus.NPSDK_SYNCHRONISE_UNSUPPORTED_FIRMWARE_VERSION, 0),
    FAILED_LOADING_STORED_NOVO_PENS(PenSdkStatus.NPSDK_STORAGE_LOAD_NOVO_PEN_FAILED, 0),
    FAILED_DELETING_STORAGE(PenSdkStatus.NPSDK_STORAGE_DELETE_ALL_FAILED, 0),
    UNKNOWN(PenSdkStatus.NPSDK_MANAGER_ERROR_UNKNOWN, 0),
    SAVING_NOVO_PEN_FAILED(PenSdkStatus.NPSDK_STORAGE_SAVING_NOVO_PEN_FAILED, 0),
    DELETING_NOVO_PEN_FAILED(PenSdkStatus.NPSDK_STORAGE_DELETING_NOVO_PEN_FAILED, 0),
    INVALID_SYSTEM_ID(PenSdkStatus.NPSDK_STORAGE_INVALID_SYSTEM_ID, 0),
    INVALID_CONFIGURATION(PenSdkStatus.NPSDK_STORAGE_INVALID_CONFIGURATION, 0),
    INVALID_DOSE_LOG(PenSdkStatus.NPSDK_STORAGE_INVALID_DOSE_LOG, 0),
    NEWER_DOSE_LOG_EXISTS(PenSdkStatus.NPSDK_STORAGE_NEWER_DOSE_LOG_EXISTS, 0),
    STORAGE_OPERATION_IN_PROGRESS(PenSdkStatus.NPSDK_MANAGER_STORAGE_OPERATION_IN_PROGRESS, 0),
    OTHER_NFC_EXCEPTION(PenSdkStatus.NPSDK_SYNCHRONISE_OTHER_ERROR, 0);


    /**
     * Fixed per constant at class load; read this field to turn an ErrorCode into the matching
     * PenSdkStatus.
     */
    public final PenSdkStatus status;

    private ErrorCode(PenSdkStatus status, int code) {
        this.status = status;
    }
}
