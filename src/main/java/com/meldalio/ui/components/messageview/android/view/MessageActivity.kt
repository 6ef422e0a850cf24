/*
 * Shows a message on its own screen. launch() puts the MessageViewData in MessageViewDataCache,
 * stores the returned key as an intent extra, and starts this activity from the stored application
 * context. onCreate reads the key back twice: once to pick the system bar colours from the style,
 * and once to build the MessageFragment. init must run before launch, because externalContext is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.meldalio.ui.components.messageview.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.data.MessageViewDataCache
import com.meldalio.ui.components.messageview.android.internal.MessageActivityLauncher
import com.meldalio.ui.components.messageview.android.theme.MessageViewThemeFactory
import com.meldalio.ui.components.messageview.internal.MessageViewData

public class MessageActivity : AppCompatActivity() {

    private fun applySystemBarAppearance(intent: Intent) {
        // requireNotNull throws IllegalArgumentException when the cache has no entry for the key,
        // so the cached data must still be present when the activity is created.
        val requiredMessageViewData =
            requireNotNull(MessageViewDataCache.get(getMessageViewDataCacheKey(intent)))

        val messageViewTheme = MessageViewThemeFactory.newInstance(requiredMessageViewData.style)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = messageViewTheme.isAppearanceLightStatusBars
            // Navigation bar icons always use the light-bar appearance, whatever the theme; only
            // the status bar follows the theme.
            isAppearanceLightNavigationBars = true
        }
    }

    private fun getMessageViewDataCacheKey(intent: Intent): String {
        // A missing extra, or a missing extras bundle, ends in IllegalStateException rather than
        // returning null.
        return intent.extras?.getString(EXTRA_MESSAGE_VIEW_DATA_CACHE_KEY_KEY)
            ?: throw IllegalStateException("Required extra EXTRA_MESSAGE_VIEW_DATA_CACHE_KEY not present")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        // system bar appearance is applied before super.onCreate()
        applySystemBarAppearance(getIntent())
        super.onCreate(savedInstanceState)
        val requiredIntent = checkNotNull(getIntent()) { "Intent required" }

        // After recreation the fragment manager already holds the earlier fragment under
        // FRAGMENT_TAG. Reusing it keeps its state, and a new fragment is built from the cache key
        // only when none is found.
        val messageFragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? MessageFragment
                ?: MessageFragment.newInstanceFromMessageDataCache(getMessageViewDataCacheKey(requiredIntent))
        // commitNow runs the replace at once, so the fragment is attached before onCreate returns;
        // it is not added to the back stack.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, messageFragment, FRAGMENT_TAG)
            .disallowAddToBackStack()
            .commitNow()
    }

    public companion object : MessageActivityLauncher {

        @SuppressLint("StaticFieldLeak")
        private lateinit var externalContext: Context
        private const val EXTRA_MESSAGE_VIEW_DATA_CACHE_KEY_KEY =
            "EXTRA_MESSAGE_VIEW_DATA_CACHE_KEY"
        private const val FRAGMENT_TAG = "MS_MESSAGE_FRAGMENT_TAG"

        internal fun init(context: Context) {
            // Only the application context is kept, never the caller's context itself.
            externalContext = context.applicationContext
        }

        override fun launch(messageViewFactory: MessageViewFactory) {
            // Only MessageViewData factories can be launched; any other implementation throws
            // IllegalArgumentException.
            require(messageViewFactory is MessageViewData)
            val intent = Intent(externalContext, MessageActivity::class.java).apply {
                applyExtra(this, messageViewFactory)
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
                // application context rather than from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            externalContext.startActivity(intent)
        }

        private fun applyExtra(
            intent: Intent,
            messageViewData: MessageViewData
        ): Intent = intent.apply {
            putExtra(
                EXTRA_MESSAGE_VIEW_DATA_CACHE_KEY_KEY,
                MessageViewDataCache.cache(messageViewData)
            )
        }
    }
}
