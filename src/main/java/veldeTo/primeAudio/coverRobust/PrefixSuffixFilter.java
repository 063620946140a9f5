/*
 * Accepts a file name only when it begins with one decoded string and ends with another; the
 * directory argument is never read.
 */
package veldeTo.primeAudio.coverRobust;

import app.res2.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;

class PrefixSuffixFilter implements FilenameFilter {

    @Override
    public boolean accept(File file, String name) {
        return name.startsWith(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 0x81)) && name.endsWith(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x81, new byte[]{}));
    }
}
