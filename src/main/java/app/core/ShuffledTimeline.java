/*
 * Timeline built from fixed lists of windows and periods plus a shuffle order over the windows.
 * Navigation walks windows either in index order or in shuffle order, using inverseShuffle to find
 * a window's position in that order. Repeat mode 1 stays on the same window and repeat mode 2
 * wraps around. Window and period lookups copy fields from stored entries into objects the caller
 * supplies, and period uid lookups are unsupported.
 */
package app.core;

public final class ShuffledTimeline extends PlaybackTimeline {
    public final int[] inverseShuffle;
    public final int[] shuffleOrder;
    public final Constants periods;
    public final Constants windows;

    public ShuffledTimeline(EmptyLists windows, EmptyLists periods, int[] shuffleOrder) {
        // The shuffle order must have exactly one entry per window.
        wt2.j(windows.count == shuffleOrder.length);
        this.windows = windows;
        this.periods = periods;
        this.shuffleOrder = shuffleOrder;
        this.inverseShuffle = new int[shuffleOrder.length];

        // Position of each window index within the shuffle order.
        for (int i = 0; i < shuffleOrder.length; ++i) {
            // For example, shuffleOrder {2,0,1} gives inverseShuffle {1,2,0}, so window 2 sits at
            // position 0.
            this.inverseShuffle[shuffleOrder[i]] = i;
        }

    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        int index;
        // An empty timeline has no first window and reports -1.
        if (this.isEmpty()) {
            index = -1;
        } else if (shuffle) {
            index = this.shuffleOrder[0];
        } else {
            index = 0;
        }

        return index;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        int index;
        if (this.isEmpty()) {
            index = -1;
        } else if (shuffle) {
            // In shuffle mode the last window is the final entry of shuffleOrder; with {2,0,1}
            // that is window 1.
            index = this.shuffleOrder[this.windows.size() - 1];
        } else {
            index = this.windows.size() - 1;
        }

        return index;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        int next;
        // Repeat mode 1 repeats the current window.
        if (repeatMode == 1) {
            return windowIndex;
        }

        // At the last window, repeat mode 2 wraps to the first window and any other mode ends with
        // -1.
        if (windowIndex == this.getLastWindowIndex(shuffle)) {
            if (repeatMode == 2) {
                int first = this.getFirstWindowIndex(shuffle);
                next = first;
            } else {
                next = -1;
            }
            return next;
        }

        if (shuffle) {
            // With {2,0,1}, window 2 is at position 0, so the next window is shuffleOrder[1],
            // which is window 0.
            next = this.shuffleOrder[inverseShuffle[windowIndex] + 1];
        } else {
            next = windowIndex + 1;
        }

        return next;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        TimelinePeriod source = (TimelinePeriod) periods.get(periodIndex);
        // Copies the stored period into the caller's object and returns that object; setIds has no
        // effect here.
        period.set(source.id, source.uid, source.windowIndex, source.durationUs, source.positionInWindowUs, source.adPlaybackState, source.isPlaceholder);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periods.size();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == this.getFirstWindowIndex(shuffle)) {
            if (repeatMode == 2) {
                return this.getLastWindowIndex(shuffle);
            }
            return -1;
        }
        if (shuffle) {
            // With {2,0,1}, window 0 is at position 1, so the previous window is shuffleOrder[0],
            // which is window 2.
            return this.shuffleOrder[inverseShuffle[index] - 1];
        }
        return index - 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        TimelineWindow source = (TimelineWindow) this.windows.get(windowIndex);
        // Copies the stored window into the caller's object, then copies isPlaceholder on its own
        // after set; defaultPositionProjectionUs is not used.
        window.set(source.uid, source.mediaItem, source.manifest, source.presentationStartTimeMs, source.windowStartTimeMs, source.elapsedRealtimeEpochOffsetMs, source.isSeekable, source.isDynamic, source.liveConfiguration, source.defaultPositionUs, source.durationUs, source.firstPeriodIndex, source.lastPeriodIndex, source.positionInFirstPeriodUs);
        window.isPlaceholder = source.isPlaceholder;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windows.size();
    }
}
