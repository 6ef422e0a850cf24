/*
 * Runs a search screen over log entries, where each active filter appears as a removable chip and
 * narrows the result list. Chips come from the palette or from typed note text, and each one goes
 * through reloadSearchResult into currentSearchObjects. loadSearchResult then turns that list into
 * one SQL filter with joins and arguments and hands it to the day adapter, unless the user is not
 * pro, in which case an upgrade overlay is shown instead. Sync events, returns from the detail and
 * edit screens, and a completed purchase all trigger a new query, and location events fill in the
 * palette's location filter while the screen is resumed.
 */
package com.meldalio.logbook.search;

import android.animation.Animator;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.search.SearchObject;
import com.meldalio.android.events.LocationEvent;
import com.meldalio.android.track.Track;
import com.meldalio.android.view.custom.FlowLayout;
import com.meldalio.architecture.navigation.NavigationRoot;
import com.meldalio.architecture.navigation.NavigationRootKt;
import com.meldalio.architecture.navigation.android.root.AttachKt;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject;
import com.meldalio.logbook.LogbookApplication;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.extension.android.ViewExtensionsKt;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.livedataevent.LiveDataEvent;
import com.meldalio.logbook.common.logentry.android.DeprecatedLogEntryExtensionsKt;
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator;
import com.meldalio.logbook.common.purchasing.PaymentSource;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.sync.SyncInfo;
import com.meldalio.logbook.common.sync.SyncListener;
import com.meldalio.logbook.editentry.DeleteLogEntryView;
import com.meldalio.logbook.editentry.DialogParent;
import com.meldalio.logbook.editentry.EditEntryActivity;
import com.meldalio.logbook.editentry.customkeyboards.CustomKeyBoardManager;
import com.meldalio.logbook.editentry.viewmodel.DeleteLogEntryViewModel;
import com.meldalio.logbook.editentry.viewmodel.ModifyLogEntryState;
import com.meldalio.logbook.entrydetail.EntryDetailActivity;
import com.meldalio.logbook.feature.home.businesslogic.track.EntryModificationSource;
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.ModifyLogEntryFeedbackToUserDialogsKt;
import com.meldalio.logbook.feature.subscription.subscribe.ui.PurchasingActivity;
import com.meldalio.logbook.gridview.list.LogbookListDayAdapter;
import com.meldalio.logbook.gridview.portrait.StickyType1HeadListView;
import com.meldalio.logbook.gridview.swipe.OnTileClickListener;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.logbook.search.view.SearchItemView;
import com.meldalio.logbook.search.view.SearchPalette;
import com.meldalio.logbook.util.GeoUtil;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.alert.AlertDialogDataShowExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class SearchActivity extends AppCompatActivity
    implements SearchPalette.OnNewSearchItemListener,
    OnTileClickListener,
    SyncListener,
    DeleteLogEntryView {

    /**
     * Injected in onCreate before any other use, so none of these fields may be read before that
     * call.
     */
    @Inject
    UserPreferences userPreferences;
    @Inject
    GeoUtil geoUtil;
    @Inject
    SyncCoordinator syncCoordinator;
    @Inject
    EventBus eventBus;
    @Inject
    RocheOrderState rocheOrderState;
    @Inject
    DataService dataService;
    @Inject
    CoordinatorDestination<LocationPermissionCoordinator, EmptyDestinationArgs> rootDestination;
    @Inject
    DeleteLogEntryViewModel deleteLogEntryViewModel;

    private FrameLayout activityRoot;
    private StickyType1HeadListView listView;
    private EditText searchTextView;
    private FlowLayout searchFlowLayout;
    private View proOverlay;
    private View searchIcon;
    private View searchNoResultView;
    private SearchPalette searchPalette;
    private LogbookListDayAdapter logbookListDayAdapter;
    /**
     * Active filters in the order they were added, ANDed together by loadSearchResult. Duplicates
     * are allowed, and remove drops only the first entry that equals the given object.
     */
    private final List<SearchObject> currentSearchObjects = new ArrayList<>();
    /**
     * Makes the upgrade overlay show and animate only once per activity instance for non-pro
     * users; after that loadSearchResult returns at once.
     */
    private boolean goProLinkAlreadyDisplayed = false;

    /**
     * Starts as an already-unsubscribed subscription, so the check in onPause works even if
     * onResume never replaced it.
     */
    private Subscription subscriptionToLocationManager = Subscriptions.unsubscribed();
    private LocationPermissionCoordinator locationPermissionCoordinator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.INSTANCE.getViewComponent().inject(this);
        setContentView(R.layout.activity_search);

        // Attaches a navigation root to the activity root view and keeps its coordinator;
        // fetchLocation needs it, so this must stay before the call at the end of onCreate.
        locationPermissionCoordinator = NavigationRootKt.getCoordinator(
            AttachKt.attach(NavigationRoot.Companion, this, R.id.activity_search_root, rootDestination)
        );

        activityRoot = findViewById(R.id.activity_search_root);
        activityRoot.setBackgroundResource(R.drawable.background_intro_lvl_1);

        searchPalette = findViewById(R.id.activity_search_palette);
        searchPalette.setListener(this);
        searchPalette.initKeyBoards(activityRoot);

        searchTextView = findViewById(R.id.activity_search_note);
        searchFlowLayout = findViewById(R.id.activity_search_flow_container);
        proOverlay = findViewById(R.id.pro_overlay);

        searchFlowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewExtensionsKt.showKeyboardAndRequestFocus(searchTextView);
            }
        });

        listView = findViewById(R.id.activity_search_listview);
        searchIcon = findViewById(R.id.search_activity_search_icon);
        searchNoResultView = findViewById(R.id.activity_search_no_result_view);

        // The adapter also receives the tile and item click callbacks, and loadSearchResult feeds
        // it queries or clears it.
        logbookListDayAdapter = new LogbookListDayAdapter(this, listView, true);
        logbookListDayAdapter.setOnTileClickListener(this);
        logbookListDayAdapter.setOnItemClickListener(new LogbookListDayAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String logEntryId) {
                Track.Search.resultClicked();
                Intent intent = new Intent(getBaseContext(), EntryDetailActivity.class);
                intent.putExtra("EXTRA_LOG_ENTRY_ID", logEntryId);
                // Request code 3 is matched in onActivityResult, which reloads results on return
                // whatever the result code, so edits made in the detail screen show up.
                startActivityForResult(intent, 3);
            }
        });

        listView.getListView().setAdapter(logbookListDayAdapter);
        listView.addListener(new AbsListView.OnScrollListener() {
            // The two direction flags stop the fade animation from restarting on every scroll
            // callback while the user keeps scrolling the same way. Only a change of direction
            // starts a new fade.
            boolean scrollingDown = false;
            boolean scrollingUp = false;
            int firstItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll also fires without movement, so nothing happens unless the first
                // visible row changed. For example, a change from 4 to 2 fades the palette in, and
                // a change from 2 to 5 fades it out.
                if (firstItem != firstVisibleItem) {
                    if (firstVisibleItem < firstItem && !scrollingUp) {
                        scrollingUp = true;
                        scrollingDown = false;
                        searchPalette.animate().alpha(1.0f).setListener(new OnEndAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                searchPalette.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    if (firstVisibleItem > firstItem && !scrollingDown) {
                        scrollingUp = false;
                        scrollingDown = true;
                        searchPalette.animate().alpha(0.0f).setListener(new OnEndAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                searchPalette.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
                // Updated on every callback so the next comparison is against the latest position.
                firstItem = firstVisibleItem;
            }
        });

        searchTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                // Turns typed text into a Note filter chip. Blank text after trimming is ignored,
                // and once more than 63 filters are active, new ones are refused.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String text = v.getEditableText().toString().trim();
                    if (text.isEmpty())
                        return false;
                    if (currentSearchObjects.size() > 63)
                        return false;

                    final SearchObject searchObject = new SearchObject(SearchObject.SearchType.Note);
                    searchObject.setText(text);
                    // Registers the filter and runs the query before the chip view exists, so the
                    // results update even if building the chip fails.
                    reloadSearchResult(searchObject, true);
                    final SearchItemView searchItemView = new SearchItemView(getBaseContext());
                    searchItemView.init(searchObject);
                    searchTextView.setSelection(0);
                    v.setText(" ");
                    // Inserts the chip before the container's current last child; after a cancel
                    // that child is the text field, which keeps it at the end. Math.max guards the
                    // empty container, where the index would be -1.
                    int index = searchFlowLayout.getChildCount() - 1;
                    searchFlowLayout.addView(searchItemView, Math.max(0, index));
                    searchItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Note chips are not known to the palette, so, unlike palette chips,
                            // removing one only drops the view and the filter.
                            searchFlowLayout.removeView(v);
                            reloadSearchResult(searchObject, false);
                        }
                    });
                    ViewExtensionsKt.hideKeyboard(searchTextView);
                    activityRoot.requestFocus();
                }
                // Returning false leaves default handling of the action in place.
                return false;
            }
        });

        findViewById(R.id.search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With filters active, cancel clears them all and tells the palette about each
                // removal so its own state matches. With no filters, it closes the screen.
                if (!currentSearchObjects.isEmpty()) {
                    for (SearchObject searchObject : currentSearchObjects) {
                        searchPalette.onSearchObjectRemoved(searchObject);
                    }
                    currentSearchObjects.clear();
                    // Passing null with active=false only tries to remove null, which has no
                    // effect after the clear. The call is there for the hint, the palette expand
                    // state and a reload with an empty filter, which clears the adapter.
                    reloadSearchResult(null, false);
                    // Removing all views also drops the text field, so it is added back as the
                    // only child.
                    searchFlowLayout.removeAllViews();
                    searchFlowLayout.addView(searchTextView);
                    ViewExtensionsKt.hideKeyboard(searchTextView);
                } else {
                    finish();
                }
            }
        });

        Track.Search.started();
        fetchLocation();
        // Paired with removeListener in onDestroy.
        syncCoordinator.attachListener(this);
    }

    @Override
    public void onSyncStateChange(SyncInfo syncInfo) {
        // Only log entry sync changes affect the results. runOnUiThread is used because the reload
        // touches views.
        if (syncInfo.getSyncSubjectClass() == LogEntrySyncSubject.class) {
            runOnUiThread(this::loadSearchResult);
        }
    }

    private void fetchLocation() {
        // Asks the coordinator for location permission with an explanation string. If granted, a
        // location lookup starts and its result comes back as a LocationEvent handled in onResume;
        // if not, the palette's location option is removed. The lambdas return null to fit their
        // Kotlin function types.
        locationPermissionCoordinator.onLocationPermissionNeeded(
            getString(R.string.errorPermissionLocationSearch),
            granted -> {
                geoUtil.findLocation();
                return null;
            },
            () -> {
                searchPalette.removeLocationIcon();
                return null;
            }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receives location results only while resumed and passes the coordinates to the palette,
        // which can then offer a location filter.
        subscriptionToLocationManager = eventBus.subscribe(LocationEvent.class,
            locationEvent -> {
                Location location = locationEvent.getLocation();
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                searchPalette.setLocation(longitude, latitude);
            });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!subscriptionToLocationManager.isUnsubscribed())
            subscriptionToLocationManager.unsubscribe();
    }

    @Override
    public void onNewSearchItem(final SearchObject searchObject, boolean active) {
        // Picking the note option in the palette only opens the keyboard; the Note filter itself
        // is created when the text is confirmed.
        if (searchObject.getSearchType() == SearchObject.SearchType.Note) {
            ViewExtensionsKt.showKeyboardAndRequestFocus(searchTextView);

        } else {
            activityRoot.requestLayout();
            // On deactivation, the filter is dropped and the first chip holding an equal object is
            // removed before results reload. The loop returns after the first match, so at most
            // one chip is removed.
            if (!active) {
                currentSearchObjects.remove(searchObject);
                for (int i = 0; i < searchFlowLayout.getChildCount(); i++) {
                    View childAt = searchFlowLayout.getChildAt(i);
                    if (childAt instanceof SearchItemView && ((SearchItemView)childAt).getSearchObject().equals(searchObject)) {
                        searchFlowLayout.removeView(childAt);
                        reloadSearchResult(searchObject, false);
                        return;
                    }
                }
            } else {
                // Uses the same cap as typed notes, so the palette cannot push the filter list
                // past 64 entries.
                if (currentSearchObjects.size() > 63)
                    return;
                SearchItemView searchItemView = new SearchItemView(SearchActivity.this);
                searchItemView.init(searchObject);
                int index = searchFlowLayout.getChildCount() - 1;
                searchFlowLayout.addView(searchItemView, Math.max(0, index));
                searchItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchFlowLayout.removeView(v);
                        // Removing a palette chip by tapping it also tells the palette, so its
                        // item becomes inactive again.
                        searchPalette.onSearchObjectRemoved(searchObject);
                        reloadSearchResult(searchObject, false);
                    }
                });
                reloadSearchResult(searchObject, true);
            }
        }
    }

    /**
     * Single place where filters are added or removed, so the hint, palette state and query always
     * follow the list. The palette expands only when no filter is active, and the hint is cleared
     * while chips occupy the field.
     */
    private void reloadSearchResult(SearchObject searchObject, boolean active) {
        if (active) {
            currentSearchObjects.add(searchObject);
        } else {
            currentSearchObjects.remove(searchObject);
        }

        searchPalette.setExpand(currentSearchObjects.isEmpty());
        if (currentSearchObjects.isEmpty()) {
            searchTextView.setHint(getString(R.string.contentDescriptionSearch));
        } else {
            searchTextView.setHint("");
        }
        loadSearchResult();
    }

    private void loadSearchResult() {
        SpringButton upgradeButton = (SpringButton) findViewById(R.id.upgrade_button);
        View upgradeForFreeSubText = findViewById(R.id.upgradeForFreeSubText);

        // Non-pro users get no query at all: the first call shows the upgrade overlay and wires
        // its purchase clicks, and later calls return at once, leaving the overlay as it is.
        if (!LogbookApplication.isUserPro()) {
            if (goProLinkAlreadyDisplayed) {
                return;
            }

            goProLinkAlreadyDisplayed = true;
            // When getDeviceOrderedAndNotPaired is not empty, the button text changes and a sub
            // text appears. The same flag is passed to tracking.
            boolean accuCheckPairingPossible = !rocheOrderState.getDeviceOrderedAndNotPaired().isEmpty();

            if (accuCheckPairingPossible) {
                upgradeButton.setText(R.string.upgradeForFreeAccuChekOrdered);
                upgradeForFreeSubText.setVisibility(View.VISIBLE);
            }

            proOverlay.setVisibility(View.VISIBLE);
            proOverlay.setAlpha(0.0f);
            proOverlay.animate().setDuration(500).alpha(1.0f);
            Track.Purchases.pairingHintAndPayment(PaymentSource.Search.name(), accuCheckPairingPossible);
            setClickListenerStartPurchasePro(proOverlay);
            setClickListenerStartPurchasePro(upgradeButton);
            return;
        }

        // whereArgs must stay in the same order as the ? placeholders appended to where, because
        // they are bound by position.
        List<String> whereArgs = new ArrayList<>();
        String where = "";
        String fromTable = "logentries";
        // Each Tag or NutritionTags filter gets its own numbered join alias, so several tags are
        // all required on the same entry. For example, two tag filters produce aliases t1 and t2
        // with t1.name = ? AND t2.name = ?.
        int joinIndex = 1;
        int joinNutritionIndex = 1;
        String joinTagString = "";
        String joinNutritionString = "";
        for (SearchObject searchObject : currentSearchObjects) {
            // Joins each clause to the previous one with AND, so an entry must match every active
            // filter.
            if (!"".equals(where)) {
                where += " AND ";
            }
            switch (searchObject.getSearchType()) {
                case TargetRange:
                    // Reads the user's therapy bounds at query time. Arguments are added upper
                    // then lower to match the clause order.
                    float valueUpperLimit = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
                    float valueLowerLimit = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();
                    where += "blood_glucose_measurement <= ? AND blood_glucose_measurement >= ?";
                    whereArgs.add("" + valueUpperLimit);
                    whereArgs.add("" + valueLowerLimit);
                    break;
                case Hyper:
                    float value_higher = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPER)).floatValue();
                    where += "blood_glucose_measurement >= ?";
                    whereArgs.add("" + value_higher);
                    break;
                case Hypo:
                    float value_lower = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_HYPO)).floatValue();
                    where += "blood_glucose_measurement <= ?";
                    whereArgs.add("" + value_lower);
                    break;
                case Tag:
                    joinTagString += " LEFT JOIN tag t" + joinIndex + " ON (logentries.id = t" + joinIndex + ".logentry_id)";
                    where += "t" + joinIndex + ".name = ?";
                    whereArgs.add(searchObject.getTagIdentifier());
                    joinIndex++;
                    break;
                case NutritionTags:
                    joinNutritionString += " LEFT JOIN logentry_nutritional_constituents n" + joinNutritionIndex + " ON (logentries.id = n" + joinNutritionIndex + ".logentry_id)";
                    where += "n" + joinNutritionIndex + ".name = ?";
                    // Nutrition names are upper-cased before binding, so the stored names are
                    // compared in upper case.
                    whereArgs.add(searchObject.getTagIdentifier().toUpperCase());
                    joinNutritionIndex++;
                    break;
                case CurrentLocation:
                    where += "location_longitude BETWEEN ? AND ? AND location_latitude BETWEEN ? AND ?";
                    // Builds a box of 0.02 degrees on each side of the chosen point. For example,
                    // longitude 10.00 gives the range 9.98 to 10.02.
                    whereArgs.add("" + (searchObject.getLontitude() - 0.02));
                    whereArgs.add("" + (searchObject.getLontitude() + 0.02));
                    whereArgs.add("" + (searchObject.getLatitude() - 0.02));
                    whereArgs.add("" + (searchObject.getLatitude() + 0.02));
                    break;
                case CurrentTime:
                    // Keeps only the time of day in seconds and matches entries within 30 minutes
                    // of it. The second ABS test handles wrap at midnight: for a time of 23:50
                    // (85800), an entry at 00:10 (600) gives a difference of 85200, which is at
                    // least 84600 and so matches.
                    long timeOfDayInSeconds = searchObject.getCurrentTime() % (60 * 60 * 24);
                    final int timeOffset = 60 * 30;
                    where += "(ABS(date_of_entry_local % 86400 - ?) <= " + timeOffset + " OR ABS(date_of_entry_local % 86400 - ?) >= " + (60 * 60 * 24 - timeOffset) + ")";
                    whereArgs.add("" + timeOfDayInSeconds);
                    whereArgs.add("" + timeOfDayInSeconds);
                    break;
                case Note:
                    where += "(note LIKE ? OR meal_description_text LIKE ? OR exercise_description_text LIKE ? OR location_text LIKE ? )";
                    whereArgs.add("%" + searchObject.getText() + "%");
                    whereArgs.add("%" + searchObject.getText() + "%");
                    whereArgs.add("%" + searchObject.getText() + "%");
                    whereArgs.add("%" + searchObject.getText() + "%");
                    break;
                // These presence filters add no arguments.
                case HbA1c:
                    where += "hbA1c IS NOT NULL";
                    break;
                case Weight:
                    where += "body_weight IS NOT NULL";
                    break;
                case BloodPressure:
                    where += "(blood_pressure_diastolic IS NOT NULL OR blood_pressure_systolic IS NOT NULL)";
                    break;
                case Ketones:
                    where += "ketones IS NOT NULL";
            }
        }
        // The status condition and joins are only added when at least one filter produced a
        // clause; with no filters the list is simply cleared.
        if (!"".equals(where)) {
            where += " AND status != ?";
            whereArgs.add("3");
            fromTable += joinTagString;
            fromTable += joinNutritionString;
            logbookListDayAdapter.refreshWithArguments(fromTable, where, whereArgs);
        } else {
            logbookListDayAdapter.clear();
        }

        // The no-result view shows only when filters are active and the adapter reports zero rows;
        // with no filters the plain search icon shows instead.
        if (logbookListDayAdapter.getCount() == 0 && !currentSearchObjects.isEmpty()) {
            searchIcon.setVisibility(View.GONE);
            searchNoResultView.setVisibility(View.VISIBLE);
            Track.Search.showResults(currentSearchObjects);
        } else {
            searchIcon.setVisibility(View.VISIBLE);
            searchNoResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open custom keyboard, and only leaves the screen when none
        // is shown.
        if (CustomKeyBoardManager.getInstance().getCurrentKeyBoard() != null) {
            CustomKeyBoardManager.getInstance().getCurrentKeyBoard().animKeyBoardOut();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter and detaches the sync listener registered in onCreate.
        logbookListDayAdapter.release();
        syncCoordinator.removeListener(this);
    }

    @Override
    public void onClickDelete(LogEntry logEntry) {
        // The observer is attached before the constraint check starts, so its feedback for this
        // entry is not missed.
        observeDeleteLogEntry(logEntry);
        deleteLogEntryViewModel.checkDeletionConstraintFor(logEntry);
    }

    private void observeDeleteLogEntry(LogEntry logEntry) {
        // Drops this activity's earlier observers so only the one bound to the newest entry
        // remains.
        if (deleteLogEntryViewModel.getFeedbackToUser().hasActiveObservers()) {
            deleteLogEntryViewModel.getFeedbackToUser()
                .removeObservers(this);
        }
        deleteLogEntryViewModel.getFeedbackToUser()
            .observe(this, getDeleteObserver(logEntry));
    }

    @Override
    public void onClickEdit(LogEntry logEntry) {
        // Entries with extended pen data cannot be edited here; a dialog explains this instead of
        // opening the editor.
        if (DeprecatedLogEntryExtensionsKt.containsExtendedPenData(logEntry)) {
            AlertDialogDataShowExtKt.showIn(ModifyLogEntryFeedbackToUserDialogsKt.buildEditNotAvailableDueToPenRelatedData(), this, false, null);
        } else {
            com.meldalio.logbook.feature.home.businesslogic.track.Track.trackEditEntryOpened(EntryModificationSource.swipe);
            Intent intent = new Intent(this, EditEntryActivity.class);
            intent.putExtra("EXTRA_LOGENTRY_ID", logEntry.getId());
            // Request code 5 reloads results on return unless the editor was cancelled.
            startActivityForResult(intent, 5);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch matches a request code started by this activity.
        if (requestCode == 5 && resultCode != RESULT_CANCELED) {
            loadSearchResult();
        } else if (requestCode == 3) {
            loadSearchResult();
        } else if (requestCode == 1008 && resultCode == RESULT_OK) { // purchased pro
            // After a successful purchase the overlay is hidden and the query now runs. The early
            // return in loadSearchResult is bypassed only because isUserPro is checked first.
            proOverlay.setVisibility(View.GONE);
            loadSearchResult();
        }
    }

    @Override
    public DialogParent getDialogParent() {
        return new DialogParent(this);
    }

    private final Observer<LiveDataEvent<ModifyLogEntryState>> logEntryDeleteStatusObserver = new Observer<LiveDataEvent<ModifyLogEntryState>>() {
        @Override
        public void onChanged(LiveDataEvent<ModifyLogEntryState> event) {
            // getContentIfNotHandled yields each event's content once, so a repeated delivery
            // gives no state and is ignored by the instanceof tests.
            ModifyLogEntryState state = event.getContentIfNotHandled();
            // Once deletion has finished, in success or failure, this activity's observers on the
            // feedback data are removed.
            if (state instanceof ModifyLogEntryState.Success || state instanceof ModifyLogEntryState.Failure) {
                deleteLogEntryViewModel.getFeedbackToUser()
                    .removeObservers(SearchActivity.this);
            }
        }
    };

    @Override
    public Function2<UUID, com.meldalio.logbook.common.logentry.core.LogEntry, Unit> onDeleteConfirmed() {
        // Returned as a callback, so deletion starts only when the confirmation calls it with the
        // entry id and entry. The status of the delete is watched with the observer above.
        return (id, gson) -> {
            deleteLogEntryViewModel.deleteConfirmedByUser(
                id,
                gson,
                EntryModificationSource.swipe
            ).observe(this, logEntryDeleteStatusObserver);
            return Unit.INSTANCE;
        };
    }

    /**
     * Empty defaults let the scroll listener implement only onAnimationEnd.
     */
    public static abstract class OnEndAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onAnimationStart(Animator animator) {

        }
    }

    /**
     * Used on both the overlay and the upgrade button, so a tap on either starts the purchase flow
     * tagged with the Search payment source.
     */
    public void setClickListenerStartPurchasePro(View view) {
        view.setOnClickListener(v -> PurchasingActivity.startPurchaseProActivityWithHandlingOfflineMode(SearchActivity.this, PaymentSource.Search));
    }
}
