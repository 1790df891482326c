// Stand-in for Material CarouselLayoutManager: laid out as a vertical list.
package com.google.android.material.carousel;

import app.core.LayoutPositions;

public class CarouselLayoutManager extends LayoutPositions {
}
