package com.briladex.types;

/**
 * Element sizes, each a power of two bytes.
 */
public enum ElementSize {
	/**
	 * One byte
	 */
	X1(0),

	/**
	 * 2 bytes
	 */
	X2(1),

	/**
	 * 4 bytes
	 */
	X4(2),

	/**
	 * 8 bytes
	 */
	X8(3);

	/**
	 * Each constant's shift is the base-two log of its byte size.
	 */
	private int shift;

	private ElementSize(final int shift) {
		this.shift = shift;
	}

	/**
	 * The size in bytes.
	 * 
	 * @return the size
	 */
	public int getSize() {
		// Shift 0 to 3 gives 1, 2, 4 or 8 bytes; for example X4 is 1 << 2 = 4.
		return 1 << shift;
	}

	/**
	 * The shift value.
	 * 
	 * @return the shift value
	 */
	public int getShift() {
		return shift;
	}

	/**
	 * Get a value for a shift value; any unknown shift gives {@link #X8}.
	 * 
	 * @param shift
	 *            the shift value
	 * @return the value
	 */
	public static ElementSize forShift(final int shift) {
		final ElementSize val;
		if (X1.getShift() == shift) {
			val = X1;
		} else if (X2.getShift() == shift) {
			val = X2;
		} else if (X4.getShift() == shift) {
			val = X4;
		} else {
			// Any other shift, including negative or over 3, maps to X8, so this never throws.
			val = X8;
		}

		return val;
	}
}
