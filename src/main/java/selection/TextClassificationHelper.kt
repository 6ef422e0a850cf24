/*
 * Classifies a selected span of text with the platform TextClassifier and keeps the latest result
 * in an observable value. classifyText drops empty text or a collapsed range, switches to the
 * given coroutine context, fetches the classifier under a plain lock, and hands off to
 * classifyTextCached. classifyTextCached skips work when the same text and range are already
 * cached, and otherwise stores the new result under a mutex.
 */
package selection

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import runtime.MutableValues
import textlocale.LocaleProvider
import textlocale.LocaleSet
import textrange.TextRangeUtils

class TextClassificationHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val settings: SettingsSource,
    val userLocales: LocaleSet?,
) {
    var classifier: TextClassifier? = null

    suspend fun classifyTextCached(
        text: CharSequence,
        range: Long,
        classifier: TextClassifier
    ) {
        mutex.withLock {
            val cached = cachedResult.value
            // Returning from inside withLock releases the mutex, so a matching text and range skip
            // classification.
            if (cached != null && TextRangeUtils.areEqual(range, cached.range) && text == cached.text) {
                return
            }
        }
        // The request runs outside the mutex, so the cache lock is not held while classification
        // runs.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(text, TextRangeUtils.start(range), TextRangeUtils.end(range))
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        mutex.withLock {
            cachedResult.value = CachedTextResult(text, range, result)
        }
    }

    suspend fun classifyText(text: CharSequence, range: Long) {
        // No classification is requested for empty text or a collapsed range, and the cached
        // result stays unchanged.
        if (text.length == 0 || TextRangeUtils.isCollapsed(range)) return
        val classify: suspend (TextClassifier) -> Unit = { textClassifier ->
            classifyTextCached(text, range, textClassifier)
        }
        withContext(coroutineContext) {
            // The classifier is created once and reused by later calls.
            val textClassifier = synchronized(lock) {
                classifier ?: context.getSystemService(TextClassificationManager::class.java)
                    .textClassifier
                    .also { classifier = it }
            }
            classify(textClassifier)
        }
    }

    val mutex = Mutex()
    val cachedResult = MutableValues.mutableValueOf<CachedTextResult?>(null)
    val lock = Any()

    fun buildLocaleList(): LocaleList = when {
        // User locales are sent in their own order; without them, only the first platform locale
        // is sent.
        userLocales != null -> LocaleList(*userLocales.map { it.locale }.toTypedArray())
        else -> LocaleList(LocaleProvider.platform.current().locales[0].locale)
    }
}
