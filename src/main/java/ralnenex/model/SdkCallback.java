package ralnenex.model;

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;

/**
 * Failures arrive as SdkError; results arrive untyped as Object.
 */
public interface SdkCallback {
    void onError(SdkError error);

    void onSuccess(Object result);
}
