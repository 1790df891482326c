package app.core;

/** A live channel as ordered by its channel number. */
public class LiveStream {
    public final String number;

    public LiveStream(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
