/*
 * Lists the REST resources the client addresses, each constant binding a Java class to a relative
 * URL appendix and a flag for whether it needs a root wrapper. Callers either pick a constant
 * directly or look one up from a class through forClassType, then read the appendix, flag and
 * class through the getters. Constants that share a class, such as MODEL_USER and
 * MODEL_USER_INPUT, differ only by name, so a class lookup returns whichever is declared first.
 */
package com.meldalio.android.net;

import com.meldalio.android.domain.AccuChekOrderPointers;
import com.meldalio.android.domain.AccuchekOrdering;
import com.meldalio.android.domain.ApnsDeviceToken;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeArrayWrapper;
import com.meldalio.android.domain.ChallengeConfigurationWrapper;
import com.meldalio.android.domain.ConnectedServicesDTO;
import com.meldalio.android.domain.CurrentVersionWrapper;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServiceDTO;
import com.meldalio.android.domain.DeletedLogEntryArrayWrapper;
import com.meldalio.android.domain.Feedback;
import com.meldalio.android.domain.GooglePlayPayment;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryArrayWrapper;
import com.meldalio.android.domain.LogEntryLocationInfoArrayWrapper;
import com.meldalio.android.domain.LogEntryStats;
import com.meldalio.android.domain.PasswordReset;
import com.meldalio.android.domain.ProductArrayWrapper;
import com.meldalio.android.domain.SensorMeasurementArrayWrapper;
import com.meldalio.android.domain.Tos;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.UserAuthenticationToken;
import com.meldalio.android.domain.UserAvatar;
import com.meldalio.android.domain.wrapper.ApnsDeviceTokenWrapper;
import com.meldalio.android.domain.wrapper.ChallengeWrapper;
import com.meldalio.android.domain.wrapper.FeedbackWrapper;
import com.meldalio.android.domain.wrapper.GooglePlayPaymentWrapper;
import com.meldalio.android.domain.wrapper.HistoricUserPreferencesWrapper;
import com.meldalio.android.domain.wrapper.LogEntryStatsWrapper;
import com.meldalio.android.domain.wrapper.LogEntryWrapper;
import com.meldalio.android.domain.wrapper.PasswordResetInputWrapper;
import com.meldalio.android.domain.wrapper.PasswordResetWrapper;
import com.meldalio.android.domain.wrapper.TosAcceptanceWrapper;
import com.meldalio.android.domain.wrapper.TosWrapper;
import com.meldalio.android.domain.wrapper.UserWrapper;
import com.meldalio.android.domain.wrapper.PumpBasalRateConfigurationArrayWrapper;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;

/**
 * Maps each REST model to its URL appendix, its class and whether it needs a root wrapper.
 */
