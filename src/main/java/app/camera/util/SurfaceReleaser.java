/*
 * Acts as a completion callback that ignores the result it receives and releases the given Surface
 * and then its SurfaceTexture.
 */
package app.camera.util;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

public final class SurfaceReleaser implements Consumer<Object> {
	public final Surface surface;
	public final SurfaceTexture surfaceTexture;
	public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
		this.surface = surface;
		this.surfaceTexture = surfaceTexture;
	}
	@Override
	public void accept(Object nullableResult) {
		surface.release();
		surfaceTexture.release();
	}
}
