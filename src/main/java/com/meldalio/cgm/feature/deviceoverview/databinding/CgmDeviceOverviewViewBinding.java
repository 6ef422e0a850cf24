/*
 * Holds typed references to the widgets of the device overview layout so callers avoid repeated id
 * lookups. inflate adds the layout's views into a given parent and then calls bind on that parent.
 * bind looks up each required child by id, wraps three settings rows and the paired device panel
 * in their own bindings, and stores everything in one instance whose fields never change. getRoot
 * returns the view bind was given, which after inflate is the parent itself rather than a newly
 * created view.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.deviceoverview.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so
 * an instance always reflects the views found at bind time.
 */
public final class CgmDeviceOverviewViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final SpringButton calibrateSensorButton;
    @NonNull
    public final LinearLayout connectedDeviceOverview;
    @NonNull
    public final SpringButton deviceOverviewConnectSensorButton;
    @NonNull
    public final View deviceOverviewLastSeparator;
    @NonNull
    public final SpringButton disconnectSensorButton;
    /**
     * The event log, FAQ and sensor information entries are nested bindings, not views; reach a
     * row's widgets through them and the row itself through their getRoot.
     */
    @NonNull
    public final CgmSettingsItemBinding eventLogButton;
    @NonNull
    public final CgmSettingsItemBinding faqButton;
    @NonNull
    public final SpringButton howToRemoveSensorButton;
    /**
     * Nested binding for the paired device panel, built by CgmPairedDeviceViewBinding.bind on the
     * child found under the pairedDevice id.
     */
    @NonNull
    public final CgmPairedDeviceViewBinding pairedDevice;
    @NonNull
    public final AppCompatTextView removeSensorTutorialText;
    @NonNull
    public final RecyclerView rvCards;
    @NonNull
    public final CgmSettingsItemBinding sensorInformationButton;

    private CgmDeviceOverviewViewBinding(@NonNull View view, @NonNull SpringButton springButton, @NonNull LinearLayout linearLayout, @NonNull SpringButton springButton2, @NonNull View view2, @NonNull SpringButton springButton3, @NonNull CgmSettingsItemBinding cgmSettingsItemBinding, @NonNull CgmSettingsItemBinding cgmSettingsItemBinding2, @NonNull SpringButton springButton4, @NonNull CgmPairedDeviceViewBinding cgmPairedDeviceViewBinding, @NonNull AppCompatTextView appCompatTextView, @NonNull RecyclerView recyclerView, @NonNull CgmSettingsItemBinding cgmSettingsItemBinding3) {
        this.rootView = view;
        this.calibrateSensorButton = springButton;
        this.connectedDeviceOverview = linearLayout;
        this.deviceOverviewConnectSensorButton = springButton2;
        this.deviceOverviewLastSeparator = view2;
        this.disconnectSensorButton = springButton3;
        this.eventLogButton = cgmSettingsItemBinding;
        this.faqButton = cgmSettingsItemBinding2;
        this.howToRemoveSensorButton = springButton4;
        this.pairedDevice = cgmPairedDeviceViewBinding;
        this.removeSensorTutorialText = appCompatTextView;
        this.rvCards = recyclerView;
        this.sensorInformationButton = cgmSettingsItemBinding3;
    }

    @NonNull
    public static CgmDeviceOverviewViewBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when a lookup returns null and
        // control drops out of the nested ifs, the exception below names exactly the first missing
        // view; lookups run in a fixed order and stop at the first miss.
        int i = R.id.calibrateSensorButton;
        // A view found under this id but of another type makes the cast throw ClassCastException
        // instead of the missing-view error.
        SpringButton springButton = (SpringButton) ViewBindings.findChildViewById(view, i);
        if (springButton != null) {
            i = R.id.connectedDeviceOverview;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.deviceOverviewConnectSensorButton;
                SpringButton springButton2 = (SpringButton) ViewBindings.findChildViewById(view, i);
                if (springButton2 != null) {
                    i = R.id.deviceOverviewLastSeparator;
                    View childView = ViewBindings.findChildViewById(view, i);
                    if (childView != null) {
                        i = R.id.disconnectSensorButton;
                        SpringButton springButton3 = (SpringButton) ViewBindings.findChildViewById(view, i);
                        if (springButton3 != null) {
                            i = R.id.eventLogButton;
                            View childView2 = ViewBindings.findChildViewById(view, i);
                            if (childView2 != null) {
                                // The nested bind runs as soon as its child is found, so a missing
                                // widget inside the event log row surfaces as that binding's error
                                // before later top-level ids are checked.
                                CgmSettingsItemBinding bind = CgmSettingsItemBinding.bind(childView2);
                                i = R.id.faqButton;
                                View childView3 = ViewBindings.findChildViewById(view, i);
                                if (childView3 != null) {
                                    CgmSettingsItemBinding bind2 = CgmSettingsItemBinding.bind(childView3);
                                    i = R.id.howToRemoveSensorButton;
                                    SpringButton springButton4 = (SpringButton) ViewBindings.findChildViewById(view, i);
                                    if (springButton4 != null) {
                                        i = R.id.pairedDevice;
                                        View childView4 = ViewBindings.findChildViewById(view, i);
                                        if (childView4 != null) {
                                            CgmPairedDeviceViewBinding bind3 = CgmPairedDeviceViewBinding.bind(childView4);
                                            i = R.id.removeSensorTutorialText;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView != null) {
                                                i = R.id.rvCards;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = R.id.sensorInformationButton;
                                                    View childView5 = ViewBindings.findChildViewById(view, i);
                                                    if (childView5 != null) {
                                                        // The sensor information row is bound inline as the
                                                        // last step, only once all eleven earlier lookups
                                                        // have succeeded.
                                                        return new CgmDeviceOverviewViewBinding(view, springButton, linearLayout, springButton2, childView, springButton3, bind, bind2, springButton4, bind3, appCompatTextView, recyclerView, CgmSettingsItemBinding.bind(childView5));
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name, so a missing faqButton is reported by that name rather than the raw
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CgmDeviceOverviewViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with the message parent, before any inflation happens.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to viewGroup and the returned
        // view is not kept, so bind is handed the parent and searches it for the required ids,
        // making the parent the binding's root.
        layoutInflater.inflate(R.layout.cgm_device_overview_view, viewGroup);
        return bind(viewGroup);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
