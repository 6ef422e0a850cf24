/*
 * Lets the user reorder logbook tiles and returns the new order to the caller as a space-separated
 * string. onCreate loads the stored order, or the defaults from SettingsViews, into viewList. When
 * insulin therapy is OFF it hides the insulin tiles and adds a separator row, then hands viewList
 * to the DynamicListView and a StableArrayAdapter. On OK, saveTilesOrderSettingsAndFinish removes
 * the separator, puts hidden tiles back and encodes the order. For non-pro users,
 * handleProOrNotProUI blocks saving and blurs the list.
 */
package com.meldalio.android.companion.settings.logbooksettings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.pro.ProInterface;
import com.meldalio.android.companion.util.Blur;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.BlurOverlayView;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.listeners.AnimatedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class LogBookTilesSettingsActivity extends BaseActivity implements ProInterface {

    /**
     * Substring tested against tile identifiers; BOLUS_INSULIN and BASIC_INSULIN both contain it,
     * so one check covers both insulin tiles.
     */
    private static final String INSULIN = "Insulin";
    /**
     * Working order, shared with the list view and the adapter; while the screen is open it holds
     * the visible tiles plus at most one separator.
     */
    private ArrayList<String> viewList = new ArrayList<>();

    private DynamicListView listView;

    /**
     * Maps each hidden insulin tile's original index to its identifier, so saving can put it back
     * where it was.
     */
    HashMap<Integer, String> mIdMap = new HashMap<>();
    private TherapySettings mTherapySettings;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logbooktiles_settings_list_view);
        setTitle(getString(R.string.settingsLogbookOrder));
        mTherapySettings = TherapySettings.getInstance(this);
        findViewById(R.id.text_icon_cancel).setOnClickListener(new AnimatedOnClickListener(this) {
            @Override public void onClickPlaySound() {
                SoundUtil.playSound(LogBookTilesSettingsActivity.this.getBaseContext(), R.raw.log_cancel);
            }

            @Override public void onClickAnimated(View v) {

                LogBookTilesSettingsActivity.this.finish();
            }
        });
        findViewById(R.id.text_icon_ok).setOnClickListener(new AnimatedOnClickListener(this) {
            @Override public void onClickPlaySound() {
                SoundUtil.playSound(LogBookTilesSettingsActivity.this.getBaseContext(), R.raw.login);
            }

            @Override public void onClickAnimated(View v) {
                saveTilesOrderSettingsAndFinish(mTherapySettings);
            }
        });

        String[] viewStrings = mTherapySettings.getLogBookTilesOrder();
        if (viewStrings == null) {
            for (int i = 0; i < SettingsViews.viewStrings.length; i++) {
                viewList.add(SettingsViews.viewStrings[i]);
            }
        } else {
            for (int i = 0; i < viewStrings.length; i++) {
                viewList.add(viewStrings[i]);
            }

        }

        // Insulin tiles are hidden while insulin therapy is off; remember their positions
        for (int i = 0; i < viewList.size(); i++) {
            if (mTherapySettings.getInsolineType().equals("OFF")) {
                if (viewList.get(i).contains(INSULIN)) {
                    mIdMap.put(i, viewList.get(i));
                }
            }
        }
        // Removal runs after the scan so the recorded indexes refer to the full list; with the
        // default order and insulin off, keys 3 and 4 are stored and eight tiles remain.
        for (Integer key : mIdMap.keySet()) {
            viewList.remove(mIdMap.get(key));
        }
        // The separator is added only after the insulin tiles are gone, so its index counts
        // visible tiles only.
        addSeparator();
        final StableArrayAdapter adapter = new StableArrayAdapter(this, R.layout.loogbooktiles_settings_item, viewList);
        listView = (DynamicListView) findViewById(R.id.logbook_tiles_setting_pro_listview);

        listView.setViewList(viewList);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        // The lock UI is posted so it runs on the UI thread after onCreate returns, once the list
        // has its adapter.
        if (!((CompanionApplication) getApplication()).isUserPro()) {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    handleProOrNotProUI();
                }
            });
        }
    }

    private void addSeparator() {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        Resources r = getResources();
        // Tiles per row is the screen width over one tile plus padding on both sides; adding 0.4
        // before truncating rounds up only from .6. For example, 1080 px over 200 + 2×10 gives
        // 4.91, then 5.31, so 5.
        float tilesShownPerColumn = (1f * displaymetrics.widthPixels) / (r.getDimensionPixelSize(R.dimen.logbook_tile_width)
                + r.getDimensionPixelSize(R.dimen.logbook_tile_padding) * 2);
        int tilesShownPerRow = (int) (0.4f + tilesShownPerColumn);
        // The separator goes in only if at least two tiles follow it; the static
        // SEPARATOR_POSITION is updated so SettingsViews marks the row after it.
        if (tilesShownPerRow <= (viewList.size() - 2)) {
            SettingsViews.SEPARATOR_POSITION = tilesShownPerRow;
            viewList.add(tilesShownPerRow, SettingsViews.SEPARATOR);
        }

    }

    private void saveTilesOrderSettingsAndFinish(TherapySettings therapySettings) {
        Intent intent = new Intent();

        // The separator is only a display marker and never goes into the saved order.
        viewList.remove(SettingsViews.SEPARATOR);
        StringBuilder codedOrder = new StringBuilder();
        // Hidden insulin tiles are reinserted at the indexes they had when loaded, keeping their
        // place while hidden.
        if (therapySettings.getInsolineType().equals("OFF") && mIdMap.size() > 0) {
            for (Integer key : mIdMap.keySet()) {
                viewList.add(key, mIdMap.get(key));
            }
        }
        for (int i = 0; i < viewList.size(); i++) {
            codedOrder.append(viewList.get(i));
            codedOrder.append(" ");
        }

        if (therapySettings.getInsolineType().equals("OFF")) {
            for (String s : mIdMap.values()) {
                if (!codedOrder.toString().contains(s)) {
                    codedOrder.append(s);
                    codedOrder.append(" ");
                }

            }
        }
        // Drops the trailing space, leaving identifiers joined by single spaces.
        codedOrder.deleteCharAt(codedOrder.length() - 1);
        // The caller receives the order through this extra; this screen does not write
        // TherapySettings itself.
        intent.putExtra("LOGBOOK_TILES_ORDER_STRING_EXTRA", codedOrder.toString());
        setResult(RESULT_OK,intent);
        finish();
    }


    /**
     * Disables and greys OK and shows the pro notice. It blurs the list asynchronously with radius
     * 25, and fades the overlay in only if the activity is not finishing when the blur completes.
     */
    @Override public void handleProOrNotProUI() {
        findViewById(R.id.text_icon_ok).setEnabled(false);
        ((TextView) findViewById(R.id.text_icon_ok)).setTextColor(getResources().getColor(R.color.grey_light));
        final BlurOverlayView blurOverlayView = (BlurOverlayView) findViewById(R.id.blur_overlay);
        blurOverlayView.findViewById(R.id.show_pro_layout).setVisibility(View.VISIBLE);

        Blur.makeBlurViewAsync(findViewById(R.id.logbook_tiles_setting_pro_listview), blurOverlayView, getBaseContext(), 25, new Blur.BlurCallBack() {
            @Override public void onFinishedBluring() {
                if (!isFinishing()) {
                    blurOverlayView.fadeViewInAndOtherOut((ViewGroup) findViewById(R.id.logbook_tiles_setting_pro_listview));
                }
            }
        });
    }

}
