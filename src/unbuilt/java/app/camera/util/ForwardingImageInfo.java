/*
 * Presents a CaptureInfo as a PipelineConfig. Config lookup, callback registration and timestamp
 * calls go straight to the wrapped object, but rotation is not forwarded: it is always reported as
 * 0 degrees.
 */
package app.camera.util;

import app.camera.CaptureInfo;
import app.camera.ImageInfo;

import app.mainthread.CachedFix;

import app.pipeline.PipelineConfig;

public final class ForwardingImageInfo implements PipelineConfig {
	public final CaptureInfo delegate;

	public ForwardingImageInfo(CaptureInfo delegate) {
		this.delegate = delegate;
	}

	@Override
	public ImageInfo getConfig() {
		return delegate.getConfig();
	}

	@Override
	public void addCallback(CachedFix resultListener) {
		delegate.addCallback(resultListener);
	}

	@Override
	public long getTimestamp() {
		return delegate.getTimestamp();
	}

	@Override
	public int getRotationDegrees() {
		return 0;
	}
}
