/*
 * Persists a device's key and token in an Android EncryptedSharedPreferences file, under the
 * device's serial number, and reads them back. The constructor writes the pair at once as a JSON
 * object of two hex strings. getKey and getToken re-read and parse that same entry each time
 * rather than caching it. An entry that fails to parse is erased, so a later read for that serial
 * number returns null until the pair is stored again.
 */
package com.priveren.ddcs.lillydevice.insulin.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.priveren.ddcs.lillydevice.common.util.HexString;
import com.priveren.ddcs.lillydevice.insulin.util.TempoSmartPenUtility;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;
import org.json.JSONObject;

public class AESCCMCipherSecrets {

    /**
     * Names the preferences entry that this object writes and reads.
     */
    private final String serialNumber;

    // The encrypted SharedPreferences accessed by this class
    private SharedPreferences encryptedSharedPreferences;
    /**
     * Alias of the master key from MasterKeys.getOrCreate, which creates the key in the Android
     * Keystore only if it does not already exist.
     */
    private String encryptedSharedPreferencesKey;
    /**
     * Blocks the no-argument form, so every instance is tied to a serial number and a stored
     * entry.
     */
    private AESCCMCipherSecrets() throws IllegalAccessException {
        throw new IllegalAccessException("You may not instantiate AESCCMCipherSecret without arguments");
    }

    public AESCCMCipherSecrets(String serialNumber, byte[] key, byte[] token,
                               Context context) throws GeneralSecurityException, IOException, JSONException {
        this.serialNumber = serialNumber;
        encryptedSharedPreferencesKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        encryptedSharedPreferences =
                EncryptedSharedPreferences.create(
                        TempoSmartPenUtility.getEncryptedSharedPreferencesFilename(),
                        encryptedSharedPreferencesKey,
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        encryptedSharedPreferences.edit();
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        // Overwrites any earlier pair stored for the same serial number; apply updates the
        // in-memory preferences at once and writes to disk in the background, so the value is
        // readable as soon as the constructor returns.
        editor.putString(serialNumber, keyAndTokenToJsonString(key, token));
        editor.apply();
    }

    // Stores key and token as hex strings in a JSON object
    private String keyAndTokenToJsonString(byte[] key, byte[] token) throws JSONException {
        JSONObject json = new JSONObject();
        // The names "key" and "token" are the exact ones getKey and getToken look up.
        json.put("key", HexString.bytesToHex(key));
        json.put("token", HexString.bytesToHex(token));
        return json.toString();
    }

    public byte[] getKey() {
        if (encryptedSharedPreferences == null) {
            Log.d("TEST", "***** Null EncryptedSharedPreferences received.");
            return null;
        }
        // A missing entry reads as the empty default, which the next check turns into a null
        // result.
        String value = encryptedSharedPreferences.getString(serialNumber, "");
        Log.d("TEST", "***** The json String read from EncryptedSharedPreferences.");

        if (value.isEmpty()) {
            return null;
        } else {
            // parse the JsonString and retrieve the key
            try {
                JSONObject json = new JSONObject(value);
                // retrieve the "key" value
                String key = json.getString("key");
                Log.d("TEST", "***** The JSONObject's key was read.");

                return HexString.hexToBytes(key);
            } catch (JSONException e) {
                e.printStackTrace();
                // Erase the bogus Json KeyToke when it fails to parse.
                SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                editor.remove(serialNumber);
                editor.apply();
                return null;
            }
        }
    }

    public byte[] getToken() {
        if (encryptedSharedPreferences == null) {
            Log.d("TEST", "***** Null EncryptedSharedPreferences received.");
            return null;
        }
        String value = encryptedSharedPreferences.getString(serialNumber, "");
        Log.d("TEST", "***** The json String read from EncryptedSharedPreferences.");

        if (value.isEmpty()) {
            return null;
        } else {
            // parse the JsonString and retrieve the token
            try {
                JSONObject json = new JSONObject(value);
                // the "key" value must be present as well
                json.getString("key");
                Log.d("TEST", "***** The JSONObject's key was read.");

                // getString throws JSONException when either name is missing, so an entry without
                // a "key" also loses its token and is erased below.
                return HexString.hexToBytes(json.getString("token"));
            } catch (JSONException e) {
                e.printStackTrace();
                // Erase the bogus Json KeyToke when it fails to parse.
                SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                editor.remove(serialNumber);
                editor.apply();
                return null;
            }
        }
    }

    /**
     * Removes whatever entry is stored under the given name, so passing a serial number drops that
     * device's pair.
     */
    public void removeEncryptedSharedPreferencesEntry(String key) {
        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
