/*
 * Wraps one inflated regulatory-information layout and exposes its nine named child views as
 * fields, so callers reach them without repeated lookups. Both inflate paths end in bind, which
 * finds each child under the root, checks that it is present and then stores them all with the
 * root ScrollView. A binding exists only when all nine views were found.
 */
package com.meldalio.pumpcontrol.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.pumpcontrol.feature.regulatoryinfo.R;



public final class PumpViewRegulatoryInfoBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout btnUserManual;
    public final TextView gtin;
    public final TextView legalInfoProductBody;
    public final TextView manufacturer;
    public final TextView medicalDeviceInfo;
    public final TextView productName;
    /**
     * Kept private and exposed through getRoot; it holds the view passed to bind, cast to
     * ScrollView.
     */
    private final ScrollView rootView;
    public final TextView txtUserManual;
    public final TextView udi;
    public final TextView version;

    /**
     * Private, so a binding can only come from bind, which has already null-checked every
     * argument. Arguments are positional, with the root first and the other views in the
     * alphabetical order of the fields.
     */
    private PumpViewRegulatoryInfoBinding(ScrollView scrollView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = scrollView;
        this.btnUserManual = linearLayout;
        this.gtin = textView;
        this.legalInfoProductBody = textView2;
        this.manufacturer = textView3;
        this.medicalDeviceInfo = textView4;
        this.productName = textView5;
        this.txtUserManual = textView6;
        this.udi = textView7;
        this.version = textView8;
    }

    /**
     * Looks the views up one at a time in a fixed order and stops at the first one that is
     * missing, so only that view's ID is reported even when several are absent. Each found view is
     * cast to its field type, so a child with a matching ID but a different widget class fails
     * with ClassCastException instead.
     */
    public static PumpViewRegulatoryInfoBinding bind(View view) {
        // Holds the ID of the view currently being looked up, for the error message
        int id = R.id.btn_user_manual;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.gtin;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.legalInfoProductBody;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.manufacturer;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.medicalDeviceInfo;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.productName;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView5 != null) {
                                id = R.id.txt_user_manual;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView6 != null) {
                                    id = R.id.udi;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView7 != null) {
                                        id = R.id.version;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView8 != null) {
                                            // Reached only after all nine lookups succeeded; the
                                            // root itself must be a ScrollView or this cast
                                            // throws.
                                            return new PumpViewRegulatoryInfoBinding((ScrollView) view, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the ID still held in id, which is the first lookup that came back null; for
        // example, if btn_user_manual was found but gtin was not, the message names gtin.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PumpViewRegulatoryInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root takes no layout parameters from a container and is
        // attached nowhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static PumpViewRegulatoryInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than the parent, which is what bind needs. Attaching, if asked for, happens
        // separately below, and then viewGroup must not be null.
        View viewInflate = layoutInflater.inflate(R.layout.pump_view_regulatory_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
