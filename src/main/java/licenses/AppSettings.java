/*
 * Serializable holder of app preferences in public mutable fields. Each of six features has a
 * primitive flag that defaults to true plus a nullable Boolean override that starts null. The
 * strings start null, and useDarkTheme and showAvatars start false.
 */
package licenses;

import java.io.Serializable;

public final class AppSettings implements Serializable {
    public Boolean enableSyncOverride;
    public Boolean enableAnalyticsOverride;
    public Boolean playSoundsOverride;
    public String theme;
    public Boolean hasOnboardedOverride;
    public String language;
    public Boolean confirmDeleteOverride;
    public Boolean isPremiumOverride;
    public boolean useDarkTheme;
    public String region;
    public String timezone;
    public String title;
    public String subtitle;
    public String description;
    public String summary;
    public String footer;
    public boolean showAvatars;
    public boolean enableSync = true;
    public boolean enableAnalytics = true;
    public boolean playSounds = true;
    public boolean hasOnboarded = true;
    public boolean confirmDelete = true;
    public boolean isPremium = true;

}
