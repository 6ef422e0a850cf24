/*
 * Binds the trend arrow and value text of cgm_value_and_trend_view. Its inflate path adds the
 * inflated content directly into a required parent and binds against that parent, so the parent
 * serves as root.
 */
package com.meldalio.cgm.common.currentstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.R;

import androidx.viewbinding.ViewBindings;

public final class CgmValueAndTrendViewBinding implements ViewBinding {
    private final View rootView;
    public final ImageView trendArrow;
    public final TextView value;

    private CgmValueAndTrendViewBinding(View rootView, ImageView trendArrow, TextView value) {
        this.rootView = rootView;
        this.trendArrow = trendArrow;
        this.value = value;
    }

    public static CgmValueAndTrendViewBinding bind(View rootView) {
        int id;
        // trendArrow is checked before value, so when both are missing the exception names
        // trendArrow; unlike the remote binding, the root may be any View.
        ImageView trendArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.trendArrow);
        if (trendArrow != null) {
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);
            if (value != null) {
                return new CgmValueAndTrendViewBinding(rootView, trendArrow, value);
            }
            id = R.id.value;
        } else {
            id = R.id.trendArrow;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CgmValueAndTrendViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent, so bind then searches the
        // parent, where the inflated children now sit.
        inflater.inflate(R.layout.cgm_value_and_trend_view, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
