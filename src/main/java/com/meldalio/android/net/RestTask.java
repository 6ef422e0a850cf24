/*
 * Builds and runs one JSON REST call against the backend. A nested Builder gathers the target
 * model, HTTP method, credentials, a single extra header, URL pieces and a listener, and build()
 * turns them into a RestTask. _execute assembles the URL and headers, picks a string or Jackson
 * converter from the model's class type, and sends the request through the injected
 * SslHttpRequestFactory, storing the status and any client exception in fields. onPostExecute then
 * hands status, body and exception to the listener, either on the AsyncTask path via execute() or
 * synchronously through executeInForeground().
 */
package com.meldalio.android.net;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Pair;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.meldalio.android.ClientInfo;
import com.meldalio.android.databae.DatabaseHelper;
import com.meldalio.android.domain.User;
import com.meldalio.android.domain.user.UserSettings;
import com.meldalio.android.net.serializers.PatchedSerializer;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.preferences.PreferencesHelperCore;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import java.nio.charset.Charset;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * AsyncTask with no input and an Object result; no progress is ever published, so the Integer
 * progress type goes unused.
 */
public final class RestTask extends AsyncTask<Void,Integer,Object> {
	
	private static final String TAG = "RestTask";
	
	/**
	 * Basic-auth user name sent when a stored authentication token is used in place of a password,
	 * as both token-credential paths in the Builder do.
	 */
	public final static String API_AUTH_DEFAULT_TOKEN_AUTH_USER = "x";

	// API keys:
	public final static String API_AUTH_KEY_REGISTRATION = "REGISTRATION_API_KEY_PLACEHOLDER";
	public final static String API_AUTH_KEY_PASSWORDRESET = "PASSWORDRESET_API_KEY_PLACEHOLDER";
	public final static String API_AUTH_KEY_USER = "USER_API_KEY_PLACEHOLDER";
	
	/**
	 * Header name set by setApiKeyHeader; it shares the single custom-header slot with the
	 * client-details header below.
	 */
	public final static String API_KEY_AUTH_HEADER = "X-meldalio-apiKey";
	/**
	 * The Builder constructor fills this header with platform, app identifier, app version,
	 * version identifier and device identifier joined by " / ".
	 */
	public final static String API_KEY_DETAILS_HEADER = "X-meldaLio-Client-Details";

    // URLs:
	public final static String LOCAL_URL =  "http://10.0.1.110:8080/rest/v2/";

	// users related
	public final static String URL_APPENDIX_USERS = "users";
	public final static String URL_APPENDIX_CHALLENGES = "challenges";
	public final static String URL_APPENDIX_RESET_PASSWORD = "resetpassword";
	public final static String URL_APPENDIX_TOS = "tos";
	public static final String URL_APPENDIX_PREFERENCES = "preferences";
	public static final String URL_APPENDIX_CONNECTED_SERVICES = "connectedservices";
	public static final String URL_APPENDIX_USER_AVATAR = "users/me/avatar/metadata";

	public static final String URL_APPENDIX_CHALLENGE_CONFIGURATION = "challengeconfigurations/all";
	
	
	// logentries related
	public final static String URL_APPENDIX_LOGENTRIES = "logentries";
	public final static String URL_APPENDIX_LOGENTRIES_STATS = "logentries/stats";
	public final static String URL_APPENDIX_LOGENTRIES_DELETE = "logentries/deleted";
	
	// feedback related
	public static final String URL_APPENDIX_FEEDBACK = "feedback";
	
	// device tokens related 
	public static final String URL_APPENDIX_DEVICE_TOKENS = "devicetokens";
    
    // sensor position helper related
    public final static String URL_APPENDIX_LOGENTRIES_LOCATIONS = "logentries/util/locations";  
    
    
    // sensor measurements related
    public final static String URL_APPENDIX_SENSOR_MEASUREMENTS = "sensormeasurements";  
    
    // pump basal rates related
    public final static String URL_APPENDIX_PUMPBASALRATES = "pumpbasalrates";

