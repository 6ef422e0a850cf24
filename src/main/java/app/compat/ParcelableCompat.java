/*
 * Reads typed values out of saved-state bundles, intent extras and parcels, with each getter fixed
 * to one key and one expected class. It also wraps a few other platform calls for Bluetooth
 * writes, package flags, geocoding and back handling. The getters use the overloads that take a
 * Class, which return null when the key is absent. Results come back as Object or Serializable, so
 * callers cast them. The Parcel readers consume the next item in sequence, so they must be called
 * in the order the writer wrote the fields.
 */
package app.compat;

import android.app.Notification;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;
import com.meldalio.logbook.common.editentry.InsulinData;
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId;
import com.meldalio.notification.api.Icon;
import com.meldalio.notification.api.NotificationAction;
import com.meldalio.notification.api.NotificationType;
import com.meldalio.notification.api.Time;

import java.io.Serializable;
import java.util.UUID;

public abstract class ParcelableCompat {

    public static Object getSavedReminder(Bundle bundle) {
        // Only Parcelable is requested, so whatever parcelable sits under this key is returned;
        // the caller decides its concrete type.
        return bundle.getParcelable("SAVE_INSTANCE_REMINDER", Parcelable.class);
    }

    public static Object readTime(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, Time.class);
    }

    public static Serializable getBottomNavItem(Bundle bundle) {
        return bundle.getSerializable("BottomNavigationItemRootFragment.item", BottomNavigationItem.class);
    }

    public static Serializable getSelectedBottomNavItem(Bundle bundle) {
        // Same class as getBottomNavItem but a separate key, so the two items are stored and read
        // independently.
        return bundle.getSerializable("bnv_key_selected_item_value", BottomNavigationItem.class);
    }

    public static int writeCharacteristicNoResponse(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        // Uses the overload that returns an int status code; the write is sent without waiting for
        // a response from the remote device.
        return bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        // Wraps the raw flag value in the long-based flags type that the newer getPackageInfo
        // overloads take.
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static Geocoder.GeocodeListener toGeocodeListener(Object listener) {
        // Unchecked cast: any object that is not a GeocodeListener throws ClassCastException here.
        return (Geocoder.GeocodeListener) listener;
    }

    public static Serializable getLogEntryIdExtra(Intent intent) {
        return intent.getSerializableExtra("EXTRA_LOGENTRY_ID", ReadonlyEntryId.class);
    }

    public static Serializable getStateFlowUuid(Bundle bundle) {
        return bundle.getSerializable("STATE_FLOW_UUID", UUID.class);
    }

    public static Object getBluetoothDeviceExtra(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }

    public static Object getInsulinBolusData(Bundle bundle) {
        return bundle.getParcelable("InsulinSplitDialog_bolusData", InsulinData.class);
    }

    public static Object readNotificationType(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, NotificationType.class);
    }

    public static void reverseGeocode(Geocoder geocoder, double d, double d2, Geocoder.GeocodeListener geocodeListener) {
        // Requests at most one address for the given latitude and longitude; results reach the
        // listener asynchronously.
        geocoder.getFromLocation(d, d2, 1, geocodeListener);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // The priority is passed as a raw int; higher-priority callbacks are offered back events
        // before lower ones.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    public static Object[] readNotificationActions(Parcel parcel, ClassLoader classLoader) {
        // Every element must be a NotificationAction; the array comes back typed as Object[], so
        // elements need a cast.
        return parcel.readArray(classLoader, NotificationAction.class);
    }

    public static Serializable getAssignedFlowUuid(Bundle bundle) {
        return bundle.getSerializable("EXTRA_ASSIGNED_FLOW_UUID", UUID.class);
    }

    public static Object getForegroundNotificationExtra(Intent intent) {
        return intent.getParcelableExtra("com.meldalio.foreground.notification", Notification.class);
    }

    public static Object getCameraFile(Bundle bundle) {
        return bundle.getParcelable("SAVE_INSTANCE_CAMERA_FILE", Uri.class);
    }

    public static Object readIcon(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, Icon.class);
    }

    public static Serializable getAssignedCallbacksUuid(Bundle bundle) {
        return bundle.getSerializable("EXTRA_ASSIGNED_CALLBACKS_UUID", UUID.class);
    }

    public static Object getFlowDeeplinkExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_FLOW_DEEPLINK", AndroidFlowEntryPoint.class);
    }
}
