package com.briladex.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.briladex.memory.MemoryHandle;

import org.junit.Test;

public class DoubleCodecTest {

    @Test
    public void doublesRoundTripThroughMemory() {
        DoubleCodec codec = new DoubleCodec();
        Double[] values = {1.5, -2.25, 1e300};
        byte[] bytes = codec.toBytes(values);
        assertEquals(24, bytes.length);
        assertArrayEquals(values, codec.fromMemory(MemoryHandle.wrap(bytes), 3));
    }

    @Test
    public void zeroElementsFromEmptyMemoryGiveAnEmptyArray() {
        assertEquals(0, new DoubleCodec().fromMemory(MemoryHandle.wrap(new byte[0]), 0).length);
    }

    @Test(expected = SizeException.class)
    public void readingPastTheEndIsASizeError() {
        new DoubleCodec().fromMemory(MemoryHandle.wrap(new byte[16]), 3);
    }
}
