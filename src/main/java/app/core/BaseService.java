/*
 * Abstract Service base that adds only a DEFAULT_STATE constant of zero.
 */
package app.core;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_STATE = 0;
}
