package logging;

import com.meldalio.logbook.feature.pen.ralnenex.sdk.SdkLogger;

/**
 * Stand-in for the NFC pen SDK's logger registry (in no file here): the loggers the app hands it.
 */
public final class SdkLogging {
    public static volatile SdkLogger primaryLogger;
    public static volatile SdkLogger secondaryLogger;

    private SdkLogging() {
    }
}
