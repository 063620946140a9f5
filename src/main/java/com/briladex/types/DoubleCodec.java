/*
 * Converts Double arrays to bytes and back, eight bytes per element, with element i at offset 8 *
 * i.
 */
package com.briladex.types;

import com.briladex.memory.Bounds;
import com.briladex.memory.Memory;
import com.briladex.memory.MemoryHandle;

/**
 * Class that wraps up the logic of converting a Double[] and a Memory into each
 * other
 */
public class DoubleCodec extends ArrayCodec<Double> {

	@Override
	public byte[] toBytes(Double[] array) {
		// Three values need 24 bytes, at offsets 0, 8 and 16; a null element fails when it is
		// unboxed.
		final byte[] dst = new byte[array.length * 8];
		final MemoryHandle handle = MemoryHandle.wrap(dst);
		long pos = 0;
		for (int index = 0; index < array.length; index++) {
			handle.putDouble(pos, array[index]);
			pos += 8;
		}

		return dst;
	}

	@Override
	public Double[] fromMemory(Memory mem, int numberOfElements) {
		// Passing 8L makes the byte count a long, so a large element count cannot overflow int.
		Bounds.check(0L, 8L * numberOfElements, mem.size());

		final Double[] array = new Double[numberOfElements];
		long pos = 0;
		for (int index = 0; index < numberOfElements; index++) {
			array[index] = mem.getDouble(pos);
			pos += 8;
		}

		return array;
	}
}
