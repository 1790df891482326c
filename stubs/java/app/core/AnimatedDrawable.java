// Stand-in for androidx vectordrawable AnimatedVectorDrawableCompat (type only here).
package app.core;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
