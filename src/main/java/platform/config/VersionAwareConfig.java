/*
 * Chooses a platform policy once, at construction, from the device's Android API level.
 */
package platform.config;

import android.os.Build;

import app.math.ArrayUtils;

import policy.PlatformPolicyA;
import policy.PlatformPolicyB;

public final class VersionAwareConfig
	implements DefaultsHolder{

	public final PlatformPolicyA policy;

	public VersionAwareConfig() {
		// SDK_INT 34 or higher gets CURRENT; for example, 33 gets LEGACY.
		PlatformPolicyB selected =
			Build.VERSION.SDK_INT >= 34 ? PlatformPolicyB.CURRENT : PlatformPolicyB.LEGACY;

		this.policy =
			selected;

		ArrayUtils.fromArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
	}

}
