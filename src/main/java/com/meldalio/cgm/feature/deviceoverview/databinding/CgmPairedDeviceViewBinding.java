/*
 * Binds the paired device panel: a sensor image, text views for last import, status and serial
 * number, and an expiration progress view. The device overview binding builds this one from its
 * pairedDevice child, and inflate can also create the panel on its own. In both cases bind looks
 * up the five children by id and throws on the first missing one. getRoot exposes the panel's
 * ConstraintLayout.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.deviceoverview.R;
import com.meldalio.cgm.feature.deviceoverview.internal.ExpirationProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPairedDeviceViewBinding implements ViewBinding {
    @NonNull
    public final ImageView cgmImage;
    @NonNull
    public final TextView lastImport;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView sensorStatus;
    @NonNull
    public final TextView serialNumber;
    /**
     * A custom view from this feature's internal package rather than a platform widget; the lookup
     * fails with ClassCastException if the layout declares a different type under that id.
     */
    @NonNull
    public final ExpirationProgressView sessionStateIndicators;

    private CgmPairedDeviceViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ExpirationProgressView expirationProgressView) {
        this.rootView = constraintLayout;
        this.cgmImage = imageView;
        this.lastImport = textView;
        this.sensorStatus = textView2;
        this.serialNumber = textView3;
        this.sessionStateIndicators = expirationProgressView;
    }

    @NonNull
    public static CgmPairedDeviceViewBinding bind(@NonNull View view) {
        // i is updated before each lookup so the thrown message names the first absent id, checked
        // in order image, last import, status, serial number, session indicators.
        int i = R.id.cgmImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.lastImport;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.sensorStatus;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.serialNumber;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.sessionStateIndicators;
                        ExpirationProgressView expirationProgressView = (ExpirationProgressView) ViewBindings.findChildViewById(view, i);
                        if (expirationProgressView != null) {
                            // The root is cast to ConstraintLayout only here, after all five
                            // children are found, so a wrong root type surfaces last.
                            return new CgmPairedDeviceViewBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, expirationProgressView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CgmPairedDeviceViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CgmPairedDeviceViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only lends layout parameters; the view joins it solely through addView when z
        // is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cgm_paired_device_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
