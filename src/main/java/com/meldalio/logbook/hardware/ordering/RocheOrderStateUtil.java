/*
 * Decides whether a user is shown offers to order a meter, and tracks meters ordered through the
 * ordering service. It reads the ordered-device list, the therapy-meter list and a
 * settings-completed flag from UserPreferences, the sponsor from UserSettings, and order records
 * from the ordering service. hasDeviceHaveBeenOrderedBetween turns an order's creation time into
 * an age and tests it against the 10 to 180 day window. getDeviceOrderedAndNotPaired and the
 * inactive glucometer row both use that window to pick devices that were ordered but are not yet
 * paired.
 */
package com.meldalio.logbook.hardware.ordering;

import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.util.CollectionUtil;
import com.meldalio.logbook.hardware.deviceactivation.ActiveHardwareDevices;
import com.meldalio.logbook.hardware.glucometers.DeviceAvailabilityChecker;
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElement;
import com.meldalio.logbook.hardware.hardwaredata.GlucometerElementProvider;
import com.meldalio.logbook.objectgraph.Injector;

import java.util.ArrayList;
import java.util.List;

public class RocheOrderStateUtil {

    private final UserSettings userSettings;
    private final UserPreferences userPreferences;
    private final AccuChekOrderingService accuChekOrderingService;
    /**
     * Converts seconds to milliseconds, both in the window constants and in the order timestamps.
     */
    private static final long MILLI_SECOND = 1000;
    /**
     * 10 * 24 * 60 * 60 = 864,000 is computed as an int and then multiplied by the long 1000,
     * giving 864,000,000 ms.
     */
    public static final long ORDERED_FOR_MINUMUM = 10 * 24 * 60 * 60 * MILLI_SECOND; // 10 days in milliseconds
    /**
     * 180 days is 15,552,000,000 ms, which is above the int range; the multiplication by the long
     * constant comes last, so the product is computed as a long.
     */
    public static final long ORDERED_FOR_MAXIMUM = 180 * 24 * 60 * 60 * MILLI_SECOND; // 180 days in milliseconds
    /**
     * Platform API level, used both as a minimum-level gate and as an input to
     * DeviceAvailabilityChecker.
     */
    private final int apiVersion;

    public RocheOrderStateUtil(UserSettings userSettings, UserPreferences userPreferencesImpl, AccuChekOrderingService accuChekOrderingService, int apiVersion) {
        this.userSettings = userSettings;
        this.userPreferences = userPreferencesImpl;
        this.accuChekOrderingService = accuChekOrderingService;
        this.apiVersion = apiVersion;
    }

    private boolean hasDeviceBeenOrdered(String deviceId) {

        // The preference value is cast without a check, and a missing entry counts as nothing
        // ordered.
        List<String> deviceList = (List<String>) userPreferences.getValue(UserPreferenceKey.ORDERED_DEVICES);
        if (deviceList == null) {
            return false;
        }

        // The two ids are treated as one device: an order for either counts for both, so with only
        // the second id ordered, a query for the first also returns true.
        if (deviceId.equals("AccuChekAviva") || deviceId.equals("AccuChekPerforma")) {
            return deviceList.contains("AccuChekAviva") || deviceList.contains("AccuChekPerforma");
        }

        return deviceList.contains(deviceId);
    }

    public boolean isUserSponsoredByRoche() {
        String sponsorIdentifier = userSettings.getCurrentSponsorLogoIdentifier();
        // Calling equals on the constant gives false, not an exception, when no sponsor identifier
        // is set.
        return DeviceManufacturer.ROCHE.equals(sponsorIdentifier);
    }

