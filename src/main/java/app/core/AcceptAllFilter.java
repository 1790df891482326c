/*
 * Filter whose accepts check passes every view holder without inspecting it.
 */
package app.core;

public final class AcceptAllFilter extends FadeItemAnimator {
    @Override
    public final boolean accepts(ViewHolderBase vh) {
        return true;
    }
}
