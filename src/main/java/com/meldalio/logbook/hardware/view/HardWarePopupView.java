/*
 * A banner that removes itself and reports how many glucometer readings an import produced. The
 * constructor inflates its layout and keeps it invisible. setData fills in the device name and a
 * summary message, and makes a click run an optional action and then hide. show makes the banner
 * visible and schedules hide after a delay. hide removes the view from its parent, and detaching
 * cancels the pending hide and unbinds the views.
 */
package com.meldalio.logbook.hardware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.CollectionUtil;
import com.meldalio.logbook.R;
import com.meldalio.logbook.formatterfamily.BloodGlucoseFormatter;
import com.meldalio.logbook.hardware.dataimport.ImportedLogEntries;

import java.util.List;

public class HardWarePopupView extends FrameLayout {

    public static final String IMPORT_ENTRIES_CONSTANT = "IMPORT_ENTRIES_CONSTANT";

    public static final String TAG = HardWarePopupView.class.getSimpleName();

    @Bind(R.id.hardware_popup_import_stripes)
    TextView importStripesView;

    @Bind(R.id.hardware_popup_import_values)
    TextView importValuesView;

    @Bind(R.id.hardware_popup_device_name)
    TextView deviceNameText;

    /**
     * Kept so that onDetachedFromWindow can cancel the delayed hide if the popup is removed
     * earlier, for example by a click.
     */
    private Runnable mHidePopupAction;

    private List<LogEntry> logEntryList;

    public HardWarePopupView(Context context) {

        this(context, null);
    }

    /**
     * Starts invisible with the values line hidden. show and setData reveal them.
     */
    public HardWarePopupView(Context context, AttributeSet attrs) {

        super(context, attrs);
        View.inflate(context, R.layout.hardware_popup_view, this);

        ButterKnife.bind(this);

        setVisibility(INVISIBLE);

        importValuesView.setVisibility(View.GONE);
    }

    /**
     * The click listener replaces any earlier one. onClickAction may be null, and then a click
     * only hides the popup.
     */
    public void setData(ImportedLogEntries importLogEntries, String modelName, final Runnable onClickAction) {
        this.logEntryList = importLogEntries.getLogEntries();

        importStripesView.setVisibility(View.GONE);
        importValuesView.setVisibility(View.VISIBLE);

        deviceNameText.setText(modelName);

        setMessage(importLogEntries, importLogEntries.getMergedEntries());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAction != null) {
                    onClickAction.run();
                }

                hide();
            }
        });
    }

    /**
     * Chooses the message by entry count: 0 gives the empty text, and 1 gives the single reading
     * as value and unit. For more than one entry, the duplicates text is used only when duplicates
     * is above 0. For 5 entries with 2 merged, the text is formatted with 5 and 2; with 0 merged,
     * it is formatted with 5 alone.
     */
    private void setMessage(ImportedLogEntries importLogEntries, int duplicates) {
        if (importLogEntries.getLogEntries().size() < 1) {
            String message = getResources().getString(R.string.meterImportEmpty);

            importValuesView.setText(String.format(message, importLogEntries.getLogEntries().size()));
        } else if (importLogEntries.getLogEntries().size() == 1) {
            String message = getResources().getString(R.string.meterImportSingleEntryResult);
            LogEntry logEntry = CollectionUtil.first(importLogEntries.getLogEntries());

            BloodGlucoseFormatter formatter = new BloodGlucoseFormatter(getContext());
            formatter.setLogEntry(logEntry);

            String bgValue = String.format("%s %s", formatter.getTileValueAboveAsString(), formatter.getTileValueUnit());

            importValuesView.setText(String.format(message, bgValue));
        } else if (duplicates > 0) {
            String message = getResources().getString(R.string.meterImportSessionDescriptionWithDuplicates);

            importValuesView.setText(String.format(message, importLogEntries.getLogEntries().size(), duplicates));
        } else {
            String message = getResources().getString(R.string.meterImportSessionSummary);

            importValuesView.setText(String.format(message, importLogEntries.getLogEntries().size()));
        }
    }

    /**
     * duration is in milliseconds, as postDelayed expects. Each call schedules a new hide, and
     * only the latest Runnable is kept for cancelling.
     */
    public void show(int duration) {

        setVisibility(VISIBLE);

        mHidePopupAction = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };

        postDelayed(mHidePopupAction, duration);
    }

    /**
     * Removing the view triggers onDetachedFromWindow, which clears the pending hide.
     */
    void hide() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ButterKnife.unbind(this);

        if (mHidePopupAction != null) {
            removeCallbacks(mHidePopupAction);
        }
    }

    /**
     * Returns the first child whose tag equals tagToTest, or null if none does. A matching child
     * that is not a HardWarePopupView fails the cast with ClassCastException.
     */
    public static HardWarePopupView getChildWithTagFromParent(ViewGroup parent, Object tagToTest) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v.getTag() != null && v.getTag().equals(tagToTest)) {
                return (HardWarePopupView) v;
            }
        }
        return null;
    }

    public interface SaveFinishedListener {

        void onSaveFinished();

        void onSaveCancelled();
    }
}
