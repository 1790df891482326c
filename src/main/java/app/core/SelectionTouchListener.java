/*
 * Routes a completed tap on a list row to a selection handler, sharing one listener class across
 * three row kinds. For each kind it casts the stored adapter and holder to that mode's concrete
 * types, ignores every action except 1 (ACTION_UP) and reads the holder's position.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Mode 0 handles Movie posters, mode 1 handles Series posters, and any other value handles the
 * category list.
 */
public final class SelectionTouchListener implements View.OnTouchListener {

    public final int mode;
    public final AdapterHolder adapter;
    public final ViewHolderBase holder;

    public SelectionTouchListener(AdapterHolder adapter, ViewHolderBase holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.mode){
            case 0: {
                PosterAdapter posterAdapter = (PosterAdapter) this.adapter;
                ModeTouchDetector modeTouchDetector = (ModeTouchDetector) this.holder;
                List list = posterAdapter.items;
                // Other actions return false so that handlers such as scrolling still receive
                // them; an up event is always consumed.
                if (event.getAction() != 1) return false;
                int position = modeTouchDetector.getPosition();
                // A position of -1, or one at or past the end of the list (for example 5 in a
                // 5-item list), consumes the tap without selecting anything.
                if (position == -1 || position >= list.size())
                    return true;
                SelectionListener listener = (SelectionListener) posterAdapter.listener;
                // The cast throws if the list holds something other than a CategoryEntry at this
                // position.
                CategoryEntry item = (CategoryEntry) list.get(position);
                // The listener is given only the position.
                listener.onItemSelected(position);
                return true;
            }
            case 1: {
                PosterAdapter posterAdapter = (PosterAdapter) this.adapter;
                ModeDetector modeDetector = (ModeDetector) this.holder;
                List list = posterAdapter.items;
                if (event.getAction() != 1) return false;
                int position = modeDetector.getPosition();
                if (position == -1 || position >= list.size())
                    return true;
                // Same flow as mode 0, except the holder is a ModeDetector, the listener a
                // ModeSelectionListener, and the entry is cast to EpisodeItem.
                ModeSelectionListener listener = (ModeSelectionListener) posterAdapter.listener;
                EpisodeItem item = (EpisodeItem) list.get(position);
                listener.onItemSelected(position);
                return true;
            }
            default: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                ScrollDetector scrollDetector = (ScrollDetector) this.holder;
                if (event.getAction() != 1) return false;
                int position = scrollDetector.getPosition();
                // selectItem receives the raw position, -1 included, so range handling rests with
                // the adapter.
                categoryAdapter.selectItem(position);
                return true;
            }
        }
    }
}
