/*
 * Shows one log entry in detail, lets the user move to other entries, opens the entry for editing
 * and shares it to Facebook or Twitter. onCreate loads the entry named by the EXTRA_LOG_ENTRY_ID
 * extra, wires the buttons and the graph, opens a cursor-backed iterator over the log entries and
 * then calls initViews, which rebuilds every section from the mEntry field. Scrolling the graph,
 * the next and previous handlers and a successful edit each replace mEntry and call initViews
 * again, so mEntry is the state all sections read. Sharing runs through an asynchronous bitmap
 * generator and Facebook or Twitter callbacks that end in onShareFinished. The edit outcome is
 * kept in mEditResultCode and turned into this activity's own result when the user goes back.
 */
package com.meldalio.android.companion.entry;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.companion.BaseActivity;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.settings.logbooksettings.SettingsViews;
import com.meldalio.android.companion.social.SocialHelper;
import com.meldalio.android.companion.social.SocialImageUtil;
import com.meldalio.android.companion.tiles.BaseTile;
import com.meldalio.android.companion.tiles.HorizontalScrollTileSwipeableContainer;
import com.meldalio.android.companion.tiles.TileFactory;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.SoundUtil;
import com.meldalio.android.companion.views.PointsView;
import com.meldalio.android.companion.views.graph.HorizontalScrollGraphContainer;
import com.meldalio.android.companion.views.graph.TimeMarkerView;
import com.meldalio.android.companion.views.social.SocialShareView;
import com.meldalio.android.databae.LogEntryDao;
import com.meldalio.android.domain.Image;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.domain.helper.VerificationHelper;
import com.meldalio.android.text.UtcDateFormat;
import com.meldalio.android.util.CalendarUtil;
import com.meldalio.android.util.MLog;
import com.viewpagerindicator.CirclePageIndicator;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import twitter4j.Status;
import twitter4j.TwitterException;

public class ViewEntryActivity extends BaseActivity {
    /**
     * Id read from the start intent and replaced by the edited entry's id after a successful edit;
     * loadEntryFromDb uses it to fetch mEntry.
     */
    private String mEntryId;
    /**
     * Optional image id from the start intent; initViews opens the image pager on the image with
     * this id, or on the first image when none matches.
     */
    private String mPictureId;
    /**
     * The entry currently on screen; the graph scroll listener, showNext, showPrevious and
     * refreshAll replace it before calling initViews.
     */
    private LogEntry mEntry;
    /**
     * Result code of the last edit that was not cancelled; it starts at 0, which equals
     * RESULT_CANCELED, so onBackPressed reports a cancel until an edit screen returns something
     * else.
     */
    public int mEditResultCode;
    /**
     * Set as soon as the edit screen is launched, so onBackPressed consults mEditResultCode only
     * after at least one edit was started.
     */
    public boolean mIsEdited = false;
    /**
     * Cursor-backed iterator over the log entries; its raw cursor is moved by position to find the
     * entry nearest to a graph time, and it must be closed before replacement and on destroy.
     */
    private CloseableIterator<LogEntry> mLogEntriesIterator = null;
    /**
     * Column index of date_of_entry_local in the iterator's cursor, cached by loadIterator so the
     * per-position time lookup reads the raw long without a name lookup.
     */
    private int mDateOfEntryLocalIndex;
    private HorizontalScrollGraphContainer mGraphContainer;
    private TimeMarkerView timeMarkerView;
    private static final String TAG = ViewEntryActivity.class.getSimpleName();
    private LogEntryDao mLogEntryDao;
    private SocialShareView socialShareView;
    private TextView shareButton;
    private View shareProgressBar;
    /**
     * Boolean intent extra; when it is absent onCreate treats it as true and scrolls the page down
     * to the graph on the first initViews.
     */
    public static final String AUTO_SCROLL = "autoscroll";
    private SocialImageUtil socialImageUtil;
    /**
     * True from the moment a share starts until onShareFinished; while set, changeSocialLayout
     * leaves the share button text alone so the progress state is not replaced by the share label.
     */
    private boolean isSharing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set before the base class onCreate runs, so the layout's views exist
        // by the time the base class code executes.
        this.setContentView(R.layout.activity_view_entry);
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle leaves both ids null; loadEntryFromDb then loads nothing and the
        // null-entry check below throws.
        mEntryId = (bundle != null) ? bundle.getString("EXTRA_LOG_ENTRY_ID") : null;
        mPictureId = (bundle != null) ? bundle.getString("EXTRA_PICTURE_ID") : null;

