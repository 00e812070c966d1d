/*
 * A Provider that also exposes its AttachConfig through getRegistration().
 */
package app.camera;

import imaging.Provider;

public interface Provider2 extends Provider {
	AttachConfig getRegistration();
}
