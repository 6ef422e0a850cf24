/*
 * Android tile that shows the user's companion monster and plays reactions on it. initView
 * inflates the layout, binds the image and name views, and, when hosted by MainActivity, loads the
 * companion name and today's log points from the database. Those two values, read once, decide
 * between the normal and tamed images and between the ticklish and tamed click reactions.
 * setDataToView turns the tile's log entry into an animation through MonsterAnimationFactory.
 * setMonsterColor tints both views.
 */
package com.meldalio.android.companion.tiles.monster;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.preferences.PreferencesHelper;
import com.meldalio.android.companion.tiles.BaseTile;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;

import java.sql.SQLException;
import java.util.Calendar;

/**
 * The monster tile for handling monster and log entry interaction.
 */
public class MonsterTile extends BaseTile {

    /**
     * The TAG.
     */
    public static String TAG = MonsterTile.class.getSimpleName();

    /**
     * Bound in initView; setMonsterColor and both animation paths dereference these views, so
     * initView must run first.
     */
    private ImageView mImageView;
    private TextView mTextView;
    /**
     * Stays null if the context is not a MainActivity or the user query fails, and is then passed
     * as null to MonsterAnimation.
     */
    private String mMonsterName;

    /**
     * Read once in initView and never refreshed, so the 50-point switch only changes when the view
     * is rebuilt.
     */
    private int pointsToday;

    private int mMonsterColor;

    public MonsterTile(Context context) {
        super(context);
    }

    public MonsterTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonsterTile(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyle) {
        // Load layout from xml
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this tile and
        // findViewById on this tile can reach them.
        inflater.inflate(R.layout.tile_monster, this, true);

        // Bind views
        mImageView = (ImageView) findViewById(R.id.image);
        mTextView = (TextView) findViewById(R.id.text);
        setTag("tile_monster");

        // Outside MainActivity no database is read: the name stays null, pointsToday stays 0, and
        // the image is left as the layout defines it.
        if (context instanceof MainActivity) {
            try {
                DatabaseHelper databaseHelper = ((MainActivity) context).getDataBaseHelper();

                mMonsterName = databaseHelper.getUserDao().getUser(
                        PreferencesHelper.getUserNameCurrentlyLoggedIn(context)).getCompanionName();

                // Points are summed for the current day in the device time zone, converted to an
                // epoch day.
                pointsToday = databaseHelper.getLogEntriesDao().getPointsForDay(CalendarUtil
                        .getEpochDayInTimeZone(Calendar.getInstance()));
                mTextView.setText(mMonsterName);
                // The threshold is inclusive for tamed: 49 points shows the normal image, while 50
                // or more shows the tamed one. The click listener below uses the same split.
                if (pointsToday < 50) {
                    mImageView.setImageResource(R.drawable.monster_normal_01);
                } else {

                    mImageView.setImageResource(R.drawable.monster_tamed3_1_21);
                }
            } catch (SQLException e) {
                // If the failure happens in the points query, mMonsterName may already be set
                // while pointsToday stays 0 and the name text is not shown.
                MLog.e(TAG, "Error while getting monster name from db.", e);
            }
        }


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new MonsterAnimation is built on every click, using the views and name
                // captured at this point.
                MonsterAnimation monsterAnimation = new MonsterAnimation(getContext(), mImageView,
                        mTextView, mMonsterName);
                if (pointsToday < 50) {

                    monsterAnimation.startMonsterAnimation(MonsterAnimationGroups.getTicklish());
                } else {
                    monsterAnimation.startMonsterAnimation(MonsterAnimationGroups.getTamed());
                }
            }
        });

    }

    @Override
    public void setDataToView() {
        // Without a log entry nothing happens. A null animation from the factory is only logged,
        // and the current image is left as it is.
        if (getLogEntry() != null) {

            // Get the animation for the log entry and start it.
            MonsterAnimationModel animation = MonsterAnimationFactory
                    .getAnimationFromLogEntry(getLogEntry(), TherapySettings.getInstance
                            (getContext()), getContext());

            if (animation != null) {
                MonsterAnimation monsterAnimation = new MonsterAnimation(getContext(), mImageView,
                        mTextView, mMonsterName);
                monsterAnimation.startMonsterAnimation(animation);
            } else {
                MLog.d(TAG, "Anmation is null!");
            }
        }
    }

    public int getMonsterColor() {
        return mMonsterColor;
    }

    public void setMonsterColor(int monsterColor) {
        this.mMonsterColor = monsterColor;
        // MULTIPLY multiplies each image pixel by the color, so white areas take on the full tint
        // and dark areas stay dark.
        mImageView.setColorFilter(mMonsterColor, PorterDuff.Mode.MULTIPLY);
        mTextView.setTextColor(mMonsterColor);
    }
}
