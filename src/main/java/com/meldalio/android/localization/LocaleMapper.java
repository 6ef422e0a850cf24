/*
 * Replaces any Norwegian language code (no, nb or nn) in the resources' current configuration with
 * the single locale no_NO, and leaves every other locale untouched.
 */
package com.meldalio.android.localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.meldalio.monitoring.log.Log;

import java.util.Locale;

public final class LocaleMapper {

    private LocaleMapper() {
    }

    public static void mapLocaleIfNecessary(Context context) {
        Resources resources = context.getResources();
        Locale locale = resources.getConfiguration().locale;
        // Only the language part is compared and the country is ignored, so nb_SE also becomes
        // no_NO.
        if (locale.getLanguage().equals("no") ||
                locale.getLanguage().equals("nb") ||
                locale.getLanguage().equals("nn")) {
            Locale newLocale = new Locale("no", "NO");
            Configuration config = resources.getConfiguration();
            config.locale = newLocale;
            // The same Configuration object read above is changed and written back to these
            // Resources, then logged.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Log.INSTANCE.d("LocaleMapper", "Updated language to: " + newLocale);
        }
    }
}
