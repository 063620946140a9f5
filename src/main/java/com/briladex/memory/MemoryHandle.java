package com.briladex.memory;

import java.nio.ByteBuffer;

/**
 * Memory backed by a byte array that can also be written.
 */
public final class MemoryHandle implements Memory {
	private final ByteBuffer buffer;

	private MemoryHandle(final byte[] bytes) {
		this.buffer = ByteBuffer.wrap(bytes);
	}

	/**
	 * Wrap a byte array; writes go to the array.
	 */
	public static MemoryHandle wrap(final byte[] bytes) {
		return new MemoryHandle(bytes);
	}

	@Override
	public long size() {
		return buffer.capacity();
	}

	@Override
	public double getDouble(final long offset) {
		return buffer.getDouble((int) offset);
	}

	public void putDouble(final long offset, final double value) {
		buffer.putDouble((int) offset, value);
	}
}
