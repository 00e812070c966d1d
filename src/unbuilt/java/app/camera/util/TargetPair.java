/*
 * Mutable holder for a primary and a secondary Target. Both fields are null until they are
 * assigned.
 */
package app.camera.util;

import app.camera.Target;

public final class TargetPair {
	public Target primary;
	public Target secondary;
}
