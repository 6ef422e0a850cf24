/*
 * Gives typed access to the mscal_item_calendar_header layout, whose root is itself a TextView;
 * inflate() builds the layout and bind() wraps it.
 */
package com.meldalio.ui.components.calendar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.ui.components.calendar.android.R;

import androidx.viewbinding.ViewBinding;

public final class MscalItemCalendarHeaderBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView dayTitle;

    private MscalItemCalendarHeaderBinding(TextView rootView, TextView dayTitle) {
        this.rootView = rootView;
        this.dayTitle = dayTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static MscalItemCalendarHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MscalItemCalendarHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mscal_item_calendar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is done, because the root view is the dayTitle view, so both fields
     * reference the same TextView. A null root throws NullPointerException with the message
     * "rootView", and a root that is not a TextView fails the cast.
     */
    public static MscalItemCalendarHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView dayTitle = (TextView) rootView;
        return new MscalItemCalendarHeaderBinding((TextView) rootView, dayTitle);
    }
}
