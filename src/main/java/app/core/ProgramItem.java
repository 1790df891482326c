package app.core;

/** A catch-up programme as the day filter reads it. */
public interface ProgramItem {
    String getStartTime();
}
