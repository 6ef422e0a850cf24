/*
 * Bundles one challenge, its configuration and its list section number into a single row object
 * with final fields, the item type stored by ChallengeListAdapter.
 */
package com.meldalio.logbook.challenge;

import com.meldalio.logbook.common.challenge.Challenge;
import com.meldalio.logbook.common.challenge.ChallengeConfiguration;

public class ChallengeConfigWrapper {
	public final ChallengeConfiguration challengeConfiguration;
	public final Challenge challenge;
	public final int type;

	public ChallengeConfigWrapper(Challenge challenge, ChallengeConfiguration challengeConfiguration, int type) {
		this.challenge = challenge;
		this.challengeConfiguration = challengeConfiguration;
		this.type = type;
	}

}