    // AccuChek ordering
    public final static String URL_APPENDIX_ACCUCHEK_ORDERING = "lobs/RocheAccuChekOrder";
    public final static String URL_APPENDIX_ACCUCHEK_ORDERING_PERSISTENT_TRUE = "lobs/RocheAccuChekOrder?persistent=true";
    
	// google PaymentReceipt related
	public static final String URL_APPENDIX_GOOGLE_PAYMENT = "payment/playstore";
	public static final String URL_APPENDIX_PLAYSTORE_LISENCEKEY = "payment/playstore/licensekey";
	public static final String URL_APPENDIX_PLAYSTORE_PRODUCTS= "products";
	
	public static final String URL_APPENDIX_HISTORIC_USER_PREFERENCES_BULK_POST = "preferences/historic";

    /**
     * Basic-auth pair; no Authorization header is sent when password is null, even if username is
     * set.
     */
    private String username = null;
    private String password = null;
    
    private DomainModel domainModel = null;
    private HttpMethod requestMethode = null;
    private final String baseUrl;
    
    private String id = null;
    /**
     * Only one extra header goes out per request, and whichever Builder setter ran last decides
     * which one.
     */
    private Pair<String,String> headerParameter = null;
    /**
     * Appended verbatim after the id with no separator, so it must carry its own leading "?".
     */
    private String queryParameter = null;
    private Object sendObject = null;
    private OnPostExecuteListener onPostExecuteListener = null;
    
    private String acceptLanguage = null;

    
    /**
     * Path after baseUrl; when the Builder leaves it null, the constructor falls back to the
     * domain model's appendix.
     */
    private String urlAppendix = null; 
    
    /**
     * Both are written by _execute and read by onPostExecute; each stays null when its outcome did
     * not occur.
     */
    private Exception backgroundTaskException;
    private HttpStatus httpStatus;
    
    private final Context context;
    
    /**
     * Process-wide cache, filled lazily by getUserAgent.
     */
    private static String userAgent = null;
    
    /**
     * Field-injected in the constructor; _execute sets timeouts on it and sends every request
     * through it.
     */
    @Inject
    SslHttpRequestFactory sslHttpRequestFactory;

    public static class Builder {
	    private final Context context;
	    private String email = null;
	    private String password = null;
	    private DomainModel domainModel = null;
	    private HttpMethod requestMethod = null;
	    private String id = null;
	    private Pair<String,String> headerParameter = null;
	    private String queryParameter = null;
	    private Object sendObject = null;
	    private OnPostExecuteListener onPostExecuteListener = null;
	    private String urlAppendix = null;
		private String acceptLanguage = null;
		private String baseUrl = null;


		/**
		 * The base URL comes from preferences with no default. The constructor throws
		 * IllegalStateException when none was ever saved, so a later setBaseUrl cannot make up for
		 * a missing value.
		 */
		public Builder(Context context, DomainModel domainModel, HttpMethod requestMethod, boolean useCredentialFromUserSettings) {
		this.context = context;
	        this.domainModel = domainModel;
	        this.requestMethod = requestMethod;
	        //default base url
	        this.baseUrl = PreferencesHelperCore.getBackendBaseUrlWithoutDefault(context);
	        //add header field for platform identification
	    	ClientInfo clientInfo = CoreInjector.INSTANCE.getCoreComponent().getClientInfo();
	    	this.headerParameter = new Pair<String,String>(API_KEY_DETAILS_HEADER,
	    			clientInfo.getAppPlatform() + " / " + 
	    			clientInfo.getAppIdentifier()   +  " / " + 
	    			clientInfo.getAppVersion()   + " / " + 
	    			clientInfo.getAppVersionIdentifier() + " / " +
	    			clientInfo.getDeviceIdentifier());

	        // With a stored password, the e-mail preference and that password are used. Otherwise
	        // the token user "x" is paired with the stored authentication token, and if that token
	        // is null too, no credentials are sent.
	        if(useCredentialFromUserSettings){
		        UserSettings userSettings = CoreInjector.INSTANCE.getCoreComponent().getUserSettings();
			    UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();

			    if(userSettings.getPassword() != null) {
				    this.email    = (String) userPreferences.getValue(UserPreferenceKey.EMAIL);
				    this.password = userSettings.getPassword();
			    } else {
				    this.email    = RestTask.API_AUTH_DEFAULT_TOKEN_AUTH_USER;
				    this.password = userSettings.getAuthenticationToken();
			    }
	        }

		    // Checked last, so the preference and injector lookups above still run even when this
		    // throws.
		    if(this.baseUrl == null){
			    throw new IllegalStateException("No backend url has ever been saved to the preferences!");
		    }
		}
		
