/*
 * Holds typed references to the views of one item_test_novo_pen row: two images and three labels.
 * Both inflate methods inflate the row layout and delegate to bind. bind returns a binding only
 * when all five children exist under a LinearLayout root, so every field of a returned binding is
 * non-null.
 */
package com.meldalio.logbook.feature.pen.ralnenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.pen.ralnenex.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of item_test_novo_pen: one paired pen on the RalneNex test page, with its model image,
 * serial number, last sync time, insulin brand and unpair button.
 */
public final class ItemTestRalneNexBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView deviceModel;
    public final TextView insulinBrand;
    public final TextView penLastSyncLabel;
    public final TextView penSn;
    public final ImageView unpair;

    /**
     * Reachable only through bind, which passes views it has already checked for null.
     */
    private ItemTestRalneNexBinding(LinearLayout rootView, ImageView deviceModel, TextView insulinBrand,
            TextView penLastSyncLabel, TextView penSn, ImageView unpair) {
        this.rootView = rootView;
        this.deviceModel = deviceModel;
        this.insulinBrand = insulinBrand;
        this.penLastSyncLabel = penLastSyncLabel;
        this.penSn = penSn;
        this.unpair = unpair;
    }

    /**
     * The nesting checks deviceModel, insulinBrand, penLastSyncLabel, penSn and unpair in that
     * order, setting id before each lookup. If the first three are found but penSn is not, id
     * still holds penSn's id, and the exception message carries its resource name. The cast of the
     * root to LinearLayout throws ClassCastException for any other view type.
     */
    public static ItemTestRalneNexBinding bind(View view) {
        int id = R.id.deviceModel;
        ImageView deviceModel = (ImageView) ViewBindings.findChildViewById(view, id);
        if (deviceModel != null) {
            id = R.id.insulinBrand;
            TextView insulinBrand = (TextView) ViewBindings.findChildViewById(view, id);
            if (insulinBrand != null) {
                id = R.id.penLastSyncLabel;
                TextView penLastSyncLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (penLastSyncLabel != null) {
                    id = R.id.penSn;
                    TextView penSn = (TextView) ViewBindings.findChildViewById(view, id);
                    if (penSn != null) {
                        id = R.id.unpair;
                        ImageView unpair = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (unpair != null) {
                            return new ItemTestRalneNexBinding((LinearLayout) view, deviceModel, insulinBrand,
                                    penLastSyncLabel, penSn, unpair);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTestRalneNexBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is not attached during inflation, even with a parent. It is added afterwards only
     * when attachToParent is true, so a true flag with a null viewGroup fails at addView.
     */
    public static ItemTestRalneNexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_test_novo_pen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
