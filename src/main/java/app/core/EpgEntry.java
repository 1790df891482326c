package app.core;

/**
 * One EPG programme as the live player and the catch-up list read it: the Base64 title, the start
 * and end, and the catch-up flag (1 when the programme can be replayed).
 */
public interface EpgEntry {
    String getTitle();

    String getStart();

    String getEnd();

    int getCatchUpFlag();
}