		/**
		 * The older companion's form: the request's model is the one whose class is the given
		 * type (a wrapper class carries its own root), and the credentials come from
		 * setCredentialsFromDb.
		 */
		public Builder(Context context, Class<?> classType, HttpMethod requestMethod) {
			this(context, DomainModel.forClassType(classType), requestMethod, false);
		}

		/**
		 * The signed-in user's credentials from the companion database: the user "x" with the
		 * authentication token that the users table keeps (in its "password" column). Without a
		 * stored user the request goes without credentials.
		 */
		public Builder setCredentialsFromDb(DatabaseHelper dbHelper){
			try {
				User user = dbHelper.getUserDao().getUser(PreferencesHelperCore.getUserNameCurrentlyLoggedIn(context));
				if (user != null) {
					this.email = RestTask.API_AUTH_DEFAULT_TOKEN_AUTH_USER;
					this.password = user.getAuthenticationToken();
				}
			} catch (SQLException e) {
				// On a database error the builder keeps whatever credentials it already had.
				MLog.e(TAG, "Could not read the signed-in user", e);
			}
			return this;
		}

		public Builder setId(String id){
			this.id = id;
			return this;
		}
		
		/**
		 * Replaces the client-details header set in the constructor, as well as any header from
		 * setApiKeyHeader or setIfModifiedSince.
		 */
		public Builder setHeaderParameter(String key, String value){
			this.headerParameter = new Pair<String,String>(key,value);
			return this;
		}
		
		public Builder setCredentials(String email, String password){
			this.email = email;
			this.password = password;
			return this;
		}
		
		public Builder setApiKeyHeader(String value){
			return setHeaderParameter(API_KEY_AUTH_HEADER, value);
		}
		
			
		/**
		 * Takes seconds, not milliseconds: 60 becomes 60000 ms before the injected GMT format
		 * renders it. Like the other header setters, it replaces the single header slot.
		 */
		public Builder setIfModifiedSince(long date){
			Date d = new Date(date*1000); 
			SimpleDateFormat sdf = CoreInjector.INSTANCE.getCoreComponent().getGMTSimpleDateFormat();
			this.headerParameter = new Pair<String,String>("If-Modified-Since",sdf.format(d));
			return this;
		}
		
		public Builder setAcceptLanguage(String language){
			this.acceptLanguage = language;
			return this;
		}
		
		public Builder setQueryParameter(String queryParameter){
			this.queryParameter = queryParameter;
			return this;
		}
		
		public Builder setSendObject(Object sendObject){
			this.sendObject = sendObject;
			return this;
		}
		
		public Builder setOnPostExecuteListener(OnPostExecuteListener onPostExecuteListener){
			this.onPostExecuteListener = onPostExecuteListener;
			return this;
		}

		public Builder setUrlAppendix(String urlAppendix){
			this.urlAppendix = urlAppendix; 
			return this;
		}
		
		public Builder setBaseUrl(String baseUrl){
			this.baseUrl = baseUrl;
			return this;
		}
		
		public RestTask build(){
			
			// Without an explicit language, the device locale's language code is sent, for example
			// "de" for a German locale.
			if(this.acceptLanguage == null){
				this.acceptLanguage = context.getResources().getConfiguration().locale.getLanguage();
			}
			MLog.d(TAG, String.format("Default language set: %s", this.acceptLanguage));
			
			return new RestTask(this);
		}
		
