/*
 * Describes one capture through getters for its config, request, id, metadata, capture result,
 * torch state and timestamp, and accepts result callbacks.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

import capture.ResultCallback;

public interface CaptureInfo {
	CaptureConfigState getConfig();

	void addCallback(ResultCallback callback);

	RequestState getRequest();

	int getId();

	PickerClickListener getMetadata();

	CaptureResult getCaptureResult();

	TorchState getTorchState();

	long getTimestamp();
}
