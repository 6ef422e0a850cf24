/*
 * Static helper that attaches tracking data to a GooglePlayPayment. It reads the device's
 * ANDROID_ID and, when one is present, stores on the payment a JSON string with the environment,
 * service, platform, device id and the app and event tokens. The same payment object is returned
 * for chaining.
 */
package com.meldalio.logbook.pro;

import android.content.ContentResolver;
import android.provider.Settings;

import com.meldalio.android.domain.GooglePlayPayment;
import com.meldalio.android.util.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    public static GooglePlayPayment addTrackingData(GooglePlayPayment payment, ContentResolver contentResolver,
            String loggingTag) {

        String androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        // With no ANDROID_ID the payment comes back without any tracking data set by this method.
        if (androidId != null) {
            JSONObject trackingData = new JSONObject();
            try {
                trackingData.put("environment", "production");
                trackingData.put("service", "adjust");
                trackingData.put("platform", "ANDROID");
                trackingData.put("android_id", androidId);
                trackingData.put("app_token", "YOUR_ADJUST_APP_TOKEN");
                trackingData.put("event_token", "YOUR_ADJUST_EVENT_TOKEN");
                payment.setTrackingData(trackingData.toString());
            } catch (JSONException e) {
                MLog.e(loggingTag, "Failed to setup tracking data.", e);
            }
        }

        return payment;
    }
}
