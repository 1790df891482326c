package app.core;

import java.util.Random;

/** One Random shared by the player screens. */
public final class SharedRandom {
    public static final Random instance = new Random();

    private SharedRandom() {
    }
}
