/*
 * Abstract base that reads 16-bit values from a ByteBuffer, relative to offset, and returns 0 for
 * any field at or past count.
 */
package buffer;

import common.AppOpenAd2;

import java.nio.ByteBuffer;

public abstract class BufferSlice {
    public ByteBuffer buffer;
    public int offset;
    public int count;
    public int type;

    public BufferSlice() {
        // Installs the shared default instance on first use.
        if (AppOpenAd2.defaultInstance == null) {
            AppOpenAd2.defaultInstance = new AppOpenAd2(12);
        }
    }

    /**
     * With offset 8 and count 6, fieldOffset 2 reads buffer bytes 10 and 11, while fieldOffset 6
     * returns 0.
     */
    public final int readShort(int fieldOffset) {
        return fieldOffset < this.count ? this.buffer.getShort(this.offset + fieldOffset) : 0;
    }
}