public enum DomainModel {
    /**
     * MODEL_STRING and MODEL_VERSION are the two constants with a null appendix, so getUrlAppendix
     * returns null for them.
     */
    MODEL_STRING(false, null, String.class),
    /**
     * Challenge.class is declared here first, so forClassType(Challenge.class) returns
     * MODEL_CHALLENGE and never MODEL_CHALLENGE_INPUT; likewise User.class resolves to MODEL_USER.
     */
    MODEL_CHALLENGE(true, "challenges", Challenge.class),
    MODEL_CHALLENGE_ARRAY(false, "challenges", ChallengeArrayWrapper.class),
    MODEL_CHALLENGE_CONFIGURATION_ARRAY(false, "challengeconfigurations/all", ChallengeConfigurationWrapper.class),
    MODEL_CHALLENGE_INPUT(true, "challenges", Challenge.class),
    MODEL_DELETED_LOGENTRY_ARRAY(false, "logentries/deleted", DeletedLogEntryArrayWrapper.class),
    MODEL_DEVICE_TOKEN_INPUT(true, "devicetokens", ApnsDeviceToken.class),
    MODEL_FEEDBACK(true, "feedback", Feedback.class),
    MODEL_GOOGLE_PAYMENT(true, "payment/playstore", GooglePlayPayment.class),
    /**
     * MODEL_LOGENTRY and MODEL_LOGENTRY_ARRAY share the appendix "logentries" and differ in class
     * and root flag, so the appendix alone does not identify a model.
     */
    MODEL_LOGENTRY(true, "logentries", LogEntry.class),
    MODEL_LOGENTRY_ARRAY(false, "logentries", LogEntryArrayWrapper.class),
    MODEL_LOGENTRY_LOCATION_INFO_ARRAY(false, "logentries/util/locations", LogEntryLocationInfoArrayWrapper.class),
    MODEL_LOGENTRY_STATS(true, "logentries/stats", LogEntryStats.class),
    MODEL_PASSWORD_RESET(true, "resetpassword", PasswordReset.class),
    MODEL_PRODUCT_ARRAY(false, "products", ProductArrayWrapper.class),
    MODEL_PUMP_BASAL_CONFIG_ARRAY(false, "pumpbasalrates", PumpBasalRateConfigurationArrayWrapper.class),
    MODEL_TOS(true, "tos", Tos.class),
    MODEL_VERSION(false, null, CurrentVersionWrapper.class),
    MODEL_USER(true, "users", User.class),
    MODEL_USER_INPUT(true, "users", User.class),
    MODEL_USER_PREFERENCE_ARRAY(false, "preferences", UserPreferenceWrapper.class),
    MODEL_USER_AVATAR(true, "users/me/avatar/metadata", UserAvatar.class),
    MODEL_REQUEST_AUTHENTICATION_TOKEN(true, "users", UserAuthenticationToken.class),
    MODEL_SENSORMEASUREMENTS(false, "sensormeasurements", SensorMeasurementArrayWrapper.class),
    MODEL_HISTORIC_USER_PREFERENCES_BULK_POST(false, "preferences/historic", HistoricUserPreferencesWrapper.class),
    /**
     * This appendix includes a query string, so getUrlAppendix returns the path together with
     * "?persistent=true", unlike the plain path of MODEL_ACCUCHEK_ORDERING_ID_DATE.
     */
    MODEL_ACCUCHEK_ORDERING(false, "lobs/RocheAccuChekOrder?persistent=true", AccuchekOrdering.class),
    MODEL_ACCUCHEK_ORDERING_ID_DATE(false, "lobs/RocheAccuChekOrder", AccuChekOrderPointers.class),
    /**
     * The GET and CREATE connected-services models share one appendix but differ in class and root
     * flag: false for ConnectedServicesDTO, true for ConnectedServiceDTO.
     */
    MODEL_CONNECTED_SERVICES_GET(false, "connectedservices", ConnectedServicesDTO.class),
    MODEL_CONNECTED_SERVICES_CREATE(true, "connectedservices", ConnectedServiceDTO.class),
    /**
     * The older companion's requests: their classes are JSON wrappers that carry the root
     * themselves, addressed under RestTask's URL appendices.
     */
    MODEL_USER_WRAPPER(false, RestTask.URL_APPENDIX_USERS, UserWrapper.class),
    MODEL_LOGENTRY_WRAPPER(false, RestTask.URL_APPENDIX_LOGENTRIES, LogEntryWrapper.class),
    MODEL_LOGENTRY_STATS_WRAPPER(false, RestTask.URL_APPENDIX_LOGENTRIES_STATS, LogEntryStatsWrapper.class),
    MODEL_CHALLENGE_WRAPPER(false, RestTask.URL_APPENDIX_CHALLENGES, ChallengeWrapper.class),
    MODEL_TOS_WRAPPER(false, RestTask.URL_APPENDIX_TOS, TosWrapper.class),
    /**
     * TosWrapper and TosAcceptanceWrapper share the TOS appendix, as the two password-reset
     * wrappers share theirs; each still has its own class, so forClassType tells them apart.
     */
    MODEL_TOS_ACCEPTANCE_WRAPPER(false, RestTask.URL_APPENDIX_TOS, TosAcceptanceWrapper.class),
    MODEL_FEEDBACK_WRAPPER(false, RestTask.URL_APPENDIX_FEEDBACK, FeedbackWrapper.class),
    MODEL_GOOGLE_PAYMENT_WRAPPER(false, RestTask.URL_APPENDIX_GOOGLE_PAYMENT, GooglePlayPaymentWrapper.class),
    MODEL_PASSWORD_RESET_WRAPPER(false, RestTask.URL_APPENDIX_RESET_PASSWORD, PasswordResetWrapper.class),
    MODEL_PASSWORD_RESET_INPUT_WRAPPER(false, RestTask.URL_APPENDIX_RESET_PASSWORD, PasswordResetInputWrapper.class),
    MODEL_DEVICE_TOKEN_WRAPPER(false, RestTask.URL_APPENDIX_DEVICE_TOKENS, ApnsDeviceTokenWrapper.class),
    /**
     * The lone semicolon ends the constant list so the members below can follow; new constants go
     * above it.
     */
    ;

    /**
     * The first model whose class is the given type.
     *
     * @throws IllegalArgumentException when no model has that class
     */
    public static DomainModel forClassType(Class<?> classType) {
        // values() walks constants in declaration order and the class is matched by identity, so
        // forClassType(LogEntry.class) gives MODEL_LOGENTRY while a subclass of a listed class
        // matches nothing and throws.
        for (DomainModel model : values()) {
            if (model.classType == classType) {
                return model;
            }
        }
        throw new IllegalArgumentException("No domain model for " + classType);
    }

    /**
     * All three are final and set only by the constructor, so each constant's appendix, flag and
     * class are fixed for the life of the process.
     */
    private final boolean needRoot;
    private final String urlAppendix;
    private final Class<?> classType;

    public String getUrlAppendix() {
        return urlAppendix;
    }

    public boolean needRootWrapper() {
        return needRoot;
    }

    public Class<?> getClassType() {
        return classType;
    }

    /**
     * Enum constructors are implicitly private; this one copies its arguments as given, so a null
     * appendix passes straight through to getUrlAppendix.
     */
    DomainModel(boolean needRoot, String urlAppendix, Class<?> classType) {
        this.needRoot = needRoot;
        this.urlAppendix = urlAppendix;
        this.classType = classType;
    }

}
