package com.pelbera.digitalhealth.ralnenex.sdk.manager;

import android.content.Context;

import com.pelbera.digitalhealth.ralnenex.sdk.RalneNex;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.JSONHelper;
import com.pelbera.digitalhealth.ralnenex.sdk.nfc.RalneNexNfc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is responsible for reading/writing/deleting the HashMap that stored all registered devices in file
 */
class StoreManagerFileV2 {

    final static String DIR_NAME = "devices";
    final static String FILE_NAME_OLD = "device-list";
    final static String FILE_NAME_JSON = FILE_NAME_OLD + "-json";

    /**
     * Volatile is needed for the double-checked locking below, so another thread never sees a
     * half-built instance.
     */
    private static volatile StoreManagerFileV2 instance; // singleton, only one instance should exist
    private final Context applicationContext;
    private final Map<Long, RalneNex> devices = new HashMap<>();  // This is in memory representation of all registered devices
    private Date lastLoadFromDisc = null;

    /**
     * The context passed on the first call is kept; contexts passed on later calls are ignored.
     */
    static StoreManagerFileV2 getInstance(final Context applicationContext) {
        if (instance == null) {
            synchronized (StoreManagerFileV2.class) {
                if (instance == null) {
                    instance = new StoreManagerFileV2(applicationContext);
                }
            }
        }
        return instance;
    }

