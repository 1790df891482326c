package app.core;

import solvedex.vibeone.activity.DownloadActivity;

/**
 * Carries the parts of a row action. Kind 10: a users-list device status check (first the
 * screen, second its adapter, third the user). Kind 0: a confirmed delete of a download (first the
 * downloads adapter, second the row, third the DownloadItem).
 */
public final class ItemRunnable implements DeleteListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onDelete() {
        ItemHolder adapter = (ItemHolder) first;
        DownloadItem item = (DownloadItem) third;
        PlayerUtils.deleteFile(adapter.context, item.getPath());
        int position = adapter.items.indexOf(item);
        if (position >= 0) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Object screen = adapter.sessionTracker.target;
        if (screen instanceof DownloadActivity) {
            ((DownloadActivity) screen).updateEmptyState();
        }
    }
}
