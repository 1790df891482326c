/*
 * Holds a three-part version number that orders, compares, hashes and prints as major.minor.patch,
 * and travels through a Parcel as three ints.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemanticVersion implements Comparable, Parcelable {

    static {
        // Ensures PlatformUtil is initialized before the field names below.
        String platformDescription = PlatformUtil.description;
    }

    /**
     * The field keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
     */
    public static final String FIELD_MAJOR = Integer.toString(0, 36);

    public static final String FIELD_MINOR = Integer.toString(1, 36);

    public static final String FIELD_PATCH = Integer.toString(2, 36);

    public static final Creator<SemanticVersion> CREATOR = new MultiCreator(7);

    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Compares major first, then minor, then patch. For 1.2.3 against 1.4.0, the minor difference
     * is -2, so the first sorts before the second.
     */
    @Override
    public int compareTo(Object other) {
        SemanticVersion that = (SemanticVersion) other;
        int diff = this.major - that.major;
        if (diff == 0) {
            diff = this.minor - that.minor;
            if (diff == 0) {
                diff = this.patch - that.patch;
            }
        }
        return diff;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact class, so null or any other type is unequal.
        if (other == null || SemanticVersion.class != other.getClass()) return false;
        SemanticVersion that = (SemanticVersion) other;
        return this.major == that.major && this.minor == that.minor && this.patch == that.patch;
    }

    @Override
    public int hashCode() {
        // Combines the parts with multiplier 31, so versions that are equal share a hash. For
        // example, 1.2.3 gives (1*31+2)*31+3 = 1026.
        int result = this.major;
        result = 31 * result + this.minor;
        result = 31 * result + this.patch;
        return result;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order major, minor, patch must match the reads in the Parcel constructor.
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.patch);
    }

    public SemanticVersion(Parcel in) {
        this.major = in.readInt();
        this.minor = in.readInt();
        this.patch = in.readInt();
    }

}