		/**
		 * Shortcut for build() followed by AsyncTask.execute; the request runs in the background
		 * and the listener fires on the main thread.
		 */
		public void execute(){
			this.build().execute(new Void[]{});
		}
	}
 
	/**
	 * Copies the builder's state, so later builder changes don't affect this task.
	 */
	private RestTask(Builder builder){
		this.context = builder.context;
		this.domainModel = builder.domainModel;
		this.requestMethode = builder.requestMethod;
		this.baseUrl = builder.baseUrl;
		
		this.username = builder.email;
		this.password = builder.password;
		
		this.id = builder.id;
		this.headerParameter = builder.headerParameter;
		this.queryParameter = builder.queryParameter;
		this.sendObject = builder.sendObject;
		this.onPostExecuteListener = builder.onPostExecuteListener;
		this.urlAppendix = builder.urlAppendix;
		this.acceptLanguage = builder.acceptLanguage;
		
		// The domain model supplies the default path only when no appendix was set explicitly.
		if(urlAppendix == null){
			urlAppendix = domainModel.getUrlAppendix(); 
		}
		// Injection has to happen here, because _execute uses sslHttpRequestFactory without a null
		// check.
		CoreInjector.INSTANCE.getSecurityComponent().inject(this);
	}
	
	@Override
	protected Object doInBackground(Void... params) {
		return _execute();
	}
	
