/*
 * Narrows ErrorCode to the four pen read failures, each linked to the ErrorCode of the same name.
 */
package ralnenex.model;

public enum PenErrorKind {
    TAG_LOST(ErrorCode.TAG_LOST),
    OTHER_NFC_EXCEPTION(ErrorCode.OTHER_NFC_EXCEPTION),
    APDU_EXCEPTION(ErrorCode.APDU_EXCEPTION),
    DOSE_LOG_NOT_AVAILABLE(ErrorCode.DOSE_LOG_NOT_AVAILABLE);


    public final ErrorCode error;

    private PenErrorKind(ErrorCode error) {
        this.error = error;
    }
}
