/*
 * Gives typed access to the mscal_item_day layout: a ConstraintLayout root with one required
 * dayNumber TextView. inflate() builds the layout, attaches it to parent only when asked, and
 * passes it to bind(), which looks up the child and throws if it is absent.
 */
package com.meldalio.ui.components.calendar.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.ui.components.calendar.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MscalItemDayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView dayNumber;

    private MscalItemDayBinding(ConstraintLayout rootView, TextView dayNumber) {
        this.rootView = rootView;
        this.dayNumber = dayNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MscalItemDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MscalItemDayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mscal_item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one id is checked, so a failure here reports dayNumber's resource name. The root is
     * cast to ConstraintLayout, which throws ClassCastException if the layout root is another
     * type.
     */
    public static MscalItemDayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dayNumber;
            TextView dayNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayNumber == null) {
                break missingId;
            }
            return new MscalItemDayBinding((ConstraintLayout) rootView, dayNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
