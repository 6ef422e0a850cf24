/*
 * Static pass-throughs to Health Connect exception getters, Device.Builder setters and the
 * activity transition override, each forwarding to exactly one platform call.
 */
package app.compat;

import android.health.connect.HealthConnectException;
import android.health.connect.datatypes.Device;

import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity;

public abstract class HealthConnectCompat {

    public static void overrideActivityTransition(FlowActivity flowActivity, int overrideType, int enterAnim) {
        // 0 passes no exit animation resource.
        flowActivity.overrideActivityTransition(overrideType, enterAnim, 0);
    }

    public static int getErrorCode(HealthConnectException healthConnectException) {
        return healthConnectException.getErrorCode();
    }

    public static String getErrorMessage(HealthConnectException healthConnectException) {
        return healthConnectException.getMessage();
    }

    /**
     * Each setter below changes this builder in place and returns nothing; none of them calls
     * build.
     */
    public static Device.Builder newDeviceBuilder() {
        return new Device.Builder();
    }

    public static void setDeviceManufacturer(Device.Builder builder, String manufacturer) {
        builder.setManufacturer(manufacturer);
    }

    public static void setDeviceModel(Device.Builder builder, String model) {
        builder.setModel(model);
    }

    /**
     * The int is passed to setType as given, with no range check here.
     */
    public static void setDeviceType(Device.Builder builder, int type) {
        builder.setType(type);
    }
}
