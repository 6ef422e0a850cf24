package ralnenex.model;

import com.pelbera.digitalhealth.ralnenex.sdk.SdkError;

/**
 * Failures arrive as SdkError; results arrive as T.
 */
public interface SdkCallback<T> {
    void onError(SdkError error);

    void onSuccess(T result);
}
