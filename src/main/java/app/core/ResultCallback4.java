/*
 * Callback receiving an error string and movie list, plus completion.
 */
package app.core;

import java.util.ArrayList;

public interface ResultCallback4 {
    void onComplete();

    void onResult(String error, ArrayList movies);
}
