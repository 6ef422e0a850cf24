/*
 * Binds the cgm_pattern_item_calendar layout, whose root is itself a CalendarView, exposed both as
 * calendar and through getRoot.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.ui.components.calendar.CalendarView;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternItemCalendarBinding implements ViewBinding {
    public final CalendarView calendar;
    private final CalendarView rootView;

    /**
     * rootView and calendar are set to the same CalendarView.
     */
    private CgmPatternItemCalendarBinding(CalendarView calendarView, CalendarView calendarView2) {
        this.rootView = calendarView;
        this.calendar = calendarView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView. Any root that is not a
     * CalendarView fails the cast.
     */
    public static CgmPatternItemCalendarBinding bind(View view) {
        if (view != null) {
            CalendarView calendarView = (CalendarView) view;
            return new CgmPatternItemCalendarBinding(calendarView, calendarView);
        }
        throw new NullPointerException("rootView");
    }

    public static CgmPatternItemCalendarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to viewGroup when z is true, which requires viewGroup
     * to be non-null.
     */
    public static CgmPatternItemCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_pattern_item_calendar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CalendarView getRoot() {
        return this.rootView;
    }
}
