/*
 * Declares three Option keys that a camera config source can hold, each pairing a string key with
 * its expected value class and passing null as the third argument.
 */
package app.camera;

public interface CameraConfig extends ConfigSource {
	public static final Option USE_CASE_CONFIG_FACTORY = new Option("camerax.core.camera.useCaseConfigFactory",
			UseCaseConfigFactory.class, null);
	public static final Option USE_CASE_COMBINATION_REQUIRED_RULE = new Option(
			"camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
	public static final Option SESSION_PROCESSOR = new Option("camerax.core.camera.SessionProcessor",
			androidx.camera.extensions.internal.sessionprocessor.a_2.class, null);
}
