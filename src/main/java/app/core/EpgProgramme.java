package app.core;

/** A catch-up programme as the date list reads it. */
public interface EpgProgramme {
    String getStart();
}