        loadEntryFromDb();

        // Make sure we have an entry
        if (mEntry == null) {
            // Every later step dereferences mEntry, so the activity stops here rather than showing
            // an empty screen.
            throw new IllegalStateException(
                    "Activity must be started with a valid log entry ID in the extra EXTRA_LOG_ENTRY_ID");
        }

        // Back button click listener
        View backButton = findViewById(R.id.text_icon_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the back icon plays the same sound and sets the
                // same activity result as the system back key.
                ViewEntryActivity.this.onBackPressed();
            }
        });

        // Edit button click listener
        TextView editButton = (TextView) findViewById(R.id.text_icon_edit);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play Sound
                SoundUtil.playSound(ViewEntryActivity.this, R.raw.default_sound);

                // Opens the editor for the current entry, which may differ from the one the
                // activity was started with after graph scrolling.
                Intent intent = new Intent(ViewEntryActivity.this, EditEntryActivity.class);
                intent.putExtra("EXTRA_LOG_ENTRY_ID", mEntry.getId());
                // The request code must match the check in onActivityResult.
                ViewEntryActivity.this.startActivityForResult(intent, MainActivity.REQUEST_EDIT_ENTRY);
                // Marked before any result arrives; if the editor is cancelled, mEditResultCode
                // keeps its previous value.
                mIsEdited = true;
            }
        });

        TextView prevButton = (TextView) findViewById(R.id.text_icon_prev);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrevious();
            }
        });
        // The previous and next buttons get their handlers but start hidden, and nothing in this
        // activity makes them visible again.
        prevButton.setVisibility(View.GONE);

        TextView nextButton = (TextView) findViewById(R.id.text_icon_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext();
            }
        });
        nextButton.setVisibility(View.GONE);

        // The graph is centred on the local date of the loaded entry and given the time marker
        // view it draws against.
        mGraphContainer = (HorizontalScrollGraphContainer) findViewById(R.id.graph_container);
        timeMarkerView = (TimeMarkerView) findViewById(R.id.time_marker);
        mGraphContainer.initView(getDataBaseHelper(), CalendarUtil.getCalendarInTimeZone(mEntry.getDateOfEntryLocal()),
                timeMarkerView);
        // The DAO and iterator are needed by the graph scroll listener below; if either fails,
        // only the error is logged and the screen still opens.
        try {

            mLogEntryDao = getDataBaseHelper().getLogEntriesDao();
            loadIterator();
        } catch (SQLException ex) {
            MLog.e(TAG, "Error while getting the log entry dao or iterator", ex);
        }
        // Called with a time in milliseconds as the graph scrolls; the nearest entry becomes the
        // current one only when its id differs, which avoids rebuilding the views while the same
        // entry stays closest.
        mGraphContainer.setOnScrollToTimeListener(new HorizontalScrollGraphContainer.OnScrollToTimeListener() {
            @Override
            public void onScroll(long newTime) {
                LogEntry logentryOfItemClosestTo = getLogentryOfItemClosestTo(newTime);
                if (logentryOfItemClosestTo != null && !mEntry.getId().equals(logentryOfItemClosestTo.getId())) {
                    mEntry = logentryOfItemClosestTo;
                    try {
                        // Children of the entry found through the iterator are loaded explicitly
                        // before initViews reads its tags, images and other related data.
                        mLogEntryDao.loadChildren(mEntry);
                    } catch (SQLException ex) {
                        MLog.e(TAG, "Failed to load entry children. " + ex.getMessage());
                    }
                    // No automatic scroll here, otherwise each graph scroll would pull the page
                    // down to the graph again.
                    initViews(false);
                }
            }
        });
        boolean autoScroll = getIntent().getBooleanExtra(AUTO_SCROLL, true);
        // Social controls are wired first; initViews then creates the socialImageUtil that the
        // preview code reads.
        initSocialLayout();
        initViews(autoScroll);

        if (mEntry != null) {
            // Posted so the graph is scrolled to the entry only after the layout pass has given it
            // a size.
            mGraphContainer.post(new Runnable() {
                @Override
                public void run() {
                    mGraphContainer.scrollToEntry(mEntry);
                }
            });
        }
    }

    /**
     * Wires the share button, the Facebook and Twitter switches and the comment box; the share
     * click reads the switch states before it clears them.
     */
    private void initSocialLayout() {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.verticall_scrollView);
        socialShareView = (SocialShareView) findViewById(R.id.social_share_view);
        shareProgressBar = findViewById(R.id.shareprogressBar);
        shareButton = (TextView) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is cleared and the progress bar shown until onShareFinished restores
                // an icon.
                shareButton.setText("");
                shareProgressBar.setVisibility(View.VISIBLE);
                // Both switches are locked for the duration of the share and unlocked again in
                // onShareFinished.
                socialShareView.setSocialSwitchEnabled(false, false);
                // The checked states are read here, before the next lines uncheck the switches, so
                // the order of these calls matters.
                publishEntryFeed(socialShareView.isFaceBookChecked(), socialShareView.isTwitterChecked());
                isSharing = true;
                socialShareView.setSocialSwitchCheckedAuto(false, false);
            }
        });
        socialShareView.setOnCheckedListener(new SocialShareView.OnCheckedListener() {
            @Override
            public void onSwitchChecked(int id, boolean checked) {
                // Switch id 0 is handled as the Facebook switch and id 1 as the Twitter switch;
                // any other id is ignored.
                if (id == 0) {
                    SocialHelper.handleFbSwitch(ViewEntryActivity.this, socialShareView.getSwitch(0));
                    changeSocialLayout();

                } else if (id == 1) {
                    SocialHelper.handleTwitterSwitch(ViewEntryActivity.this, socialShareView.getSwitch(1));
                    changeSocialLayout();
                }

            }
        });
        socialShareView.setOnEditTextOpened(new SocialShareView.OnEditTextOpened() {
            @Override
            public void onEditTextOpened() {
                // After 500 ms, when the keyboard has had time to open, the scroll view moves to
                // the bottom of its content so the comment box is visible; skipped when the
                // activity is finishing.
                socialShareView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            scrollView.smoothScrollTo(0, scrollView.getChildAt(0).getBottom());
                        }
                    }
                }, 500);
            }
        });
    }


    /**
     * Tracks the share, builds the share image for mEntry asynchronously and then posts to each
     * chosen network; each network's callback ends in onShareFinished, so with both chosen it runs
     * twice.
     */
    private void publishEntryFeed(final boolean sharefb, final boolean sharetwitter) {
        String entryComment = socialShareView.getSocialCommentEditText().getEditableText().toString();
        // The last argument tells the tracker whether the user typed a comment, judged from the
        // text at click time.
        MixpanelHelper.trackSharingEntry(this, getDataBaseHelper(), mEntry, sharefb, sharetwitter,
                entryComment != null && entryComment.length() > 0);

        SocialImageUtil socialUtil = new SocialImageUtil(this, mEntry);
        socialUtil.getSocialImageFromEntry(new SocialImageUtil.OnBitmapGeneratedListener() {
            @Override
            public void onBitmapGenerated(final Bitmap bitmap) {
                // The comment is read again when the bitmap is ready, so text typed while the
                // image was being generated is included.
                String entryComment = socialShareView.getSocialCommentEditText().getEditableText().toString();
                MainActivity.setSoftInputVisibility(false, ViewEntryActivity.this.getCurrentFocus());
                // An empty comment is replaced by a default sharing text; a typed comment gets a
                // via-companion suffix after a space.
                if (entryComment == null || entryComment.length() == 0) {
                    entryComment = getString(R.string.socialSharingEntryDefaultComment);
                } else {
                    entryComment = entryComment + " " + getString(R.string.entrySharingViaCompanion);
                }
                if (sharefb) {
                    SocialHelper.publishEntryFeedToFb(entryComment, bitmap, new Request.Callback() {
                        @Override
                        public void onCompleted(Response response) {
                            SocialHelper.handleSharingResponse(null, response);
                            if (!isFinishing()) {
                                // Reported as an error when the Facebook response carries one; the
                                // isFinishing check keeps UI updates off a closing activity.
                                onShareFinished(response.getError() != null);

                            }
                        }
                    });
                }
                if (sharetwitter) {
                    SocialHelper.updateTwitterStatus(getBaseContext(), entryComment, bitmap, new SocialHelper.TwitterPublishCallBack() {

                        @Override
                        public void onCompleted(Status status) {
                            if (!isFinishing()) {
                                // A successful Twitter update is always reported without error.
                                onShareFinished(false);

                            }
                        }

                        @Override
                        public void onError(TwitterException e) {
                            SocialHelper.handleSharingResponse(e, null);
                            if (!isFinishing()) {
                                // The Twitter failure is passed to the shared response handler
                                // first, then the share is ended as failed.
                                onShareFinished(true);

                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Restores the share controls after a share; the rating dialog is offered only after a
     * success, and dismissing it closes this activity.
     */
    private void onShareFinished(boolean hasError) {
        if (!isFinishing()) {
            isSharing = false;
            socialShareView.setSocialSwitchEnabled(true, true);

            shareProgressBar.setVisibility(View.INVISIBLE);
            shareButton.setText(getString(R.string.icon_ok));
            // With both networks chosen this runs per callback, so each successful one may check
            // whether the rating prompt is due.
            if (!hasError && RatingHelper.shouldShowRating(this)) {
                RatingDialog ratingDialog = new RatingDialog(this);
                ratingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                ratingDialog.show();
            }
        }
    }

    /**
     * Enables the share button when at least one network is checked and refreshes the image
     * preview; with none checked the button is disabled.
     */
    private void changeSocialLayout() {
        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {
            shareButton.setEnabled(true);
            if (!isSharing) {
                shareButton.setText(getString(R.string.entriesItemActionShare));
            }
            setSocialImagePreview();
        } else {
            shareButton.setEnabled(false);
        }
    }


    /**
     * Builds the share image for the current entry and shows it as a 50 dp square thumbnail at the
     * right end of the comment box, or removes the thumbnail when no bitmap is produced.
     */
    private void setSocialImagePreview() {
        if (socialShareView.isFaceBookChecked() || socialShareView.isTwitterChecked()) {

            // Uses the generator made by initViews for the current entry, so after a switch to
            // another entry the preview reflects the new one.
            socialImageUtil.getSocialImageFromEntry(new SocialImageUtil.OnBitmapGeneratedListener() {
                @Override
                public void onBitmapGenerated(Bitmap bitmap) {
                    if (bitmap == null) {
                        socialShareView.getSocialCommentEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        Drawable d =
                                new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, GuiUtil.getPixelFromDp(ViewEntryActivity.this, 50), GuiUtil.getPixelFromDp(ViewEntryActivity.this, 50), true));
                        socialShareView.getSocialCommentEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                    }
                }
            });

        }
    }


    @Override
    public void onBackPressed() {
        SoundUtil.playSound(this, R.raw.previouspage);

        // Maps the edit outcome to this activity's result: never edited or only cancelled gives
        // RESULT_CANCELED, a deletion gives RESULT_OK with extra 2, any other code gives RESULT_OK
        // with extra 4.
        if (mIsEdited) {
            if (mEditResultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
            } else if (mEditResultCode == MainActivity.RESULT_CODE_DELETED) {
                Intent extraResultIntent = new Intent();
                // The same extra value 2 is sent by onActivityResult when the editor reports a
                // deletion.
                extraResultIntent.putExtra("EXTRA_EXTRA_RESULT", 2);
                setResult(RESULT_OK, extraResultIntent);
            } else {
                Intent extraResultIntent = new Intent();
                extraResultIntent.putExtra("EXTRA_EXTRA_RESULT", 4);
                setResult(RESULT_OK, extraResultIntent);
            }
        } else {
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    /**
     * Show the next entry
     */
    private boolean showNext() {
        LogEntry next = null;
        try {
            LogEntryDao dao = getDataBaseHelper().getLogEntriesDao();
            next = dao.getLogEntryAfter(mEntry, 0, false, true);

            if (next != null) {
                mEntry = next;
                initViews(false);
                return true;
            }
        } catch (SQLException e) {
            // Logged with the same text as showPrevious.
            MLog.e(TAG, "Error while getting the previous entry", e);
        }
        return false;
    }

    /**
     * Show the previous entry
     */
    private boolean showPrevious() {
        LogEntry previous = null;
        try {
            LogEntryDao dao = getDataBaseHelper().getLogEntriesDao();
            previous = dao.getLogEntryBefore(mEntry, 0, false, true);

            if (previous != null) {
                mEntry = previous;
                initViews(false);
                return true;
            }
        } catch (SQLException e) {
            MLog.e(TAG, "Error while getting the previous entry", e);
        }
        return false;
    }

    /**
     * Load the entry from the DB
     */
    private void loadEntryFromDb() {
        try {
            if (mEntryId != null) {
                LogEntryDao dao = getDataBaseHelper().getLogEntriesDao();
                mEntry = dao.getLogEntry(mEntryId);
            }
        } catch (SQLException ex) {
            MLog.e(TAG, "Error while loading a log entry: " + ex);
        }
    }

    /**
     * Initialize the views to match the mEntry
     */
    private void initViews(boolean scollDown) {
        // Timestamp
        setTitle(UtcDateFormat.getDateFormat(this).format(mEntry.getDate()) + " "
                + UtcDateFormat.getTimeFormat(this).format(mEntry.getDate()));

        // Location
        TextView locationTextView = (TextView) findViewById(R.id.text_location);
        // An empty location text is treated like a missing one and hides the whole location row.
        String locText = mEntry.getLocationText();
        if (locText != null && locText.length() > 0) {
            locationTextView.setText(locText);

            findViewById(R.id.layout_location).setVisibility(View.VISIBLE);

            // Launch a map application when clicked on location
            findViewById(R.id.layout_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads mEntry when clicked, so it opens the location of
                    // whichever entry is current at that moment; the geo URI searches for the
                    // encoded location text.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("geo:0,0?q=" + Uri.encode(mEntry.getLocationText()))));
                }
            });
        } else {
            findViewById(R.id.layout_location).setVisibility(View.GONE);
        }

        // -------------------------------
        //   Symbols
        // -------------------------------
        HorizontalScrollTileSwipeableContainer flagsContainer = (HorizontalScrollTileSwipeableContainer) findViewById(R.id.container_flags);
        // init tile container with 5 tile width on screen
        final Resources res = this.getResources();
        // Five tiles fit across the screen width, with the logbook tile padding between them.
        flagsContainer.setTileSizeFromScreenWidth(5, // nb visible tiles on screen
                res.getDimensionPixelSize(R.dimen.logbook_tile_padding)); // tile padding
        final List<BaseTile> tiles;
        final TherapySettings settings = TherapySettings.getInstance(this);

        // Tile order comes from the logbook settings; Separator rows are skipped and unknown names
        // add nothing.
        final List<String> rows = SettingsViews.getLogBookTilesOrderList(this);

        tiles = new ArrayList<BaseTile>(5);
        for (String row : rows) {
            if (row.equals("Separator")) {
                continue;
            }

            if (row.equals("kMSBoodGlucoseTile")) {
                tiles.add(TileFactory.createBloodGlucoseTile(this, true));
            } else if (row.equals("kMSInsulinBolusTile")) {
                // Bolus and basal tiles appear only when the therapy uses a pen or a pump.
                if (settings.isInsulineTypePen() || settings.isInsulineTypePump()) {
                    tiles.add(TileFactory.createBolusTile(this, true));
                }
            } else if (row.equals("kMSInsulinBasalTile")) {
                if (settings.isInsulineTypePen() || settings.isInsulineTypePump()) {
                    tiles.add(TileFactory.createBasalTile(this, true));
                }
            } else if (row.equals("kMSActivityTile")) {
                tiles.add(TileFactory.createActivityTile(this, true));
            } else if (row.equals("kMSCarbohydratesTile")) {
                tiles.add(TileFactory.createMealTile(this, true));
            }
        }

        // The tile list is turned into an array, and the entry is set after the tiles so they
        // display its values.
        flagsContainer.setTiles(tiles.toArray(new BaseTile[tiles.size()]), false);
        flagsContainer.setEntry(mEntry);

        // -------------------------------
        // Tags
        // -------------------------------
        HorizontalScrollTileSwipeableContainer tagsContainer = (HorizontalScrollTileSwipeableContainer) findViewById(R.id.container_tags);
        // init tile container with 5 tile width on screen
        tagsContainer.setTileSizeFromScreenWidth(5, // nb visible tiles on screen
                0); // tile padding

        // One tag tile per tag index, e.g. three tags give tiles 0, 1 and 2; with none, the tag
        // row, its separator and caption are hidden.
        int nbTags = mEntry.getTags().size();
        if (nbTags > 0) {
            BaseTile[] tagTiles = new BaseTile[nbTags];
            for (int i = 0; i < nbTags; i++) {
                tagTiles[i] = TileFactory.createTagTile(this, i);
            }
            tagsContainer.setTiles(tagTiles, false);
            tagsContainer.setEntry(mEntry);

            tagsContainer.setVisibility(View.VISIBLE);

            findViewById(R.id.seperator_tags).setVisibility(View.VISIBLE);
            findViewById(R.id.text_tags_caption).setVisibility(View.VISIBLE);

        } else {
            tagsContainer.setVisibility(View.GONE);
            findViewById(R.id.seperator_tags).setVisibility(View.GONE);
            findViewById(R.id.text_tags_caption).setVisibility(View.GONE);
        }

        // Physical Activity Note
        String physicalActivityNote = mEntry.getExerciseDescriptionText();
        TextView physicalActivityView = (TextView) findViewById(R.id.text_activity_note);

        // Only null hides the activity note; an empty string still shows its caption and
        // separator.
        if (physicalActivityNote != null) {
            physicalActivityView.setText(physicalActivityNote);

            findViewById(R.id.text_activity_caption).setVisibility(View.VISIBLE);
            physicalActivityView.setVisibility(View.VISIBLE);
            findViewById(R.id.seperator_activity).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.text_activity_caption).setVisibility(View.GONE);
            physicalActivityView.setVisibility(View.GONE);
            findViewById(R.id.seperator_activity).setVisibility(View.GONE);
        }

        View verifiedLayout = findViewById(R.id.verfied_image_view);
        // Note
        String note = mEntry.getNote();
        TextView noteView = (TextView) findViewById(R.id.text_note);

        // As with the activity note, only a null note hides this section.
        if (note != null) {
            noteView.setText(note);

            findViewById(R.id.text_note_caption).setVisibility(View.VISIBLE);
            noteView.setVisibility(View.VISIBLE);
            findViewById(R.id.seperator_note).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.text_note_caption).setVisibility(View.GONE);
            noteView.setVisibility(View.GONE);
            findViewById(R.id.seperator_note).setVisibility(View.GONE);
        }

        // Meal description
        String mealDescrioption = mEntry.getMealDescriptionText();
        TextView mealDescriptionView = (TextView) findViewById(R.id.text_meal_desc);
        // The meal description, unlike the notes, is hidden for empty text as well as null.
        if (mealDescrioption != null && mealDescrioption.length() > 0) {
            mealDescriptionView.setText(mealDescrioption);
            mealDescriptionView.setVisibility(View.VISIBLE);
        } else {
            mealDescriptionView.setVisibility(View.GONE);
        }

        // Images
        List<Image> images = mEntry.getMealImages() != null ? new ArrayList<>(mEntry.getMealImages()) : null;
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);

        // Show attachments if available
        if (images != null && images.size() > 0) {
            String[] imagesIds = new String[images.size()];
            int selectedImageIndex = 0;
            for (int i = 0; i < images.size(); i++) {
                imagesIds[i] = images.get(i).getId();
                // Picks the pager start page by matching mPictureId; with duplicate ids the last
                // match wins, and with no match page 0 is used.
                if (mPictureId != null && mPictureId.equals(imagesIds[i])) {
                    selectedImageIndex = i;
                }
            }

            viewPager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);

            // Set the image adapter
            ImageAdapter adapter = new ImageAdapter(this, imagesIds, true, false);
            // The pager does not save its own state, so a restored page index cannot override the
            // selected image chosen here.
            viewPager.setSaveEnabled(false);
            viewPager.setAdapter(adapter);

            // Bind the indicator to the page viewer (circle dots)
            indicator.setViewPager(viewPager);
            viewPager.setCurrentItem(selectedImageIndex);

        } else {
            viewPager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
        // The verification banner needs a verified entry with a null meal description and no
        // images; an empty but non-null description still hides it.
        if (mealDescrioption == null && (images == null || images.size() == 0)
                && VerificationHelper.isVerified(mEntry)) {
            verifiedLayout.setVisibility(View.VISIBLE);

            String verifiedBy = getString(R.string.meterImportEntryDetailVerifiedBy) + " " + VerificationHelper.getBloodGlucoseVerifiedBy(mEntry);
            ((TextView) findViewById(R.id.verified_text)).setText(verifiedBy);
        } else {
            verifiedLayout.setVisibility(View.GONE);
        }
        // -------------------------------
        //   Points
        // -------------------------------
        PointsView pointsView = (PointsView) findViewById(R.id.points_view);
        // Points are recomputed for each entry shown, so the view follows the current mEntry.
        PointsHelper pointsHelper = new PointsHelper(mEntry);
        pointsView.setPointsMap(pointsHelper.getPointsMap());
        if (scollDown) {
            scrollToImage();
        }
        // The generator for the previous entry is marked canceled before a new one is made for the
        // current entry and the preview is refreshed.
        if (socialImageUtil != null) {
            socialImageUtil.setCanceled();
        }
        socialImageUtil = new SocialImageUtil(this, mEntry);
        setSocialImagePreview();

    }


    /**
     * Scrolls the page down by the graph's height after layout; when the content is too short for
     * that, a spacer is grown first so the target offset is reachable.
     */
    private void scrollToImage() {
        final ScrollView scrollView = (ScrollView) findViewById(R.id.verticall_scrollView);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                final View model = findViewById(R.id.scrollView_layout);
                final View entryGraph = findViewById(R.id.entry_graph);
                final View rootLayout = findViewById(R.id.root_layout);
                View actionBar = findViewById(R.id.action_bar);
                // Example: graph 400 px, root 1200 px and action bar 100 px give 1500; a 1300 px
                // content layout then gets a 200 px spacer.
                int sum = entryGraph.getHeight() + rootLayout.getHeight() - actionBar.getHeight();
                int layout_height = model.getHeight();
                if (layout_height < sum) {
                    int dif = sum - layout_height;
                    findViewById(R.id.space_holder).getLayoutParams().height =  dif;
                }
                // The smooth scroll waits 500 ms so the spacer height can take effect first.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, entryGraph.getHeight());
                    }
                }, 500);
            }
        });

    }


    /**
     * Passes the result on to an active facebook session and handles the result
     * of the edit screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If a facebook session is active, give the result to it as well.

        if (Session.getActiveSession() != null) {
            // Every result, including the editor's, is also handed to an active Facebook session
            // so its login flow can complete.
            Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
        }

        if (requestCode == MainActivity.REQUEST_EDIT_ENTRY) {
            // Cancelled edits do not overwrite the stored code, so an earlier save is still
            // reported on back.
            if (resultCode != RESULT_CANCELED) {
                mEditResultCode = resultCode;
            }

            if (resultCode == RESULT_OK) {
                // Get the id of the edited entry
                mEntryId = data.getStringExtra("EXTRA_LOG_ENTRY_ID");
                refreshAll();
            } else if (resultCode == MainActivity.RESULT_CODE_DELETED) {
                Intent extraResultIntent = new Intent();
                extraResultIntent.putExtra("EXTRA_EXTRA_RESULT", 2);

                // Entry was deleted, go back to the logbook
                setResult(RESULT_OK, extraResultIntent);
                // After a deletion there is no entry left to show, so the activity closes with the
                // same deletion result that onBackPressed would send.
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reloads the entry by id, reopens the iterator so it includes the edit, rebuilds the views
     * and recentres the graph on the entry's local date before scrolling to it after layout.
     */
    private void refreshAll() {
        loadEntryFromDb();
        loadIterator();
        initViews(false);
        mGraphContainer
                .initView(getDataBaseHelper(), CalendarUtil.getCalendarInTimeZone(mEntry.getDateOfEntryLocal()),
                        timeMarkerView);
        if (mEntry != null) {
            mGraphContainer.post(new Runnable() {
                @Override
                public void run() {
                    mGraphContainer.scrollToEntry(mEntry);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (mLogEntriesIterator != null) {
            // Releases the database cursor behind the iterator when the activity goes away.
            mLogEntriesIterator.closeQuietly();
        }
        super.onDestroy();
    }

    /**
     * Row count of the underlying Android cursor, used as the number of positions the
     * nearest-entry search walks.
     */
    private int getIteratorCount() {
        return ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getCount();
    }

    /**
     * Finds the entry nearest to a graph time, treating position 0 as the latest time and the last
     * position as the earliest; times outside the range go to the nearer end.
     */
    private LogEntry getLogentryOfItemClosestTo(long newTime) {
        // The graph reports milliseconds while the cursor column is compared in seconds.
        long newTimeInSeconds = newTime / 1000;

        long indexPositionTime = getDateOfEntryLocalFroPosition(0);
        int lastPosition = getIteratorCount() - 1;
        // An empty cursor also gives lastPosition 0, which the next check sends to position 0.
        if (lastPosition < 0) {
            lastPosition = 0;
        }
        long nextPositionTime = getDateOfEntryLocalFroPosition(lastPosition);

        if (newTimeInSeconds > indexPositionTime || lastPosition == 0) {
            return getLogEntryFromPosition(0);
        } else if (newTimeInSeconds < nextPositionTime) {
            return getLogEntryFromPosition(lastPosition);
        } else {
            for (int i = 0; i < lastPosition; i++) {
                nextPositionTime = getDateOfEntryLocalFroPosition(i + 1);
                // Example with times 300, 200, 100 and newTime 180000 ms: 180 s lies between 200
                // and 100, the distances are 20 and 80, so position 1 is returned; equal distances
                // go to the later position.
                if (newTimeInSeconds <= indexPositionTime && newTimeInSeconds > nextPositionTime) {
                    if (Math.abs(newTimeInSeconds - indexPositionTime) < Math.abs(
                            newTimeInSeconds - nextPositionTime)) {
                        return getLogEntryFromPosition(i);
                    } else {
                        return getLogEntryFromPosition(i + 1);
                    }
                }
                // The lower bound of this pair becomes the upper bound of the next pair, so each
                // position's time is read only once in the loop.
                indexPositionTime = nextPositionTime;
            }
        }
        // Reached when no pair matches, e.g. a time exactly equal to the last position's time; the
        // scroll listener ignores a null result.
        return null;
    }

    /**
     * Moves the shared cursor to the position and reads the entry there; the cursor stays at that
     * position afterwards, and a database error yields null.
     */
    private LogEntry getLogEntryFromPosition(int position) {
        LogEntry logEntry = null;
        try {
            mLogEntriesIterator.getRawResults().moveAbsolute(position);
            logEntry = mLogEntriesIterator.current();
        } catch (SQLException ex) {
            MLog.e(TAG, "Error while getting the date of a log entry at position: " + (position - 1), ex);
        }
        return logEntry;
    }

    /**
     * Reads the raw local date column at a position through the shared cursor, returning 0 on a
     * database error; it also leaves the cursor at that position.
     */
    private long getDateOfEntryLocalFroPosition(int position) {
        long dateOfEntry = 0;
        try {
            mLogEntriesIterator.getRawResults().moveAbsolute(position);
            dateOfEntry = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getRawCursor().getLong(mDateOfEntryLocalIndex);
        } catch (SQLException ex) {
            MLog.e(TAG, "Error while getting the date of a log entry at position: " + (position - 1), ex);
        }
        return dateOfEntry;

    }

    /**
     * Closes any previous iterator before opening a fresh one and caches the date column index for
     * the position lookups; on failure the error is logged and the index keeps its old value.
     */
    private void loadIterator() {
        if (mLogEntriesIterator != null) {
            mLogEntriesIterator.closeQuietly();
        }
        try {
            mLogEntriesIterator = mLogEntryDao.getLogEntriesIterator();
            mDateOfEntryLocalIndex = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getRawCursor().getColumnIndex("date_of_entry_local");
        } catch (SQLException ex) {
            MLog.e(TAG, "Error while getting the log entry dao or iterator", ex);
        }
    }

}
