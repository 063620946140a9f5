package com.briladex.types;

import com.briladex.memory.Memory;

/**
 * Converts arrays to and from memory.
 * 
 * @param <T>
 *            the array class
 */
public abstract class ArrayCodec<T> {

	/**
	 * Initialise an array from a region of memory.
	 * 
	 * @param mem
	 *            the memory to read the array from
	 * @param length
	 *            the length
	 * @return the array
	 */
	public abstract T[] fromMemory(Memory mem, int length);

	/**
	 * Get the byte representation of the array.
	 * 
	 * @param array
	 *            the array
	 * @return the byte representation
	 */
	public abstract byte[] toBytes(T[] array);
}