    private boolean hasUserSelectedRocheMeterInSettings() {

        List<String> usedMeters = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_BGMETERS);
        // A missing meter list means no meter is selected; otherwise the result is true as soon as
        // one entry matches either id.
        return usedMeters != null && CollectionUtil.any(usedMeters, new CollectionUtil.Condition<String>() {

            @Override
            public boolean run(String bpMeterId) {
                return (bpMeterId.equals("roche.accuchek.aviva.connect")
                        || (bpMeterId.equals("roche.accuchek.performa.connect")));
            }
        });
    }

    private boolean hasUserSelectedOtherMeterInSettings() {

        List<String> usedMeters = (List<String>) userPreferences.getValue(UserPreferenceKey.THERAPY_BGMETERS);
        return usedMeters != null && CollectionUtil.any(usedMeters, new CollectionUtil.Condition<String>() {

            @Override
            public boolean run(String bpMeterId) {
                // Same test as the method above, with a different pair of meter ids.
                return (bpMeterId.equals("beurer.gl50.evo") || (bpMeterId.equals("ihealth.wireless.smart")));
            }
        });
    }

    private boolean isDeviceAvailableAndCompatible() {

        // A new checker is built on each call from the current settings and API level.
        DeviceAvailabilityChecker checker = new DeviceAvailabilityChecker(userSettings, apiVersion);
        return ((checker.isCompatible("AccuChekAviva") && checker.isEnabled("AccuChekAviva"))
                || (checker.isCompatible("AccuChekPerforma") && checker.isEnabled("AccuChekPerforma")));
    }

    public boolean shouldReceiveRocheAds() {
        // The terms are evaluated left to right and stop at the first false. The null test must
        // come first because the same key is then unboxed, and the checker is built only when
        // every earlier test passes. Example: with the flag true and no meters selected, a user on
        // API level 17 gets false before the availability check runs.
        return userPreferences.getValue(UserPreferenceKey.METERS_SETTINGS_COMPLETED) != null
                && (Boolean) userPreferences.getValue(UserPreferenceKey.METERS_SETTINGS_COMPLETED)
                && !hasUserSelectedRocheMeterInSettings()
                && !hasUserSelectedOtherMeterInSettings()
                && !isUserSponsoredByRoche()
                && !hasDeviceBeenOrdered("AccuChekPerforma")
                && !hasDeviceBeenOrdered("AccuChekAviva")
                && this.apiVersion >= 18
                && isDeviceAvailableAndCompatible();
    }

    public Long getOrderDateOfDevice(final String deviceId) {
        // Orders are scanned in the service's list order and the first one with a matching id
        // wins; the result is null when none matches.
        List<AccuChekOrderResult> orders = this.accuChekOrderingService.getOrders();
        for (AccuChekOrderResult order : orders) {
            if (deviceId.equals(order.deviceId)) {
                return (order.getCreatedAt());
            }
        }
        return null;
    }

    public boolean hasDeviceHaveBeenOrderedBetween(final Long minimum, final Long maximum, final String deviceId) {
        Long now = System.currentTimeMillis();
        Long orderDate = getOrderDateOfDevice(deviceId);
        if (orderDate == null) {
            return false;
        }
        // Example: an order created 15 days before now has an age of 1,296,000,000 ms, which lies
        // inside [864,000,000, 15,552,000,000), so the result is true; an age of 5 days or exactly
        // 180 days gives false.
        orderDate = orderDate * MILLI_SECOND; // The AccuChek creation date is a timestamp in seconds, not in milliseconds.
        // An order time later than now gives a negative age and therefore false.
        long timeUntilOrder = now - orderDate;

        // The lower bound is inclusive and the upper bound exclusive.
        return timeUntilOrder >= minimum && timeUntilOrder < maximum;
    }

    public ArrayList<GlucometerElement> getDeviceOrderedAndNotPaired() {
        // Both collaborators are fetched from the Injector's hardware component instead of from
        // constructor arguments.
        ActiveHardwareDevices activeHardwareDevices = Injector.INSTANCE.getHardwareComponent().getActiveHardwareDevices();
        GlucometerElementProvider glucometerElementProvider = Injector.INSTANCE.getHardwareComponent().getGlucometerElementProvider();
        List<GlucometerElement> inactiveGlucometerElements = glucometerElementProvider.getInactiveElements();
        ArrayList<GlucometerElement> inactiveOrderedGlucometerElements = new ArrayList<>();
        // Keeps the provider's order and applies the same ordered-in-window and not-paired test
        // that the inactive glucometer row uses for its pairing hint.
        for (GlucometerElement glucometerElement : inactiveGlucometerElements) {
            String deviceId = glucometerElement.getId();
            boolean isOrdered = hasDeviceHaveBeenOrderedBetween(ORDERED_FOR_MINUMUM, ORDERED_FOR_MAXIMUM, deviceId);
            if (isOrdered && !activeHardwareDevices.hasDeviceBeenPaired(deviceId)) {
                inactiveOrderedGlucometerElements.add(glucometerElement);
            }
        }
        return inactiveOrderedGlucometerElements;
    }

}
