package app.core;

/**
 * One event value under several uses: a loading-progress step (code, content, message), a cast
 * session event (state, errorCode), a playback progress event (item, track, position, duration),
 * a wrapped factory (DASH chunk source), and split parameters (trimmer, limit).
 */
public final class ProgressEvent {
    public final int kind;
    public int code;
    public Object content;
    public Object message;
    public int state;
    public int errorCode;
    public Object item;
    public int track;
    public long position;
    public long duration;
    public Object factory;
    public Object trimmer;
    public int limit;

    /** Loading progress: code is the percent (negative for a note), content the title, message the status. */
    public ProgressEvent(int code, String content, String message, int kind) {
        this.code = code;
        this.content = content;
        this.message = message;
        this.kind = kind;
    }

    public ProgressEvent(int eventType, int kind) {
        this.code = eventType;
        this.kind = kind;
    }

    public ProgressEvent(Object item, int track, long position, long duration) {
        this.item = item;
        this.track = track;
        this.position = position;
        this.duration = duration;
        this.kind = 0;
    }

    public ProgressEvent(Object factory) {
        this.factory = factory;
        this.kind = 1;
    }
}
