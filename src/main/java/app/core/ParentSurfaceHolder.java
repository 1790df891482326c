package app.core;

import app.core.y33;

public final class ParentSurfaceHolder extends MessageBuilder2 {
    public final SurfaceValue getValue() {
        return ((SurfaceHolderImpl) this.instance).getHolderValue();
    }
    public final void setValue(SurfaceValue value) {
        // ensureMutable must run before the mutation so a shared instance is never changed in place.
        ensureMutable();
        ((SurfaceHolderImpl) this.instance).setHolderValue(value);
    }
    public ParentSurfaceHolder(y33 message) {
        super(message);
    }
}
