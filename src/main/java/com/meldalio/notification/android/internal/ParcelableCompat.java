/*
 * Gathers static wrappers over typed platform calls: Intent extras read under fixed keys, Parcel
 * reads that name the expected class, PackageManager lookups that take flag objects, and
 * back-callback registration. The class holds no state; each method forwards to a single platform
 * call, and the two casting helpers only narrow an Object to a platform interface. The Parcel
 * readers each consume the next value, so callers must use them in the order the values were
 * written.
 */
package com.meldalio.notification.android.internal;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.view.accessibility.AccessibilityManager;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.meldalio.notification.api.ChannelId;
import com.meldalio.notification.api.ForegroundServiceBehavior;
import com.meldalio.notification.api.Time;
import com.meldalio.notification.api.Visibility;
import com.meldalio.ui.components.graph.android.viewport.ViewPortHandler;
import com.meldalio.ui.components.graph.api.GraphSettings;
import com.meldalio.ui.components.graph.api.entity.InteractionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class ParcelableCompat {
    /**
     * A null listener passes through as null; an object of any other type throws
     * ClassCastException.
     */
    public static final AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityStateChangeListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static final OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * The returned ActivityInfo is not kept, so only the NameNotFoundException thrown for an
     * unknown component reaches the caller.
     */
    public static final void getActivityInfoCompat(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static final Object getParcelableNotificationData(Intent intent) {
        // Returns null when the intent carries no extra under this key.
        return intent.getParcelableExtra("com.meldalio.notification.data", ParcelableNotificationData.class);
    }

    public static final ArrayList getPendingIntentList(Intent intent) {
        // The key must match the one the writer used for the list of PendingIntent actions; an
        // absent extra gives null.
        return intent.getParcelableArrayListExtra("com.meldalio.notification.action", PendingIntent.class);
    }

    public static final Object getPendingIntentContent(Intent intent) {
        return intent.getParcelableExtra("com.meldalio.notification.content", PendingIntent.class);
    }

    public static final void getGsfPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // As with the activity lookup, only the exception for a missing package reaches the
        // caller.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    public static final void readStringCollectionMap(Parcel parcel, LinkedHashMap map, ClassLoader classLoader) {
        // Fills the caller's map in place with String keys and Collection values; a LinkedHashMap
        // keeps them in the order they were read.
        parcel.readMap(map, classLoader, String.class, Collection.class);
    }

    public static final Object readChannelId(Parcel parcel, ClassLoader classLoader) {
        // The class argument states the type expected from the stream, so the value read is
        // checked against ChannelId.
        return parcel.readSerializable(classLoader, ChannelId.class);
    }

    public static final Object readViewPortHandler(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, ViewPortHandler.class);
    }

    public static final Object readGraphSettings(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, GraphSettings.class);
    }

    public static final Object readInteractionState(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, InteractionState.class);
    }

    public static final Object readPendingIntent(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, PendingIntent.class);
    }

    public static final Object readRemoteViews(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, RemoteViews.class);
    }

    public static final Object readTime(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, Time.class);
    }

    public static final Object readVisibility(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, Visibility.class);
    }

    public static final Object readForegroundServiceBehavior(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, ForegroundServiceBehavior.class);
    }

    public static final void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 equals OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is offered
        // back events ahead of callbacks at the default priority 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static final PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        // A flag value of 0 requests no extra flags, the same as passing 0 to the older int
        // overloads.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static final PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static final PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
