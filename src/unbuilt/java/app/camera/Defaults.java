/*
 * Holds one shared default TaggedWrapper, built with 0.
 */
package app.camera;

public abstract class Defaults {
	public static final TaggedWrapper DEFAULT = new TaggedWrapper(0);
}
