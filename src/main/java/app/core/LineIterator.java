/*
 * Iterates a BufferedReader line by line. hasNext reads one line ahead into pendingLine, and next
 * hands that line out. A null result from readLine sets endOfInput, so the reader is not read
 * again after it runs out.
 */
package app.core;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<Object>, ClosableIterator {
    public String pendingLine;
    public final BufferedReaderSource reader;
    public boolean endOfInput;

    public LineIterator(BufferedReaderSource bufferedReaderSource) {
        this.reader = bufferedReaderSource;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // Repeated hasNext calls read at most one line, because pendingLine is kept until next
        // takes it. Any exception from the reader is rethrown unchecked.
        try {
            if (this.pendingLine == null && !this.endOfInput) {
                this.pendingLine = ((BufferedReader) this.reader.bufferedReader).readLine();
                if (this.pendingLine == null) {
                    this.endOfInput = true;
                }
            }
            return this.pendingLine != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        if (hasNext()) {
            String str = this.pendingLine;
            // Clearing pendingLine makes the following hasNext read a fresh line instead of
            // returning the same one twice.
            this.pendingLine = null;
            WindowUtils.checkNotNull(str);
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        // Removal is always refused, so the underlying reader is only ever consumed forward.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
