/*
 * Holds the singleton INSTANCE and one shared VersionAwareConfig, both created during class
 * initialisation.
 */
package platform.config;

public final class Defaults {

	public static final Defaults INSTANCE = new Defaults();

	public static final VersionAwareConfig versionConfig =
		new VersionAwareConfig();

}
