// Stand-in for androidx appcompat AppCompatSpinner.DropDownAdapter (type only here).
package app.core;

import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public abstract class DropDownListAdapter implements ListAdapter, SpinnerAdapter {
}
