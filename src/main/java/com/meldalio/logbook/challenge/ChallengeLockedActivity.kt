/*
 * Shows the title and availability reason of a locked challenge configuration passed in the launch
 * intent, over a transparent status bar. The activity finishes when the close button is tapped.
 */
package com.meldalio.logbook.challenge

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.android.viewBinding
import com.meldalio.logbook.R
import com.meldalio.logbook.common.challenge.ChallengeConfiguration
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.databinding.ActivityChallengeLockedBinding

class ChallengeLockedActivity : AppCompatActivity(R.layout.activity_challenge_locked) {

    companion object {
        @JvmStatic
        val EXTRA_CHALLENGE = "EXTRA_CHALLENGE"
    }

    private val binding: ActivityChallengeLockedBinding by viewBinding(ActivityChallengeLockedBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarType(StatusBarType.Transparent())

        // The configuration extra is mandatory: starting the activity without it throws an
        // exception here.
        val challenge = requireNotNull<ChallengeConfiguration>(intent.getParcelableExtra(EXTRA_CHALLENGE))
        binding.challengeTitle.setText(challenge.title)
        binding.challengeReason.setText(challenge.availabilityReason)
        binding.closeButton.setOnClickListener {
            finish()
        }
    }
}
