/*
 * Turns the outcome of a consent lookup into a Boolean for the sink. A failure or a null result
 * gives false, and a result whose consent status is 1 gives true.
 */
package app.core;

public final class ConsentCheckCallback implements FailureListener, SuccessListener {
    public final ResultSink callback;

    public ConsentCheckCallback(ResultSink callback) {
        this.callback = callback;
    }

    @Override // app.core.FailureListener
    public void onFailure(Exception exc) {
        CastConsent.logger.d(exc, "get checkbox consent failed");
        this.callback.setResult(Boolean.FALSE);
    }

    @Override // app.core.SuccessListener
    public void onSuccess(Object obj) {
        // The success value must be an ItemHolder2, or the cast throws.
        ItemHolder2 itemHolder2 = (ItemHolder2) obj;
        boolean z = false;
        if (itemHolder2 != null) {
            ConsentState consent = itemHolder2.item.consent;
            NullChecks.checkNotNull(consent);
            if (consent.status == 1) {
                z = true;
            }
        }
        this.callback.setResult(z);
    }
}
