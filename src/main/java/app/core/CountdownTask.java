package app.core;

/**
 * Runnable that completes an AudioState with argument once its pendingCount reaches zero.
 */
public final class CountdownTask implements Runnable {
    public final AudioState target;
    public final Object argument;
    public final int kind;

    public CountdownTask(AudioState target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 only checks the count and does not decrement it.
            case 0 -> {
                AudioState target = this.target;
                if (target.pendingCount == 0) {
                    target.complete(argument);
                }
            }
            // Other kinds count down first; from pendingCount 2, the second run completes.
            default -> {
                AudioState target = this.target;
                if (--target.pendingCount == 0) {
                    target.complete(argument);
                }
            }
        }
    }
}
