/*
 * Binds the cgm_fragment_edit_alarm_settings layout: a save button, a toolbar, an embedded
 * EditAlarmSettingsView, and a time-block row with icons, a divider and two texts. inflate builds
 * the layout and hands its root to bind, which must find all nine children before it constructs
 * the binding through the private constructor. The first missing child makes bind throw a
 * NullPointerException that carries that id's resource name. The fields are final, set once, and
 * never null on a returned instance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditAlarmSettingsView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentEditAlarmSettingsBinding implements ViewBinding {
    /**
     * The root must be a ConstraintLayout, because bind casts it to that type before construction.
     */
    private final ConstraintLayout rootView;
    public final SpringButton btnSave;
    /**
     * Found with R.id.editAlarmProfileView and cast to EditAlarmSettingsView, so the layout must
     * declare that id on a view of this custom type.
     */
    public final EditAlarmSettingsView editAlarmProfileView;
    public final ImageView icTimeBlock;
    public final ImageView icTimeBlockChevron;
    /**
     * A nested ConstraintLayout. Its own children, such as the time-block icons and texts, are
     * still bound as separate fields, because the lookup searches the whole subtree under
     * rootView.
     */
    public final ConstraintLayout timeBlock;
    public final View timeBlockDivider;
    public final ToolbarView toolbar;
    public final TextView tvTimeBlockTitle;
    public final TextView tvTimeBlockValue;

    /**
     * Private and reached only from bind once all nine lookups are non-null. It stores the
     * references without checks.
     */
    private CgmFragmentEditAlarmSettingsBinding(ConstraintLayout rootView, SpringButton btnSave, EditAlarmSettingsView editAlarmProfileView, ImageView icTimeBlock, ImageView icTimeBlockChevron, ConstraintLayout timeBlock, View timeBlockDivider, ToolbarView toolbar, TextView tvTimeBlockTitle, TextView tvTimeBlockValue) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editAlarmProfileView = editAlarmProfileView;
        this.icTimeBlock = icTimeBlock;
        this.icTimeBlockChevron = icTimeBlockChevron;
        this.timeBlock = timeBlock;
        this.timeBlockDivider = timeBlockDivider;
        this.toolbar = toolbar;
        this.tvTimeBlockTitle = tvTimeBlockTitle;
        this.tvTimeBlockValue = tvTimeBlockValue;
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * Uses a null parent and no attachment. The caller receives a detached root whose XML layout_
     * attributes have not been turned into layout params.
     */
    public static CgmFragmentEditAlarmSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * If attachToParent is true and parent is null, parent.addView throws. Callers that attach
     * must pass a parent.
     */
    public static CgmFragmentEditAlarmSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately below. Letting the inflater attach would make it return
        // parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.cgm_fragment_edit_alarm_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Nine lookups run in the order btnSave, editAlarmProfileView, icTimeBlock,
     * icTimeBlockChevron, timeBlock, timeBlockDivider, toolbar, tvTimeBlockTitle,
     * tvTimeBlockValue. Each runs only after the previous one succeeded, and any null breaks out
     * to the error path.
     */
    public static CgmFragmentEditAlarmSettingsBinding bind(View rootView) {
        // Set before each lookup. On failure it still names the view that was not found.
        int id;
        id = R.id.btnSave;
        SpringButton btnSave = (SpringButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSave != null) {
            id = R.id.editAlarmProfileView;
            EditAlarmSettingsView editAlarmProfileView = (EditAlarmSettingsView) ViewBindings.findChildViewById(rootView, id);
            if (editAlarmProfileView != null) {
                id = R.id.icTimeBlock;
                ImageView icTimeBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icTimeBlock != null) {
                    id = R.id.icTimeBlockChevron;
                    ImageView icTimeBlockChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icTimeBlockChevron != null) {
                        id = R.id.timeBlock;
                        ConstraintLayout timeBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (timeBlock != null) {
                            id = R.id.timeBlockDivider;
                            View timeBlockDivider = ViewBindings.findChildViewById(rootView, id);
                            if (timeBlockDivider != null) {
                                id = R.id.toolbar;
                                ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.tvTimeBlockTitle;
                                    TextView tvTimeBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTimeBlockTitle != null) {
                                        id = R.id.tvTimeBlockValue;
                                        TextView tvTimeBlockValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTimeBlockValue != null) {
                                            // Only reached when all nine lookups succeeded. The
                                            // root cast to ConstraintLayout must also succeed.
                                            return new CgmFragmentEditAlarmSettingsBinding((ConstraintLayout) rootView, btnSave, editAlarmProfileView, icTimeBlock, icTimeBlockChevron, timeBlock, timeBlockDivider, toolbar, tvTimeBlockTitle, tvTimeBlockValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if toolbar were absent, the seventh check would fail, and the resource name
        // here would end in id/toolbar. Views after it in the order are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means an instance with a missing view is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
