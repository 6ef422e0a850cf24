/*
 * Binds the trend arrow and value text of cgm_value_and_trend_remote_view, whose root must be a
 * LinearLayout. Inflation can attach the new root to a parent or leave it detached, and bind also
 * works on a hierarchy inflated elsewhere.
 */
package com.meldalio.cgm.common.currentstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.R;

import androidx.viewbinding.ViewBindings;

public final class CgmValueAndTrendRemoteViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView trendArrow;
    public final TextView value;

    private CgmValueAndTrendRemoteViewBinding(LinearLayout rootView, ImageView trendArrow, TextView value) {
        this.rootView = rootView;
        this.trendArrow = trendArrow;
        this.value = value;
    }

    public static CgmValueAndTrendRemoteViewBinding bind(View rootView) {
        int id;
        ImageView trendArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.trendArrow);
        if (trendArrow != null) {
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value != null) {
                // The cast is reached only once both children exist; a root of another type then
                // throws ClassCastException rather than the missing-view NullPointerException.
                return new CgmValueAndTrendRemoteViewBinding((LinearLayout) rootView, trendArrow, value);
            }
            id = R.id.value;
        } else {
            id = R.id.trendArrow;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CgmValueAndTrendRemoteViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CgmValueAndTrendRemoteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater use its layout params while
        // attaching is left to addView; attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.cgm_value_and_trend_remote_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
