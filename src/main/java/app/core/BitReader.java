/*
 * One set of fields serves three roles: readNibble reads 8-, 16- or 4-bit values from a
 * ByteReader, readLong pops from a long[] ring buffer, and onApplyWindowInsets pads a View. Each
 * role casts source to its own type and reads mask, width, index and count its own way, so an
 * instance suits only the role it was filled for.
 */
package app.core;

import android.view.View;

import java.util.NoSuchElementException;

public final class BitReader implements ReadableSource, ActionListener {
    public int mask;
    public Object source;
    public int width;
    public int index;
    public int count;

    @Override
    public final int unknownLength() {
        return -1;
    }

    @Override
    public final int getPosition() {
        return index;
    }

    @Override
    public final int readNibble() {
        ByteReader reader = (ByteReader) source;
        if (width == 8) {
            return reader.readUnsignedByte();
        }
        if (width == 16) {
            return reader.readUnsignedShort();
        }
        // 4-bit entries: a fresh byte is read for every second entry
        int i2 = count;
        count = i2 + 1;
        // Even counts read a new byte and return its high nibble; odd counts return the low nibble
        // of the kept byte, so for 0xA5 two calls give 10 then 5.
        return i2 % 2 == 0 ? ((mask = reader.readUnsignedByte()) & 240) >> 4 : mask & 15;
    }

    public final long readLong() {
        int i2 = count;
        if (i2 == 0) {
            throw new NoSuchElementException();
        }
        long[] jArr = (long[]) source;
        int i3 = index;
        long cast = jArr[i3];
        // mask must be one less than a power-of-two capacity; with mask 7, index 7 wraps to 0.
        index = mask & (i3 + 1);
        count = i2 - 1;
        return cast;
    }

    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets windowInsets) {
        View view2 = (View) source;

        InsetValues f = windowInsets.impl.getInsets(519);
        int i2 = index;
        if (i2 >= 0) {
            view2.getLayoutParams().height = i2 + f.top;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        view2.setPadding(width + f.left, count + f.top, mask + f.right, view2.getPaddingBottom());
        return windowInsets;
    }
}
