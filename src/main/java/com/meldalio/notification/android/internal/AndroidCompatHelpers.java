/*
 * Gathers static wrappers around Android calls that take a target class or a flags object. These
 * cover class-checked Parcel reads for notification and graph values, typed Intent extra lookups
 * under fixed notification keys, and zero-valued PackageManager flag objects. Also included are
 * casts to the back and accessibility callback interfaces, plus single WebSettings and
 * back-dispatcher calls. The methods share no state and can be called in any order, and several
 * return Object, so callers must cast.
 */
package com.meldalio.notification.android.internal;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.meldalio.notification.api.ChannelId;
import com.meldalio.notification.api.ForegroundServiceBehavior;
import com.meldalio.notification.api.Visibility;
import com.meldalio.ui.components.graph.android.viewport.ViewPortHandler;
import com.meldalio.ui.components.graph.api.GraphSettings;
import com.meldalio.ui.components.graph.api.entity.InteractionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AndroidCompatHelpers {
    /**
     * Reads a serialized value checked against ChannelId; the other read methods that pass a
     * Serializable class work the same way, while ViewPortHandler, RemoteViews and PendingIntent
     * go through readParcelable instead.
     */
    public static Object readChannelId(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, ChannelId.class);
    }

    public static ViewPortHandler readViewPortHandler(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, ViewPortHandler.class);
    }

    public static GraphSettings readGraphSettings(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, GraphSettings.class);
    }

    public static InteractionState readInteractionState(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, InteractionState.class);
    }

    /**
     * Wraps zero, so no flag bits are set and a query made with this object keeps its default
     * behavior; the next two methods do the same for their flag types.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Plain cast, so an object of another type throws ClassCastException; toBackInvokedCallback
     * behaves the same.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /**
     * Returns null when the intent has no extra under this key; getPendingIntentActions and
     * getContentIntent behave the same for their keys.
     */
    public static Object getParcelableNotificationData(Intent intent) {
        return intent.getParcelableExtra("com.meldalio.notification.data", ParcelableNotificationData.class);
    }

    public static Object readVisibility(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, Visibility.class);
    }

    public static ArrayList<PendingIntent> getPendingIntentActions(Intent intent) {
        return intent.getParcelableArrayListExtra("com.meldalio.notification.action", PendingIntent.class);
    }

    /**
     * The returned ActivityInfo is dropped, so the call only signals through NameNotFoundException
     * whether the component exists; getGsfPackageInfo does the same for one fixed package name.
     */
    public static void queryActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, flags);
    }

    public static void getGsfPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo("com.google.android.gsf", flags);
    }

    /**
     * Fills the caller's map in place instead of returning one, with String keys and Collection
     * values checked by class.
     */
    public static void readStringCollectionMap(Parcel parcel, Map linkedHashMap, ClassLoader classLoader) {
        parcel.readMap(linkedHashMap, classLoader, String.class, Collection.class);
    }

    /**
     * Only ever switches algorithmic darkening on; nothing here turns it off.
     */
    public static void enableAlgorithmicDarkening(WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback backCallback) {
        // PRIORITY_OVERLAY makes this callback receive back events ahead of callbacks registered
        // at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

    public static Object getContentIntent(Intent intent) {
        return intent.getParcelableExtra("com.meldalio.notification.content", PendingIntent.class);
    }

    public static Object readForegroundServiceBehavior(Parcel parcel, ClassLoader classLoader) {
        return parcel.readSerializable(classLoader, ForegroundServiceBehavior.class);
    }

    public static Object readRemoteViews(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, RemoteViews.class);
    }

    public static Object readPendingIntent(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, PendingIntent.class);
    }
}
