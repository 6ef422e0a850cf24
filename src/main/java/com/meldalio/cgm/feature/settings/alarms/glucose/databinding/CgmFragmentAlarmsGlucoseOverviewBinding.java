/*
 * Wraps the inflated glucose alarm overview layout in typed references: a scroll view root, two
 * nested card bindings and two alarm profile views. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and then hands it to bind. bind looks up the four
 * children one by one in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names its resource. A returned binding therefore has every field set.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.profileoverview.AlarmProfileView;

public final class CgmFragmentAlarmsGlucoseOverviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, so that view must
     * itself be a NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final CgmCardNotificationsOffBinding cardNotificationsOff;

    public final CgmCardAddSecondaryProfileBinding cardSetSecondaryProfile;

    public final AlarmProfileView primaryAlarm;

    public final AlarmProfileView secondaryAlarm;

    private CgmFragmentAlarmsGlucoseOverviewBinding(NestedScrollView nestedScrollView, CgmCardNotificationsOffBinding cgmCardNotificationsOffBinding, CgmCardAddSecondaryProfileBinding cgmCardAddSecondaryProfileBinding, AlarmProfileView alarmProfileView, AlarmProfileView alarmProfileView2) {
        this.rootView = nestedScrollView;
        this.cardNotificationsOff = cgmCardNotificationsOffBinding;
        this.cardSetSecondaryProfile = cgmCardAddSecondaryProfileBinding;
        this.primaryAlarm = alarmProfileView;
        this.secondaryAlarm = alarmProfileView2;
    }

    public static CgmFragmentAlarmsGlucoseOverviewBinding bind(View view) {
        // holds the id of the view currently looked up, reported if it is missing
        int id = R.id.cardNotificationsOff;
        View notificationsOffView = ViewBindings.findChildViewById(view, id);
        if (notificationsOffView != null) {
            // The card gets its own binding, so its inner views are reached through
            // cardNotificationsOff rather than looked up here.
            CgmCardNotificationsOffBinding notificationsOffBinding = CgmCardNotificationsOffBinding.bind(notificationsOffView);
            id = R.id.cardSetSecondaryProfile;
            View secondaryProfileView = ViewBindings.findChildViewById(view, id);
            if (secondaryProfileView != null) {
                CgmCardAddSecondaryProfileBinding secondaryProfileBinding = CgmCardAddSecondaryProfileBinding.bind(secondaryProfileView);
                id = R.id.primaryAlarm;
                // The cast happens before the null check, so a view with this id but of another
                // type fails with a ClassCastException, not with the missing-view error.
                AlarmProfileView alarmProfileView = (AlarmProfileView) ViewBindings.findChildViewById(view, id);
                if (alarmProfileView != null) {
                    id = R.id.secondaryAlarm;
                    AlarmProfileView alarmProfileView2 = (AlarmProfileView) ViewBindings.findChildViewById(view, id);
                    if (alarmProfileView2 != null) {
                        return new CgmFragmentAlarmsGlucoseOverviewBinding((NestedScrollView) view, notificationsOffBinding, secondaryProfileBinding, alarmProfileView, alarmProfileView2);
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup failed; if primaryAlarm
        // is absent, the message names the primaryAlarm resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CgmFragmentAlarmsGlucoseOverviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static CgmFragmentAlarmsGlucoseOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout parameters and never attached here; with z true, a
        // null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_alarms_glucose_overview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so it searches the inflated view whether or not it now has
        // a parent.
        return bind(inflate);
    }
}
