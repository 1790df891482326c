/*
 * Checked exception that only carries a message, passed straight to Exception.
 */
package app.core;

public final class DataException2 extends Exception {
    public DataException2(String str) {
        super(str);
    }
}
