// Stand-in for a media3 DefaultTrackSelector track candidate (shrunk API as called here).
package app.core;

public class Candidate {
    public boolean meetsConstraints;
    public boolean isPreferred;
    public int primaryValue;
    public int secondaryValue;
    public Params parameters = new Params();

    /** Candidates meeting the constraints come first, then preferred ones. */
    public static int compare(Candidate a, Candidate b) {
        int result = Boolean.compare(a.meetsConstraints, b.meetsConstraints);
        return result != 0 ? result : Boolean.compare(a.isPreferred, b.isPreferred);
    }

    public static class Params {
        public boolean prioritizeValue;
    }
}
