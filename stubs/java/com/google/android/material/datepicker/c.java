// Stand-in for Material MonthsPagerAdapter (shrunk name c) as read by the month scroll listener.
package com.google.android.material.datepicker;

import app.core.ScrollHelper;

public class c {

    public ScrollHelper a;
}
