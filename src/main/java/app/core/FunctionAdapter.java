/*
 * Adapts one callback interface to five different actions. The arity value chooses both how the
 * receiver is cast and what invoke does with its argument. Each case returns either a value or
 * FieldInfo.UNIT.
 */
package app.core;

import java.io.IOException;

import app.core.yo2;

public final class FunctionAdapter implements ErrorCallback {
    public final Object receiver;

    public final int arity;

    public FunctionAdapter(int arity, Object receiver) {
        this.arity = arity;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        return switch (this.arity) {
            case 0 -> {
                CollectionView collectionView = (CollectionView) this.receiver;
                // An element that is the collection itself prints as a fixed label instead of its
                // own string form. Without this, a collection that contains itself would recurse
                // into its own toString.
                yield arg == collectionView ? "(this Collection)" : String.valueOf(arg);
            }
            case 1 -> {
                Mutex mutex = (Mutex) this.receiver;
                WindowUtils.checkParameter((IOException) arg, "it");
                mutex.hasErrors = true;
                yield FieldInfo.UNIT;
            }
            case 2 -> {
                PlayerListener playerListener = (PlayerListener) this.receiver;
                yo2 player = (yo2) arg;
                WindowUtils.checkParameter(player, "it");
                ((WebPlayerBridge) player).attachListener(playerListener);
                yield FieldInfo.UNIT;
            }
            case 3 -> ((IndexMapper) this.receiver).map((Integer) arg);
            default -> {
                ValueProvider valueProvider = (ValueProvider) this.receiver;
                WindowUtils.checkParameter(arg, "it");
                yield valueProvider.provide();
            }
        };
    }
}
