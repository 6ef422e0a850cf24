/*
 * Runs the onboarding component's startup set-up from a ContentProvider's onCreate, handing the
 * application context to the screen and theme factories. It serves no data, as every query and
 * change answers null or -1.
 */
package com.meldalio.ui.components.onboarding

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.meldalio.ui.components.onboarding.theme.OnboardingThemeFactory

/**
 * Initializes the onboarding component when the application starts: its screen and theme
 * factories keep the application context.
 */
public class OnboardingInitContentProvider : ContentProvider() {

    @InternalOnboardingApi
    override fun onCreate(): Boolean {
        // checkNotNull throws if the provider has no context yet. The factories get the
        // application context, not the provider's own.
        val context = checkNotNull(context).applicationContext
        OnboardingScreenFactory.init(context)
        OnboardingThemeFactory.init(context)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = -1

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = -1
}
