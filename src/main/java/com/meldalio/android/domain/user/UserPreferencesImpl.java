/*
 * Keeps user preference values in memory by UserPreferenceKey and stores them as one JSON string
 * in SharedPreferences, with an unsynchronized-changes flag. Each key's
 * UserPreferenceConfiguration supplies its default, expected type, optional serializers, push and
 * pull value modifiers, comparator and change handlers. setValue checks and stores a value,
 * records changed keys and raises the sync flags; setAll feeds a backend list through setValue as
 * a sync. save and saveBlocking write getAll(false) to storage, then emit each changed key on the
 * onSaved flow. After construction, map and flag writes happen under the instance lock.
 */
package com.meldalio.android.domain.user;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meldalio.android.domain.user.comparator.UserPreferenceComparator;
import com.meldalio.android.domain.user.userPreferenceConfiguration.UserPreferenceConfiguration;
import com.meldalio.android.domain.user.valueChangeHandler.ValueChangedHandler;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.monitoring.log.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class UserPreferencesImpl implements UserPreferences {
    /**
     * load and saveInternal spell these keys as literals with the same text, so renaming one means
     * changing both places.
     */
    private static final String PREF_HAS_UNSYNCHED_CHANGES = "PREF_HAS_UNSYNCHED_CHANGES";
    private static final String PREF_VALUE_MAP_KEY = "PREF_VALUE_MAP_KEY";
    public static final String TAG = "UserPreferencesImpl";
    /**
     * Keys whose value changed since the last save; iteration must hold the set's own lock, as a
     * synchronized set requires.
     */
    private final Set<UserPreferenceKey> changedPrefs = Collections.synchronizedSet(new HashSet());
    /**
     * Holds only keys explicitly loaded or set; a missing key reads as its configured default, and
     * getAll returns only keys present here.
     */
    private final Map<UserPreferenceKey, Object> valueMap = new HashMap();
    private final Map<UserPreferenceKey, UserPreferenceConfiguration> configMap = new HashMap();
    private final SharedPreferences sharedPreferences;
    /**
     * Replay is 0, so keys emitted with no active collector are lost; once 64 are buffered for a
     * slow collector, tryEmit returns false and that key is not delivered.
     */
    private final MutableSharedFlow<UserPreferenceKey> onSavedMutableSharedFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    /**
     * Raised by a local change that alters a value; saved to storage and restored by load.
     */
    private boolean hasUnsynchronizedChanges = false;
    /**
     * Raised when a sync changes a key whose configuration asks to be notified; memory only, reset
     * by setAll and clear.
     */
    private boolean hasSyncedChanges = false;
    /**
     * One line per notified sync change; null until the first, and reset to null by setAll.
     */
    private String changedValuesSyncedFromBackendAsStringPresentation = null;

    public UserPreferencesImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // configMap must be filled before load, which looks up each stored key's configuration to
        // choose a deserializer.
        for (UserPreferenceConfiguration userPreferenceConfiguration : UserPreferenceConfiguration.values()) {
            this.configMap.put(userPreferenceConfiguration.getSyncKey(), userPreferenceConfiguration);
        }
        load();
    }

    private static boolean checkIfValueHasValidType(UserPreferenceConfiguration userPreferenceConfiguration, Object value) {
        // null passes for every key, so a value can always be cleared.
        if (value == null) {
            return true;
        }
        switch (userPreferenceConfiguration.getType()) {
            case STRING_ENUM:
                // Enum keys are checked against their enum class; a STRING_ENUM key not listed
                // here accepts any value.
                switch (userPreferenceConfiguration.getSyncKey()) {
                    case SEX:
                        return value instanceof Sex;
                    case THERAPY_BG_UNIT:
                        return value instanceof BloodGlucoseUnit;
                    case DIABETES_TYPE:
                        return value instanceof DiabetesType;
                    case INSULIN_TYPE:
                        return value instanceof InsulinType;
                    case THERAPY_WEIGHT_UNIT:
                        return value instanceof WeightUnit;
                    case THERAPY_HBA1C_UNIT:
                        return value instanceof HbA1cUnit;
                    case THERAPY_CARBS_LOCALE_UNIT:
                        return value instanceof CarbsUnit;
                    default:
                        return true;
                }
            case NUMBER:
                return value instanceof Number;
            case BOOLEAN:
                return value instanceof Boolean;
            case DATE:
                return value instanceof Date;
            case STRING:
                return value instanceof String;
            case STRING_ARRAY:
                // Only the container type is checked, not its elements: a List of Integers passes
                // for STRING_ARRAY.
                return value instanceof Collection;
            case MAP_LONG_FLOAT:
                return value instanceof Map;
            default:
                return true;
        }
    }

    private static boolean compareIfEquals(Object first, Object second) {
        // Null-safe equality: two nulls are equal, exactly one null is unequal, otherwise equals
        // decides.
        return (first == null && second == null) ? true : (first == null || second == null) ? false : first.equals(second);
    }

    private void flushChangedValueToStringPresentation(UserPreferenceKey userPreferenceKey, Object oldValue, Object newValue) {
        // Only reached from setValue, which already holds the instance lock.
        if (this.changedValuesSyncedFromBackendAsStringPresentation == null) {
            this.changedValuesSyncedFromBackendAsStringPresentation = "";
        }
        this.changedValuesSyncedFromBackendAsStringPresentation += "Attribute of key " + userPreferenceKey + " has been changed oldValue: " + oldValue + " newValue: " + newValue + "\n";
    }

    private synchronized Object getValueInternal(UserPreferenceKey userPreferenceKey) {
        // Checks containsKey, not null: a key stored as null returns null rather than its default,
        // and a key with neither a value nor a configuration throws.
        if (!this.valueMap.containsKey(userPreferenceKey)) {
            UserPreferenceConfiguration userPreferenceConfiguration = this.configMap.get(userPreferenceKey);
            if (userPreferenceConfiguration != null) {
                return userPreferenceConfiguration.getDefaultValue();
            }
            throw new IllegalArgumentException("No configuration found for key " + userPreferenceKey);
        }
        return this.valueMap.get(userPreferenceKey);
    }

    private synchronized void load() {
        // The flag is restored even if the stored map is absent or fails to parse.
        this.hasUnsynchronizedChanges = this.sharedPreferences.getBoolean("PREF_HAS_UNSYNCHED_CHANGES", false);
        String string = this.sharedPreferences.getString("PREF_VALUE_MAP_KEY", null);
        if (string != null) {
            try {
                UserPreferenceWrapper userPreferenceWrapper = new ObjectMapper().readValue(string, UserPreferenceWrapper.class);
                // A parse failure or a null list leaves the current map untouched, since clear
                // runs only after both.
                if (userPreferenceWrapper.getUserPreferences() == null) {
                    Log.INSTANCE.logNonFatalCrash("wrapper has no user preferences!");
                    return;
                }
                this.valueMap.clear();
                for (UserPreference userPreference : userPreferenceWrapper.getUserPreferences()) {
                    UserPreferenceConfiguration userPreferenceConfiguration = this.configMap.get(userPreference.getKey());
                    // UNKNOWN and unconfigured keys are logged and skipped, so one stray entry
                    // does not block the others.
                    if (userPreference.getKey() == UserPreferenceKey.UNKNOWN) {
                        Log.INSTANCE.d("UserPreferenceKey.UNKNOWN does not have a UserPreferenceConfiguration.");
                    } else if (userPreferenceConfiguration == null) {
                        Log.INSTANCE.logNonFatalCrash(userPreference.getKey() + " does not have UserPreferenceConfiguration.");
                    } else if (userPreferenceConfiguration.getDeSerializer() != null) {
                        this.valueMap.put(userPreference.getKey(), userPreferenceConfiguration.getDeSerializer().deserialize(userPreference.getValue()));
                    } else {
                        this.valueMap.put(userPreference.getKey(), userPreference.getValue());
                    }
                }
            } catch (IOException e) {
                Log.INSTANCE.logNonFatalCrash(e, "Failed to load map string from preference");
            }
        }
    }

    private void notifyChangedPreferences() {
        // The lock is held across the loop and the clear, so a key added concurrently by setValue
        // waits and is emitted by the next save rather than being cleared unannounced.
        synchronized (this.changedPrefs) {
            for (UserPreferenceKey userPreferenceKey : this.changedPrefs) {
                this.onSavedMutableSharedFlow.tryEmit(userPreferenceKey);
            }
            this.changedPrefs.clear();
        }
    }

    @SuppressLint({"ApplySharedPref"})
    private synchronized void saveInternal(boolean blocking) {
        UserPreferenceWrapper userPreferenceWrapper = new UserPreferenceWrapper();
        // false skips pre-push modifiers, so storage holds the local values.
        userPreferenceWrapper.setUserPreferences(getAll(false));
        SharedPreferences.Editor edit = this.sharedPreferences.edit();
        try {
            edit.putString("PREF_VALUE_MAP_KEY", new ObjectMapper().writeValueAsString(userPreferenceWrapper));
        } catch (JsonProcessingException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to save preferences to editor");
        }
        edit.putBoolean("PREF_HAS_UNSYNCHED_CHANGES", this.hasUnsynchronizedChanges);
        // commit writes synchronously before returning; apply writes in the background.
        // Notification follows either way.
        if (blocking) {
            edit.commit();
        } else {
            edit.apply();
        }
        notifyChangedPreferences();
    }

    @Override
    public synchronized void clear() {
        // The storage wipe is asynchronous; afterwards getValue returns each key's default and
        // getAll is empty until values are set again.
        this.sharedPreferences.edit().clear().apply();
        this.hasUnsynchronizedChanges = false;
        this.hasSyncedChanges = false;
        this.valueMap.clear();
    }

    @Override
    public synchronized List<UserPreference> getAll(boolean forPush) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Keys never set are skipped, so defaults are not included.
        for (UserPreferenceKey userPreferenceKey : this.valueMap.keySet()) {
            if (!UserPreferenceKey.UNKNOWN.equals(userPreferenceKey)) {
                UserPreferenceConfiguration userPreferenceConfiguration = this.configMap.get(userPreferenceKey);
                // With forPush, the modified value replaces the stored one in valueMap and stays
                // for later reads; replacing an existing key's value is not a structural change,
                // so iterating keySet continues.
                if (forPush && userPreferenceConfiguration.getPrePushValueModifier() != null) {
                    this.valueMap.put(userPreferenceKey, userPreferenceConfiguration.getPrePushValueModifier().prePushModifyValue(this, this.valueMap.get(userPreferenceKey)));
                }
                // configMap has an entry for every stored key, because load skips unconfigured
                // keys and setValue throws for them.
                if (userPreferenceConfiguration.getSerializer() == null) {
                    arrayList.add(new UserPreference(userPreferenceKey, this.valueMap.get(userPreferenceKey)));
                } else {
                    arrayList.add(new UserPreference(userPreferenceKey, this.configMap.get(userPreferenceKey).getSerializer().serialize(this.valueMap.get(userPreferenceKey))));
                }
            }
        }
        return arrayList;
    }

    @Override
    public String getChangedValuesSyncedFromBackendAsStringPresentation() {
        // Returns an empty string when nothing has been recorded since the last setAll.
        String changes = this.changedValuesSyncedFromBackendAsStringPresentation;
        return changes != null ? changes : "";
    }

    @Override
    public synchronized boolean getHasSyncedChanges() {
        return this.hasSyncedChanges;
    }

    @Override
    public synchronized boolean getHasUnsynchronizedChanges() {
        return this.hasUnsynchronizedChanges;
    }

    @Override
    public Flow getOnSaved() {
        MutableSharedFlow<UserPreferenceKey> sharedFlow = this.onSavedMutableSharedFlow;
        // Read-only view: collectors can observe saves but cannot emit.
        return FlowKt.asSharedFlow(sharedFlow);
    }

    @Override
    public <T> T getValue(UserPreferenceKey userPreferenceKey) {
        Object valueInternal = getValueInternal(userPreferenceKey);
        // Unchecked cast: a wrong T surfaces as ClassCastException where the caller uses the
        // result.
        return valueInternal == null ? null : (T) valueInternal;
    }

    @Override
    public void save() {
        saveInternal(false);
    }

    @Override
    public void saveBlocking() {
        saveInternal(true);
    }

    @Override
    public synchronized void setAll(List<UserPreference> list) {
        // Resets the report and flag so they describe only changes from this list.
        this.changedValuesSyncedFromBackendAsStringPresentation = null;
        this.hasSyncedChanges = false;
        for (UserPreference userPreference : list) {
            if (!UserPreferenceKey.UNKNOWN.equals(userPreference.getKey())) {
                UserPreferenceConfiguration userPreferenceConfiguration = this.configMap.get(userPreference.getKey());
                if (userPreferenceConfiguration == null) {
                    Log.INSTANCE.d("No configuration for key " + userPreference.getKey());
                } else {
                    Object value = userPreference.getValue();
                    // Order matters: deserialize, then the post-pull modifier, then setValue
                    // checks the type and stores.
                    if (userPreferenceConfiguration.getDeSerializer() != null) {
                        value = userPreferenceConfiguration.getDeSerializer().deserialize(value);
                    }
                    if (userPreferenceConfiguration.getPostPullValueModifier() != null) {
                        value = userPreferenceConfiguration.getPostPullValueModifier().postPullModifyValue(this, value);
                    }
                    // As a sync without handlers: a wrong type is logged and stored as null, and
                    // changes leave hasUnsynchronizedChanges alone.
                    setValue(userPreference.getKey(), value, false, true);
                }
            }
        }
    }

    @Override
    public synchronized void setHasSyncedChanges(boolean hasSyncedChanges) {
        this.hasSyncedChanges = hasSyncedChanges;
    }

    @Override
    public synchronized void setHasUnsynchronizedChanges(boolean hasUnsynchronizedChanges) {
        this.hasUnsynchronizedChanges = hasUnsynchronizedChanges;
    }

    @Override
    public synchronized void setValue(UserPreferenceKey userPreferenceKey, Object newValue, boolean callHandlers, boolean fromSync) {
        UserPreferenceConfiguration userPreferenceConfiguration = this.configMap.get(userPreferenceKey);
        if (userPreferenceConfiguration == null) {
            throw new IllegalArgumentException("Invalid key " + userPreferenceKey);
        }
        // A String for a NUMBER key throws when set locally but is stored as null when it arrives
        // by sync.
        if (!checkIfValueHasValidType(userPreferenceConfiguration, newValue)) {
            if (!fromSync) {
                throw new IllegalArgumentException("Value has the wrong type for the key " + userPreferenceKey.name());
            }
            Log.INSTANCE.logNonFatalCrash("Value has the wrong type for the key " + userPreferenceKey.name());
            newValue = null;
        }
        UserPreferenceComparator userPreferenceComparator = userPreferenceConfiguration.getUserPreferenceComparator();
        // Reads through getValue, so an unset key compares against its default; setting a key to
        // its default counts as unchanged.
        Object value = getValue(userPreferenceKey);
        boolean isChanged = userPreferenceComparator != null ? !userPreferenceComparator.compare(value, newValue) : !compareIfEquals(value, newValue);
        // Reported only when the configuration asks; for BOLUS_CALCULATOR_INSULIN_PRECISION,
        // replacing a null current value is not reported.
        boolean notifySyncChange = userPreferenceConfiguration.isNotifyOnSyncChange() && isChanged && fromSync && !(value == null && UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION.equals(userPreferenceKey));
        if (notifySyncChange) {
            flushChangedValueToStringPresentation(userPreferenceKey, value, newValue);
            Log.INSTANCE.d("Attribute of key " + userPreferenceKey + " has been changed");
        }
        // Flags are only raised here; hasUnsynchronizedChanges is lowered by its setter or clear,
        // and hasSyncedChanges also by setAll.
        this.hasUnsynchronizedChanges |= isChanged && !fromSync;
        this.hasSyncedChanges |= notifySyncChange;
        synchronized (this.changedPrefs) {
            if (isChanged) {
                this.changedPrefs.add(userPreferenceKey);
            }
        }
        // Stored even when unchanged, before handlers run, so handlers reading getValue see the
        // new value.
        this.valueMap.put(userPreferenceKey, newValue);
        if (callHandlers && isChanged && userPreferenceConfiguration.getValueChangedHandlers() != null) {
            for (ValueChangedHandler valueChangedHandler : userPreferenceConfiguration.getValueChangedHandlers()) {
                // Handlers run under the instance lock; Java locks are reentrant, so a handler can
                // call setValue on this instance.
                valueChangedHandler.onValueChanged(userPreferenceConfiguration, value, newValue, this);
            }
        }
    }

    @Override
    public void setValue(UserPreferenceKey userPreferenceKey, Object value) {
        // A local change: handlers run and a wrong type throws.
        setValue(userPreferenceKey, value, true, false);
    }

    @Override
    public void setValue(UserPreferenceKey userPreferenceKey, Object value, boolean callHandlers) {
        // A local change where the caller decides whether handlers run.
        setValue(userPreferenceKey, value, callHandlers, false);
    }
}
