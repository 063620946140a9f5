/*
 * Immutable pair of rotation degrees and a horizontal-mirror flag, filled from EXIF data by the
 * compressor.
 */
package welveTor.enResScheme.packageContainer.http.fetcher.compress;

/**
 * 图像旋转方向
 *
 */
class Orientation {

	public final int rotation;
	public final boolean flipped;

	protected Orientation() {
		this.rotation = 0;
		this.flipped = false;
	}

	protected Orientation(int rotation, boolean flipped) {
		this.rotation = rotation;
		this.flipped = flipped;
	}
}
