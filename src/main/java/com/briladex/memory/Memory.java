package com.briladex.memory;

/**
 * A region of memory that can be read.
 */
public interface Memory {
	/**
	 * The size in bytes.
	 */
	long size();

	/**
	 * Read the double stored at a byte offset.
	 */
	double getDouble(long offset);
}
