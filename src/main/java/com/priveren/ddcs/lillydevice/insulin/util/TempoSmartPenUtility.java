/*
 * Static helpers for the Tempo pen BLE layer. They concatenate byte arrays, expose two fixed
 * names, compare a five-byte time prefix, and decide which characteristic UUIDs need encryption.
 * The encryption checks build their UUID lists on each call from the injector config's
 * profile-specific getters and fixed InjectorProfileV6 constants. Because of this, the answer
 * follows whichever profile the config reports.
 */
package com.priveren.ddcs.lillydevice.insulin.util;

import com.priveren.ddcs.lillydevice.common.LillyBleDeviceUUIDs;
import com.priveren.ddcs.lillydevice.insulin.InjectorConfig;
import com.priveren.ddcs.lillydevice.insulin.profile.InjectorProfileV6;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class TempoSmartPenUtility {

  private static final String ENCRYPTED_SHARED_PREFERENCES_FILENAME =
      "encrypted_shared_preferences";
  /**
   * Plain-string form of the same UUID the profiles build as INJECTOR_SERVICE_CHARACTERISTIC_UUID
   * from the short id "FDC7".
   */
  private static final String INJECTOR_SERVICE_UUID = "0000FDC7-0000-1000-8000-00805f9b34fb";

  /**
   * The result length is the sum of both lengths, with first's bytes followed by second's, e.g.
   * {1,2} and {3,4,5} give {1,2,3,4,5}. Null arrays throw NullPointerException.
   */
  public static byte[] concatByteArrays(byte[] first_array, byte[] second_array) {
    return ByteBuffer.allocate(first_array.length + second_array.length).put(first_array).put(second_array).array();
  }

  public static String getEncryptedSharedPreferencesFilename() {
    return ENCRYPTED_SHARED_PREFERENCES_FILENAME;
  }

  public static String getInjectorServiceUuid() {
    return INJECTOR_SERVICE_UUID;
  }

  /**
   * The list is rebuilt each call so it uses this config's UUIDs. A config reporting not encrypted
   * returns false for every id, and list membership is decided by UUID.equals.
   */
  public static boolean isCharacteristicEncrypted(UUID characteristicId, InjectorConfig injectorConfig) {
  	List<UUID> characteristicArray = Arrays.asList(
    injectorConfig.getInjectorEventCharacteristicUUID(),
			injectorConfig.getInjectorEventRACPCharacteristicUUID(),
			injectorConfig.getInsulinDoseCharacteristicUUID(),
			injectorConfig.getInsulinDoseRACPCharacteristicUUID(),
			injectorConfig.getSessionControlPointCharacteristicUUID(),
			InjectorProfileV6.UtilityService.COMPILER_REVISION,
			InjectorProfileV6.UtilityService.BATTERY_VOLTAGE_CHARACTERISTIC,
			InjectorProfileV6.UtilityService.HIBERNATION_RESET,
			InjectorProfileV6.UtilityService.SET_PROGRAM_TO_OTP_FLAG,
			InjectorProfileV6.InjectorCharacteristics.VENDOR_MEDICATION_ID_CHARACTERISTIC_UUID,
			LillyBleDeviceUUIDs.SYSTEM_ID_CHARACTERISTIC_UUID
    );
    return injectorConfig.isEncrypted() && characteristicArray.contains(characteristicId);
  }

  /**
   * byteValue must hold at least five bytes or arraycopy throws. The result is true only when
   * current is exactly those five bytes: {1,2,3,4,5,9} against {1,2,3,4,5} is true, while against
   * a four-byte current it is false.
   */
  public static boolean isTimeValid(byte[] byteValue, byte[] current){
    byte[] prefix = new byte[5];
    System.arraycopy(byteValue, 0, prefix, 0, prefix.length);
    return Arrays.equals(current, prefix);
  }

  /**
   * Objects.equals makes this null-tolerant: a null id returns false instead of throwing.
   */
  public static boolean isTimestampExcluded(UUID Id) {
		return Objects.equals(LillyBleDeviceUUIDs.SYSTEM_ID_CHARACTERISTIC_UUID,Id);
  }

  /**
   * A narrower set than the read check, limited to control points plus the reset and OTP flag
   * characteristics. Membership alone decides the result, since injectorConfig.isEncrypted is not
   * consulted here.
   */
  public static boolean isWriteEncrypted(UUID characteristicId, InjectorConfig injectorConfig){
 	List<UUID> characteristicArray = Arrays.asList(
          injectorConfig.getInjectorEventRACPCharacteristicUUID(),
          injectorConfig.getInsulinDoseRACPCharacteristicUUID(),
          injectorConfig.getSessionControlPointCharacteristicUUID(),
		      InjectorProfileV6.UtilityService.HIBERNATION_RESET,
          InjectorProfileV6.UtilityService.SET_PROGRAM_TO_OTP_FLAG
  		);
    return characteristicArray.contains(characteristicId);
  }

}
