package core;

import app.core.ReceiverHelper;

/** A programme-guide load of the live player; the screen cancels a running one when it closes. */
public abstract class EpgLoader extends ReceiverHelper {
}