    /**
     * Default constructor - private. Direct creation of object of this  class is not allowed
     */
    private StoreManagerFileV2(final Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /* Migrates devices from the old serialized file (device-list) to the JSON file, if the old file exists */
    void restoreRegisteredDevicesFormOldFile() throws StoreException {
        final File filePath = new File(applicationContext.getDir(DIR_NAME, Context.MODE_PRIVATE), FILE_NAME_OLD);

        if (!filePath.exists()) {
            return;
        }
        // The legacy file holds a Java-serialized ArrayList of RalneNexNfc; any read or cast
        // failure is rethrown as StoreException.
        try (CustomObjectInputStream objectInputStream = new CustomObjectInputStream(new FileInputStream(filePath))) {
            final List<RalneNexNfc> storedDevices = (ArrayList<RalneNexNfc>) objectInputStream.readObject();

            final Map<Long, RalneNex> oldFormatDevices = new HashMap<>();
            storedDevices.forEach(e -> oldFormatDevices.put(e.getSystemId(), e));

            // An empty legacy list writes no JSON file, so the caller then finds no file and
            // returns an empty list.
            if (!oldFormatDevices.isEmpty()) {
                save(oldFormatDevices);
            }
            // The legacy file is deleted only after save succeeded; if save throws, it stays on
            // disk for the next attempt.
            deleteLegacyFile();
        } catch (final Exception e) {
            throw new StoreException("Error restoring stored devices from old file", e);
        }
    }

    private String getFileContent(File inputFile) throws Exception {
        final StringBuilder builder = new StringBuilder();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(inputFile)))) {
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                builder.append(line).append("\n");
            }
        }
        return builder.toString();
    }

    private void deleteLegacyFile() {
        try {
            final File filePath = new File(applicationContext.getDir(DIR_NAME, Context.MODE_PRIVATE), FILE_NAME_OLD);
            if (filePath.exists()) {
                final boolean deleledSuccessfully = filePath.delete();
                SdkLogger.debug("StoreManagerFile", "Delete succeeded: " + deleledSuccessfully, null);
            }
        } catch (Exception e) {
            SdkLogger.error("StoreManagerFile", "Error deleting legacy, success: ", null);
        }
    }

    /* returns actual list of stored devices
     * if file doesn't exist an empty list is returned*/
    List<RalneNex> getRegisteredDevices() throws StoreException {
        final File jsonFile = getJsonFile();

        // The JSON file takes precedence; migration runs only when it is absent, otherwise any
        // leftover legacy file is removed.
        if (!jsonFile.exists()) {
            restoreRegisteredDevicesFormOldFile();
        } else {
            deleteLegacyFile();
        }

        // Checked again because the migration above may have just created the file.
        if (!jsonFile.exists()) {
            return new ArrayList<>();
        }

        try {
            final String jsonString = getFileContent(jsonFile);
            final JSONArray savedJsonArray = new JSONArray(jsonString);

            for (int i = 0; i < savedJsonArray.length(); i++) {
                final JSONObject savedJsonObject = savedJsonArray.getJSONObject(i);
                final RalneNex restored = JSONHelper.ralneNexFromJson(savedJsonObject);
                // The in-memory map is not cleared first; a later entry with the same system id
                // replaces an earlier one.
                devices.put(restored.getSystemId(), restored);
            }
        } catch (Exception e) {
            throw new StoreException("Error reading file with stored devices", e);
        }
        return new ArrayList<>(devices.values());
    }

    /*this method should avoid unnecessary load after restart - it should run very cheap in regular application life cycle*/
    List<RalneNex> getStoredDevices() throws StoreException {
        // The file is read only on the first call, or again after deleteAll resets
        // lastLoadFromDisc.
        if (lastLoadFromDisc == null) {
            getRegisteredDevices();
            lastLoadFromDisc = new Date();
        }
        return new ArrayList<>(devices.values());
    }

    private File getJsonFile() {
        return new File(applicationContext.getDir(DIR_NAME, Context.MODE_PRIVATE), FILE_NAME_JSON);
    }

    /**
     * Saves the map devices to the file
     *
     * @throws StoreException if any exception occurred
     */
    private void save(Map<Long, ? extends RalneNex> devices) throws StoreException {
        // Append is false, so every save rewrites the whole file with the given map.
        try (FileWriter fw = new FileWriter(getJsonFile(), false)) {
            final JSONArray jsonArray = new JSONArray();
            for (final RalneNex device : devices.values()) {
                jsonArray.put(JSONHelper.ralneNexToJson(device));
            }
            fw.write(jsonArray.toString());
        } catch (Exception e) {
            throw new StoreException("Saving stored devices failed", e);
        }
    }

    /**
     * Adds a device to in-memory HashMap then saves the updated HashMap to file
     *
     * @throws StoreException if any exception occurred
     */
    private void updateRegisteredDevice(RalneNex device) throws StoreException {
        devices.put(device.getSystemId(), device);
        save(devices);
    }

    /**
     * Removes a device from the in-memory HashMap then saves the updated HashMap to file
     *
     * @throws StoreException if any exception occurred
     */
    void deleteRegisteredDevice(RalneNex device) throws StoreException {
        if (device != null) {
            deleteRegisteredDevice(Long.valueOf(device.getSystemId()));
        }
    }

    /**
     * Removes a device from the in-memory HashMap then saves the updated HashMap to file
     *
     * @throws StoreException if any exception occurred
     */
    void deleteRegisteredDevice(Long systemId) throws StoreException {
        // The file is rewritten only when an entry was actually removed.
        final RalneNex removed = devices.remove(systemId);
        if (removed != null) {
            save(devices);
        }
    }

    RalneNex getRegisteredDeviceById(Long systemId) throws StoreException {
        // Rereads the file on every call, unlike getStoredDevices.
        getRegisteredDevices(); // ensures the device list is loaded
        return devices.get(systemId);
    }

    private boolean hasChanged(RalneNex device) {
        final RalneNex alreadySaved = devices.get(device.getSystemId());
        // A device not yet in the map is compared with null and so counts as changed.
        return !device.equals(alreadySaved);
    }

    public void save(RalneNex device) throws StoreException {
        if (device == null) {
            return;
        }

        // An unchanged device causes no file write.
        if (this.hasChanged(device)) {
            updateRegisteredDevice(device);
        }
    }

    /**
     * Deletes all devices from the file
     *
     * @throws StoreException if an exception occurs
     */
    void deleteAll() throws StoreException {
        final File jsonFile = getJsonFile();

        if (jsonFile.exists()) {
            // On a failed delete the exception leaves the in-memory map untouched.
            if (!jsonFile.delete()) {
                throw new StoreException("Failed deleting the file", null);
            }
        }
        devices.clear();
        // Reset so the next getStoredDevices call loads from disk again.
        lastLoadFromDisc = null;
    }
}
