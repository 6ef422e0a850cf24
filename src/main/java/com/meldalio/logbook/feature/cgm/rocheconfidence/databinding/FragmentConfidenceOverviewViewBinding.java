/*
 * Binds the fragment_confidence_overview_view layout to sixteen typed view fields under a
 * NestedScrollView root. inflate creates the layout without attaching it, optionally adds it to
 * the given parent, and hands the root to bind. bind searches sixteen ids in a fixed sequence from
 * bluetoothInfoContainer to tvProtocol and builds the binding only when every search succeeds;
 * otherwise it throws, naming the first missing id. Both connectedDeviceOverviewView and
 * disconnectedDeviceOverview are required, so removing either from the layout makes bind throw.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.deviceoverview.DeviceOverviewView;
import com.meldalio.logbook.feature.cgm.rocheconfidence.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentConfidenceOverviewViewBinding implements ViewBinding {
    public final LinearLayout bluetoothInfoContainer;
    /**
     * Typed as DeviceOverviewView from another package; the cast in bind fails if the layout
     * declares a different class under this id.
     */
    public final DeviceOverviewView connectedDeviceOverviewView;
    public final ImageView deviceImage;
    /**
     * Like every other public field, it is non-null once bind has returned, because a null lookup
     * never reaches the constructor.
     */
    public final SpringButton deviceOverviewConnectButton;
    /**
     * Two ConstraintLayout fields with distinct ids; deviceOverviewConstraintLayout is searched
     * before deviceOverviewContent, so if both are missing only the former is reported.
     */
    public final ConstraintLayout deviceOverviewConstraintLayout;
    public final ConstraintLayout deviceOverviewContent;
    public final LinearLayout disconnectedDeviceOverview;
    /**
     * All three headers are searched before any message, so a missing message is reported only
     * once sensorInfoHeader1 to sensorInfoHeader3 are all present.
     */
    public final AppCompatTextView sensorInfoHeader1;
    public final AppCompatTextView sensorInfoHeader2;
    public final AppCompatTextView sensorInfoHeader3;
    public final AppCompatTextView sensorInfoMessage1;
    public final AppCompatTextView sensorInfoMessage2;
    public final AppCompatTextView sensorInfoMessage3;
    /**
     * Held as a plain View, so the layout may use any view class under this id without breaking
     * the binding.
     */
    public final View separator;
    public final AppCompatTextView tvIncludesPro;
    public final AppCompatTextView tvProtocol;
    /**
     * The same object as the view passed to bind, cast to NestedScrollView.
     */
    private final NestedScrollView rootView;

    private FragmentConfidenceOverviewViewBinding(NestedScrollView rootView, LinearLayout bluetoothInfoContainer, DeviceOverviewView connectedDeviceOverviewView, ImageView deviceImage, SpringButton deviceOverviewConnectButton, ConstraintLayout deviceOverviewConstraintLayout, ConstraintLayout deviceOverviewContent, LinearLayout disconnectedDeviceOverview, AppCompatTextView sensorInfoHeader1, AppCompatTextView sensorInfoHeader2, AppCompatTextView sensorInfoHeader3, AppCompatTextView sensorInfoMessage1, AppCompatTextView sensorInfoMessage2, AppCompatTextView sensorInfoMessage3, View separator, AppCompatTextView tvIncludesPro, AppCompatTextView tvProtocol) {
        this.rootView = rootView;
        this.bluetoothInfoContainer = bluetoothInfoContainer;
        this.connectedDeviceOverviewView = connectedDeviceOverviewView;
        this.deviceImage = deviceImage;
        this.deviceOverviewConnectButton = deviceOverviewConnectButton;
        this.deviceOverviewConstraintLayout = deviceOverviewConstraintLayout;
        this.deviceOverviewContent = deviceOverviewContent;
        this.disconnectedDeviceOverview = disconnectedDeviceOverview;
        this.sensorInfoHeader1 = sensorInfoHeader1;
        this.sensorInfoHeader2 = sensorInfoHeader2;
        this.sensorInfoHeader3 = sensorInfoHeader3;
        this.sensorInfoMessage1 = sensorInfoMessage1;
        this.sensorInfoMessage2 = sensorInfoMessage2;
        this.sensorInfoMessage3 = sensorInfoMessage3;
        this.separator = separator;
        this.tvIncludesPro = tvIncludesPro;
        this.tvProtocol = tvProtocol;
    }

    /**
     * Each step overwrites id before searching. For example, if sensorInfoHeader2 is missing, id
     * holds R.id.sensorInfoHeader2 when the chain falls through, and the lookups from
     * sensorInfoHeader3 to tvProtocol are skipped. Later missing views are therefore reported only
     * one at a time, as each earlier one is restored.
     */
    public static FragmentConfidenceOverviewViewBinding bind(View view) {
        int id = R.id.bluetoothInfoContainer;
        LinearLayout bluetoothInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (bluetoothInfoContainer != null) {
            id = R.id.connectedDeviceOverviewView;
            DeviceOverviewView connectedDeviceOverviewView = (DeviceOverviewView) ViewBindings.findChildViewById(view, id);
            if (connectedDeviceOverviewView != null) {
                id = R.id.deviceImage;
                ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (deviceImage != null) {
                    id = R.id.deviceOverviewConnectButton;
                    SpringButton deviceOverviewConnectButton = (SpringButton) ViewBindings.findChildViewById(view, id);
                    if (deviceOverviewConnectButton != null) {
                        id = R.id.deviceOverviewConstraintLayout;
                        ConstraintLayout deviceOverviewConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (deviceOverviewConstraintLayout != null) {
                            id = R.id.deviceOverviewContent;
                            ConstraintLayout deviceOverviewContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (deviceOverviewContent != null) {
                                id = R.id.disconnectedDeviceOverview;
                                LinearLayout disconnectedDeviceOverview = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (disconnectedDeviceOverview != null) {
                                    id = R.id.sensorInfoHeader1;
                                    AppCompatTextView sensorInfoHeader1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (sensorInfoHeader1 != null) {
                                        id = R.id.sensorInfoHeader2;
                                        AppCompatTextView sensorInfoHeader2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (sensorInfoHeader2 != null) {
                                            id = R.id.sensorInfoHeader3;
                                            AppCompatTextView sensorInfoHeader3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (sensorInfoHeader3 != null) {
                                                id = R.id.sensorInfoMessage1;
                                                AppCompatTextView sensorInfoMessage1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (sensorInfoMessage1 != null) {
                                                    id = R.id.sensorInfoMessage2;
                                                    AppCompatTextView sensorInfoMessage2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (sensorInfoMessage2 != null) {
                                                        id = R.id.sensorInfoMessage3;
                                                        AppCompatTextView sensorInfoMessage3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (sensorInfoMessage3 != null) {
                                                            id = R.id.separator;
                                                            // No cast is needed here because the separator field
                                                            // is typed View.
                                                            View separator = ViewBindings.findChildViewById(view, id);
                                                            if (separator != null) {
                                                                id = R.id.tvIncludesPro;
                                                                AppCompatTextView tvIncludesPro = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvIncludesPro != null) {
                                                                    id = R.id.tvProtocol;
                                                                    AppCompatTextView tvProtocol = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvProtocol != null) {
                                                                        // Arguments follow the constructor's parameter
                                                                        // order, which the compiler can only partly check
                                                                        // because several of them share the
                                                                        // AppCompatTextView type. Swapping two text views
                                                                        // would bind them to the wrong fields. The cast
                                                                        // throws ClassCastException if the root is not a
                                                                        // NestedScrollView.
                                                                        return new FragmentConfidenceOverviewViewBinding((NestedScrollView) view, bluetoothInfoContainer, connectedDeviceOverviewView, deviceImage, deviceOverviewConnectButton, deviceOverviewConstraintLayout, deviceOverviewContent, disconnectedDeviceOverview, sensorInfoHeader1, sensorInfoHeader2, sensorInfoHeader3, sensorInfoMessage1, sensorInfoMessage2, sensorInfoMessage3, separator, tvIncludesPro, tvProtocol);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup; getResourceName turns the numeric id into its
        // resource name for the message, and itself throws Resources.NotFoundException if the
        // view's resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentConfidenceOverviewViewBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConfidenceOverviewViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not the parent;
        // passing attachToParent true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.fragment_confidence_overview_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
