/*
 * Chooses how ImageUtils maps a source image onto a target rectangle.
 */
package com.soldanor.tljr.imageload.photo;

public enum ScaleMode {
	/**
	 * 缩放所需的宽度/高度，裁剪任何剩余的部分。
	 */
	CROP,

	/**
	 * 将较长的边缩放到重新调整的宽度/高度。
	 */
	FIT,
}
