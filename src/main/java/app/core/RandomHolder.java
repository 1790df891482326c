package app.core;

import java.util.Random;

/** The shared Random of the home loader (ActivityTask); SharedRandom holds the same. */
public final class RandomHolder {
    public static final Random random = SharedRandom.instance;

    private RandomHolder() {
    }
}
