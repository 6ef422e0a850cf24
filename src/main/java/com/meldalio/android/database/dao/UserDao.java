package com.meldalio.android.database.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.meldalio.android.domain.User;

import java.sql.SQLException;

/**
 * DAO for User rows keyed by the username, the table's primary key.
 */
public class UserDao extends BaseDaoImpl<User, String> {

    public UserDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, User.class);
    }

    public UserDao(ConnectionSource connectionSource, DatabaseTableConfig<User> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }

    /**
     * The stored user with this username, or null when none is stored.
     */
    public User getUser(String username) throws SQLException {
        return queryForId(username);
    }

    /**
     * Inserts the user, or updates the row that holds the same username.
     */
    public void saveUser(User user) throws SQLException {
        createOrUpdate(user);
    }
}
