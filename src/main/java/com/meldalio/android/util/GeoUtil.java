package com.meldalio.android.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.Locale;

/**
 * Finds the user's location once and turns a location into a place name. The place name reaches the
 * caller's handler as message {@link #MESSAGE_SUCCESS} with a {@link ReverseGeoCodedLocation} in obj, or
 * as {@link #MESSAGE_ERROR} when no address is found.
 */
public class GeoUtil {

	private static final String TAG = GeoUtil.class.getSimpleName();

	public static final int MESSAGE_SUCCESS = 333;
	public static final int MESSAGE_ERROR = 666;

	private static GeoUtil sInstance;

	private final LocationManager mLocationManager;

	private GeoUtil(Context context) {
		mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
	}

	public static synchronized GeoUtil getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new GeoUtil(context);
		}
		return sInstance;
	}

	/**
	 * Asks for one location update: from the GPS provider when useGps is set, else from the network
	 * provider. Nothing is asked when the provider is off or the location permission is not granted.
	 */
	public void findLocation(Context context, LocationListener listener, boolean useGps) {
		String provider = useGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		if (!mLocationManager.isProviderEnabled(provider)) {
			MLog.w(TAG, "Location provider " + provider + " is not enabled");
			return;
		}
		try {
			mLocationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
		} catch (SecurityException e) {
			MLog.w(TAG, "No location permission granted");
		}
	}

	public void abortLocationFinding(LocationListener listener) {
		mLocationManager.removeUpdates(listener);
	}

	/**
	 * Looks the place name of the location up on a background thread, in the language languageISO, and
	 * sends the result to the handler.
	 */
	public void getAddressFromLocation(final Location location, final Context context, final Handler handler,
			final String languageISO) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = Message.obtain(handler, MESSAGE_ERROR);
				try {
					Geocoder geocoder = new Geocoder(context, new Locale(languageISO));
					List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
					if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
						message.what = MESSAGE_SUCCESS;
						message.obj = new ReverseGeoCodedLocation(addresses.get(0).getAddressLine(0),
								location.getLatitude(), location.getLongitude());
					}
				} catch (Exception e) {
					MLog.e(TAG, "Reverse geocoding failed", e);
				}
				message.sendToTarget();
			}
		}).start();
	}

	/**
	 * A location with the place name found for it.
	 */
	public static class ReverseGeoCodedLocation {
		private final String mPlaceName;
		private final double mLatitude;
		private final double mLongitude;

		public ReverseGeoCodedLocation(String placeName, double latitude, double longitude) {
			mPlaceName = placeName;
			mLatitude = latitude;
			mLongitude = longitude;
		}

		public String getPlaceName() {
			return mPlaceName;
		}

		public double getLatitude() {
			return mLatitude;
		}

		public double getLongitude() {
			return mLongitude;
		}
	}
}
