/*
 * Wraps the cgm_edit_time_block_view layout in typed fields for its start-time and end-time rows,
 * their icons, dividers and text. inflate creates the layout and forwards the root to bind, which
 * must find all twelve children before it calls the private constructor. A missing child aborts
 * bind with a NullPointerException that carries the resource name of the first id that failed.
 * Instances are immutable holders and never change their references after construction.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;

import androidx.viewbinding.ViewBindings;

public final class CgmEditTimeBlockViewBinding implements ViewBinding {
    /**
     * The layout root. bind casts it to NestedScrollView, so the layout's top element must be that
     * type or binding throws ClassCastException.
     */
    private final NestedScrollView rootView;
    /**
     * A nested ConstraintLayout found by id like any other child. Views inside it are also
     * reachable through their own fields, because the lookup searches below rootView rather than
     * only its direct children.
     */
    public final ConstraintLayout endTimeContainer;
    public final View endTimeDivider;
    public final AppCompatImageView icEndTime;
    public final AppCompatImageView icStartTime;
    public final ConstraintLayout startTimeContainer;
    public final View startTimeDivider;
    public final TextView tvEndTimeTitle;
    public final TextView tvEndTimeValue;
    public final TextView tvStartTimeTitle;
    public final TextView tvStartTimeValue;
    public final TextView tvTimeBlockDescription;
    public final TextView tvTimeBlockTitle;

    /**
     * Called only from bind after every lookup succeeded. It assigns the references one to one
     * with no checks of its own.
     */
    private CgmEditTimeBlockViewBinding(NestedScrollView rootView, ConstraintLayout endTimeContainer, View endTimeDivider, AppCompatImageView icEndTime, AppCompatImageView icStartTime, ConstraintLayout startTimeContainer, View startTimeDivider, TextView tvEndTimeTitle, TextView tvEndTimeValue, TextView tvStartTimeTitle, TextView tvStartTimeValue, TextView tvTimeBlockDescription, TextView tvTimeBlockTitle) {
        this.rootView = rootView;
        this.endTimeContainer = endTimeContainer;
        this.endTimeDivider = endTimeDivider;
        this.icEndTime = icEndTime;
        this.icStartTime = icStartTime;
        this.startTimeContainer = startTimeContainer;
        this.startTimeDivider = startTimeDivider;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.tvStartTimeValue = tvStartTimeValue;
        this.tvTimeBlockDescription = tvTimeBlockDescription;
        this.tvTimeBlockTitle = tvTimeBlockTitle;
    }


    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }


    /**
     * Inflates without a parent. The root's layout_ attributes are therefore not converted into
     * layout params, and the caller must attach the root itself.
     */
    public static CgmEditTimeBlockViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * unconditionally.
     */
    public static CgmEditTimeBlockViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Attaching inside inflate would make it return
        // parent, and bind needs the inflated root.
        View root = inflater.inflate(R.layout.cgm_edit_time_block_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Performs twelve lookups, each run only if the one before it succeeded, so a single missing
     * view stops the whole bind. The order of the lookups decides which id the error reports when
     * several are absent.
     */
    public static CgmEditTimeBlockViewBinding bind(View rootView) {
        // Updated just before each lookup. After a failure it still holds the id that returned
        // null.
        int id;
        id = R.id.endTimeContainer;
        // findChildViewById yields null for an absent id, which is what makes the nested checks
        // necessary. The cast trusts the layout's declared type for this id.
        ConstraintLayout endTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (endTimeContainer != null) {
            id = R.id.endTimeDivider;
            View endTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (endTimeDivider != null) {
                id = R.id.icEndTime;
                AppCompatImageView icEndTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (icEndTime != null) {
                    id = R.id.icStartTime;
                    AppCompatImageView icStartTime = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icStartTime != null) {
                        id = R.id.startTimeContainer;
                        ConstraintLayout startTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (startTimeContainer != null) {
                            id = R.id.startTimeDivider;
                            View startTimeDivider = ViewBindings.findChildViewById(rootView, id);
                            if (startTimeDivider != null) {
                                id = R.id.tvEndTimeTitle;
                                TextView tvEndTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvEndTimeTitle != null) {
                                    id = R.id.tvEndTimeValue;
                                    TextView tvEndTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvEndTimeValue != null) {
                                        id = R.id.tvStartTimeTitle;
                                        TextView tvStartTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvStartTimeTitle != null) {
                                            id = R.id.tvStartTimeValue;
                                            TextView tvStartTimeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvStartTimeValue != null) {
                                                id = R.id.tvTimeBlockDescription;
                                                TextView tvTimeBlockDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvTimeBlockDescription != null) {
                                                    id = R.id.tvTimeBlockTitle;
                                                    TextView tvTimeBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTimeBlockTitle != null) {
                                                        // Only reachable when every one of the twelve views
                                                        // was found. The root cast is the last requirement
                                                        // checked.
                                                        return new CgmEditTimeBlockViewBinding((NestedScrollView) rootView, endTimeContainer, endTimeDivider, icEndTime, icStartTime, startTimeContainer, startTimeDivider, tvEndTimeTitle, tvEndTimeValue, tvStartTimeTitle, tvStartTimeValue, tvTimeBlockDescription, tvTimeBlockTitle);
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
        // For example, if icStartTime were missing, the chain would end at the fourth check, and
        // the name returned here would end in id/icStartTime.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, so code using the fields never
        // has to null-check them.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
