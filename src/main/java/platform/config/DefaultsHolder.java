/*
 * Gives every implementer a constant reference to the Defaults singleton; reading it initialises
 * Defaults.
 */
package platform.config;

public interface DefaultsHolder {

	Defaults defaults =
		Defaults.INSTANCE;

}
