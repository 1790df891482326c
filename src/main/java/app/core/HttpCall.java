/*
 * Contract for an HTTP call that can be executed, cancelled and told its outcome.
 */
package app.core;

import java.io.IOException;

public interface HttpCall {

    ConnectionRoute execute();

    void onError(RealCall call, IOException e);

    void onSuccess();

    void cancel();

}
