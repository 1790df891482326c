package app.core;

import android.view.View;

import solvedex.vibeone.activity.OpenVPNProfileActivity;

/**
 * Long press on a row of MultiTypeAdapter. Kind 1 (a saved OpenVPN profile) asks to delete the
 * profile; once confirmed it is removed from the store and the list is reloaded.
 */
public final class LongClickHandler implements View.OnLongClickListener, DeleteListener {
    public final MultiTypeAdapter adapter;
    public final Object item;
    public final int kind;

    public LongClickHandler(MultiTypeAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        AppUtils.showDeleteDialog(view.getContext(), this);
        return true;
    }

    @Override
    public void onDelete() {
        OpenVPNProfileActivity activity = (OpenVPNProfileActivity) ((ActionDispatcher) adapter.listener).target;
        activity.profileStore.removeProfile((ChannelInfo) item);
        activity.reloadProfiles();
    }
}
