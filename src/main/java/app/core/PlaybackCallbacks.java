/*
 * Callback adapter for ExoPlayerLiveActivity that implements three listener interfaces, with the
 * constructor's mode deciding what a result means. Mode 0 fills the activity's allChannels list
 * with CategoryItem entries and restores the selected category. Modes 1 and 2 hand lists to
 * applyChannelList. Any other mode handles EPG data: it shows the first entry's title and time
 * range, and on completion it hides and clears the EPG panel.
 */
package app.core;

import android.view.View;

import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;

import java.util.ArrayList;

public final class PlaybackCallbacks implements ChannelListListener, ResultCallback4, EpgListener {
    
    public final int mode;
    public final ExoPlayerLiveActivity activity;

    public PlaybackCallbacks(ExoPlayerLiveActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    private final void clearPlayer() {

    }

    private final void resetPlayer() {

    }

    private final void hideOverlay() {

    }

    /**
     * Only the EPG mode reacts to completion; modes 0 to 2 return immediately.
     */
    public final void onComplete() {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                ExoPlayerLiveActivity exoLive = this.activity;
                exoLive.epgLayout.setVisibility(View.GONE);
                exoLive.epgTitleView.setText("");
                exoLive.epgTimeView.setText("");
                return;
        }
    }

    public final void onResult(String success, ArrayList items) {
        switch (this.mode) {
            case 0: {
                ExoPlayerLiveActivity exoLive = this.activity;
                // Results that arrive after the activity starts finishing are dropped.
                if (exoLive.isFinishing()) {
                    return;
                }

                // Only a "1" status with a non-empty list replaces the stored list; in any other
                // case the old contents stay and setupCategories is not called.
                if (success.equals("1") && !items.isEmpty()) {
                    exoLive.allChannels.clear();
                    exoLive.allChannels.addAll(items);

                    // A categoryId of "0" selects the first item and takes its id. Playlist pages
                    // use the playlist id; all other pages use the item id.
                    if (exoLive.categoryId.equals("0")) {
                        exoLive.categoryIndex = 0;
                        CategoryItem first = (CategoryItem) exoLive.allChannels.get(0);
                        exoLive.categoryId = exoLive.pageType.equals("playlist") ? first.getPlaylistId() : first.getId();
                    } else {
                        ArrayList channels = exoLive.allChannels;
                        int index = 0;
                        // Linear search for the item whose id matches categoryId. With ids A, B, C
                        // and categoryId "B", the index becomes 1. If nothing matches, the index
                        // falls back to 0 while categoryId stays unchanged.
                        while (true) {
                            if (index >= channels.size()) {
                                exoLive.categoryIndex = 0;
                                break;
                            }
                            CategoryItem item = (CategoryItem) channels.get(index);
                            String itemId = exoLive.pageType.equals("playlist") ? item.getPlaylistId() : item.getId();
                            if (exoLive.categoryId.equals(itemId)) {
                                exoLive.categoryIndex = index;
                                break;
                            }
                            index++;
                        }
                    }
                    // setupCategories runs only after the index and id are settled.
                    exoLive.setupCategories();
                    return;
                }
                return;
            }
            case 1:
                ExoPlayerLiveActivity.applyChannelList(this.activity, success, items);
                return;
            case 2:
                ExoPlayerLiveActivity.applyChannelList(this.activity, success, items);
                return;
            default:
                ExoPlayerLiveActivity exoLive2 = this.activity;
                if (exoLive2.isFinishing()) {
                    return;
                }

                // Only the first EPG entry is shown, and an empty list leaves the panel as it was.
                if (!items.isEmpty()) {
                    // The stored title is Base64-decoded before display.
                    exoLive2.epgTitleView.setText(EncrypterUtils.decodeBase64(((EpgEntry) items.get(0)).getTitle()));
                    // The time range is shown as "start - end", with both ends formatted using the
                    // time format from settings.
                    exoLive2.epgTimeView.setText(FormatUtils.getTimestamp(((EpgEntry) items.get(0)).getStart(), exoLive2.settings.getTimeFormat()) + " - " + FormatUtils.getTimestamp(((EpgEntry) items.get(0)).getEnd(), exoLive2.settings.getTimeFormat()));
                    exoLive2.epgLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
