/*
 * Holds one camera zoom reading as four floats that are fixed at construction. Equality, hashing
 * and the string form are all built from those same four fields.
 */
package app.camera.util;

public final class ImmutableZoomState {
	public final float zoomRatio;
	public final float maxZoomRatio;
	public final float minZoomRatio;
	public final float linearZoom;

	public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
		this.zoomRatio = zoomRatio;
		this.maxZoomRatio = maxZoomRatio;
		this.minZoomRatio = minZoomRatio;
		this.linearZoom = linearZoom;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ImmutableZoomState) {
			ImmutableZoomState other = (ImmutableZoomState) o;
			// Comparing the floatToIntBits results instead of using == makes NaN equal to NaN and
			// treats 0.0f and -0.0f as different. This keeps equals consistent with hashCode,
			// which hashes the same bit patterns.
			return Float.floatToIntBits(zoomRatio) == Float.floatToIntBits(other.zoomRatio)
					&& Float.floatToIntBits(maxZoomRatio) == Float.floatToIntBits(other.maxZoomRatio)
					&& Float.floatToIntBits(minZoomRatio) == Float.floatToIntBits(other.minZoomRatio)
					&& Float.floatToIntBits(linearZoom) == Float.floatToIntBits(other.linearZoom);
		}
		return false;
	}

	/**
	 * The fields are folded in declaration order: the first field's bits are xored with 1000003,
	 * the result is multiplied by 1000003, and then the next field's bits are xored in. The int
	 * multiplication overflows and wraps silently.
	 */
	@Override
	public final int hashCode() {
		// 0xf4243 == 1000003
		return (((Float.floatToIntBits(zoomRatio) ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(maxZoomRatio)) * 1000003
				^ Float.floatToIntBits(minZoomRatio)) * 1000003 ^ Float.floatToIntBits(linearZoom);
	}

	@Override
	public final String toString() {
		return new StringBuilder("ImmutableZoomState{zoomRatio=").append(zoomRatio)
				.append(", maxZoomRatio=").append(maxZoomRatio)
				.append(", minZoomRatio=").append(minZoomRatio)
				.append(", linearZoom=").append(linearZoom).append("}").toString();
	}
}
