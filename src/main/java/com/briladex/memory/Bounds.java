package com.briladex.memory;

import com.briladex.types.SizeException;

/**
 * Range checks on memory.
 */
public final class Bounds {
	private Bounds() {
	}

	/**
	 * Check that length bytes from offset lie within size bytes.
	 *
	 * @throws SizeException
	 *             when they do not
	 */
	public static void check(final long offset, final long length, final long size) {
		if (offset < 0 || offset + length > size) {
			throw new SizeException("Range " + offset + "+" + length + " outside memory of " + size + " bytes.");
		}
	}
}
