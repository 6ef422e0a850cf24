/*
 * ORMLite DAO for Challenge rows keyed by Long, adding lookups by id, by player username and by
 * winning finish time, plus an insert-or-update save.
 */
package com.meldalio.android.databae;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;

import java.sql.SQLException;
import java.util.List;

public class ChallengesDao extends BaseDaoImpl<Challenge, Long> {

	private Dao<ChallengeConfiguration, Long> challengeConfigurationDao = null;

	public ChallengesDao(ConnectionSource connectionSource)
			throws SQLException {
		super(connectionSource, Challenge.class);
	}

	public ChallengesDao(ConnectionSource connectionSource,
			DatabaseTableConfig<Challenge> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	/**
	 * Returns null both when no row matches and when more than one does.
	 */
	public Challenge getChallenge(String challengeId) throws SQLException {
		List<Challenge> data = queryBuilder().where()
				.eq("id", challengeId)
				.query();

		return data != null && data.size() == 1 ? data.get(0) : null;
	}

	public List<Challenge> getChallengesForUser(String username) throws SQLException {
		List<Challenge> data = queryBuilder().where()
				.eq("player_username", username)
				.query();
		return data;
	}

	/**
	 * createOrUpdate inserts when no row has the challenge's id and updates that row otherwise.
	 */
	public void saveChallenge(Challenge challenge) throws SQLException {
		createOrUpdate(challenge);
	}

	/**
	 * Filters on status WON and finished_at only, with both bounds inclusive as SQL BETWEEN
	 * includes them; e.g. from 100 to 200 matches rows finished at 100 and at 200.
	 */
	public List<Challenge> getWonChallengesForUserBetween(long from, long to) throws SQLException {
		List<Challenge> challenges = queryBuilder().where().eq("status", "WON").and().between("finished_at", from, to).query();

		return challenges;
	}

}
