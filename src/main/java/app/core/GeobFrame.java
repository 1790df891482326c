/*
 * Holds one "GEOB" frame made of a MIME type, a file name, a description and a raw byte payload,
 * and passes the fixed id "GEOB" to NamedKey. equals and hashCode cover all four fields and
 * compare and hash the payload by content, so two frames with equal bytes match.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class GeobFrame extends NamedKey {

    public final byte[] data;
    public final String description, filename, mimeType;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        // The array is kept by reference, so changing it later also changes the results of equals
        // and hashCode.
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeobFrame paths = (GeobFrame) obj;
        return Objects.equals(this.mimeType, paths.mimeType) &&
                Objects.equals(this.filename, paths.filename) &&
                Objects.equals(this.description, paths.description) &&
                Arrays.equals(this.data, paths.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (filename != null ? filename.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        // The text leaves out the payload.
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }
}