	/**
	 * Runs the request on the calling thread and invokes the listener before returning. Android
	 * rejects network calls on the main thread, so call this from a worker thread.
	 */
	public Object executeInForeground(){
		Object returnObject = _execute();
		onPostExecute(returnObject);
		
		return returnObject;
	}
	
	
	/**
	 * The URL is baseUrl + appendix + "/" + id + query, with no slash added between base and
	 * appendix: base "B/", appendix "users", id "me" and query "?full=true" give
	 * "B/users/me?full=true".
	 */
	private Object _execute() {
		String url = baseUrl;
		
		if(this.urlAppendix != null){
			url += this.urlAppendix;
		}
		
		if(id != null){
			url += "/"+id;
		}
		
		if(queryParameter != null){
			url += queryParameter;
		}
		
		// prepare Header
		HttpHeaders requestHeaders = new HttpHeaders();

		// prepare authentication
		if(password != null){
			// With the token path this encodes "x" as the user and the token as the password.
			HttpAuthentication  authHeader = new HttpBasicAuthentication(username, password);
			requestHeaders.setAuthorization(authHeader);
		}

		if(headerParameter != null){
			requestHeaders.set(headerParameter.first, headerParameter.second);
		}

		if(acceptLanguage != null){
			requestHeaders.setAcceptLanguage(acceptLanguage);
		}
		
		// set USER AGENT
		requestHeaders.setUserAgent( getUserAgent(this.context) );
		
		// Set the Accept header
		requestHeaders.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));

		// The content type is JSON even for requests without a body.
		requestHeaders.setContentType(MediaType.APPLICATION_JSON);


		RestTemplate restTemplate = new RestTemplate();
		ObjectMapper objectMapper;

		// For String responses, a UTF-8 string converter is put at index 0 so it takes precedence
		// over the template's default converters and the raw body comes back unparsed.
		if(domainModel.getClassType() == String.class) {
			StringHttpMessageConverter messageConverter = new StringHttpMessageConverter(Charset.forName("UTF-8"));
			restTemplate.getMessageConverters().add(0, messageConverter);
		} else {

			// The Jackson converter is appended after the defaults. Its mapper wraps and unwraps
			// the root name only when the domain model needs it, ignores unknown fields, and
			// accepts a lone object where an array is expected.
			MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
			restTemplate.getMessageConverters().add(converter);
			objectMapper = new ObjectMapper();
			objectMapper.setSerializerProvider(new PatchedSerializer());
			objectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, domainModel.needRootWrapper());
			objectMapper.configure(SerializationFeature.WRAP_ROOT_VALUE, domainModel.needRootWrapper());
			objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			
			//accept single values as array
			objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
			
			converter.setObjectMapper(objectMapper);
			
			// Logs the outgoing body as JSON at debug level; a serialization failure here is only
			// logged, and the request still goes ahead.
			try {
				MLog.d(TAG, objectMapper.writeValueAsString(sendObject));
			} catch (JsonProcessingException e) {
				MLog.e(TAG, e.getMessage(), e);
			}
		}

		// Timeouts are in milliseconds: 30 s to connect and 60 s to read. They are set on the
		// injected factory on every call, overriding any earlier value.
		sslHttpRequestFactory.setConnectTimeout(30000);

		sslHttpRequestFactory.setReadTimeout(60000);

		restTemplate.setRequestFactory(sslHttpRequestFactory);

		HttpEntity<Object> httpEntity;
		// Without a send object, only the headers go out.
		if(sendObject == null){
			httpEntity = new HttpEntity<Object>(requestHeaders);
		}else{
			httpEntity = new HttpEntity<Object>(sendObject, requestHeaders);
		}
		
		restTemplate.setErrorHandler(new RestResponseErrorHandler());
		
		Object returnObject = null;
		MLog.d(TAG, "Url = "+url);
		try {
			// The model's class type is the response type, so the body comes back already
			// deserialized into it.
			ResponseEntity<?> response = restTemplate.exchange(url, requestMethode, httpEntity, domainModel.getClassType());
			httpStatus = response.getStatusCode();
			returnObject = response.getBody();
		}
		catch (RestClientException hce) {
			// Client failures are stored rather than thrown. Only HttpStatusCodeException carries
			// a status, so other failures such as I/O errors leave httpStatus null.
			backgroundTaskException = hce;
			if(hce instanceof HttpStatusCodeException){
				httpStatus = ((HttpStatusCodeException)hce).getStatusCode();
			}
		}
		catch (HttpMessageNotReadableException hmnre) {
			// An unreadable body is reported as METHOD_FAILURE, with a null body and no stored
			// exception.
			httpStatus = HttpStatus.METHOD_FAILURE;
		}
		// Null whenever the exchange failed.
		return returnObject;
	}
	

	

	/**
	 * Built once and cached statically for the process. A version name "1.2(3)" becomes "1.2/3",
	 * giving e.g. "meldaLio/1.2/3 (Model; Release)". Packages whose name contains "junior" use the
	 * Junior prefix.
	 */
	private static String getUserAgent(Context context) {
		if (userAgent == null) {
			StringBuilder appVersionId = new StringBuilder();
			
			if(context.getPackageName().contains("junior")){
				appVersionId.append("meldaLio Junior/");
			}else{
				appVersionId.append("meldaLio/");
			}
			appVersionId.append(CoreInjector.INSTANCE.getCoreComponent().get3GranularityVersionName().replaceAll("\\(", "/").replaceAll("\\)", ""));
			appVersionId.append(" (");
			appVersionId.append( Build.MODEL );
			appVersionId.append("; ");
			appVersionId.append( Build.VERSION.RELEASE );
			appVersionId.append(")");

			// Assigned only once the string is complete, so later calls reuse the full value.
			userAgent = appVersionId.toString();
		}

		return userAgent;
	}

	/**
	 * Passes status, body and exception as stored; on the AsyncTask path this runs on the main
	 * thread.
	 */
	@Override
	protected void onPostExecute(Object result) {
		if(this.onPostExecuteListener != null){
			onPostExecuteListener.onPostExecute(httpStatus, result,backgroundTaskException);
		}
	}
	
	
	/**
	 * On success the listener gets a status and body with a null exception. A status-code error
	 * gives its status and the exception, other client errors give a null status with the
	 * exception, and an unreadable response gives METHOD_FAILURE alone.
	 */
	public interface OnPostExecuteListener {
		public void onPostExecute(final HttpStatus httpStatus, Object object, final Exception backgroundTaskException);
	}
}
