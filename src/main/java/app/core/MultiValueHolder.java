/*
 * A multipurpose holder whose role is set by which constructor built it and what payload holds.
 * The roles are a growable long list with index as its size, a scratch buffer for reading
 * variable-length integers, a list of compatible brands, a one-based min-heap of QueuedTask
 * ordered by scheduledTime, a per-track sample stream over a TaskOwner, a codec list loaded on
 * first use, an image-loader wrapper, and an EPG loading callback on LiveTvActivity. Each method
 * casts payload to the type its role expects, so calling it on a holder built for another role
 * throws ClassCastException. index serves as size, track index, request id, codec-list argument or
 * flag.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.nemosofts.utils.EncrypterUtils;
import androidx.nemosofts.utils.FormatUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import solvedex.vibeone.activity.LiveTvActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultiValueHolder implements EpgLoadListener, ViewAction, SampleReader, CodecListCompat, ImageLoader {

    public final int kind;
    public Object payload;
    public int index;

    public MultiValueHolder(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    /**
     * add grows the array only by doubling, so capacity must be at least 1 for growth to make
     * room.
     */
    public MultiValueHolder(int capacity) {
        kind = 3;
        payload = new long[capacity];
    }

    public MultiValueHolder(int kind, byte marker) {
        this.kind = kind;
        // Only kind 10 gets the 8-byte scratch buffer used by readVarint: one lead byte plus up to
        // seven extra bytes.
        if (kind == 10) {
            payload = new ParsableByteArray(8);
        }
    }

    public MultiValueHolder(int[] compatibleBrands, int majorBrand) {
        kind = 11;
        index = majorBrand;
        // Null and empty inputs share IntList.EMPTY; any other array is copied, so later changes
        // to the caller's array are not seen here.
        if (compatibleBrands == null || compatibleBrands.length == 0) {
            payload = IntList.EMPTY;
        } else {
            payload = new IntList(Arrays.copyOf(compatibleBrands, compatibleBrands.length));
        }
    }

    public MultiValueHolder(ArrayList title) {
        kind = 7;
        payload = title;
    }

    public MultiValueHolder(String releaseDate) {
        kind = 6;
        if (!TextUtils.isEmpty(releaseDate)) {
            this.payload = releaseDate;
            this.index = 1;
            return;
        }
        // An empty release date is rejected; a valid one also sets index to 1.
        throw new IllegalArgumentException();
    }

    public MultiValueHolder(boolean isExploring, boolean screenReader, boolean isEnabled) {
        kind = 4;
        // index becomes 1 if any of the three flags is true, and 0 only when all are false.
        index = (isExploring || screenReader || isEnabled) ? 1 : 0;
    }

    @Override
    public void onStart() {
        // payload must be the LiveTvActivity that started the EPG request. The loading message is
        // shown and the list is hidden until onEnd runs.
        LiveTvActivity activity = (LiveTvActivity) payload;
        if (activity.epgPreviewStatus != null) {
            activity.epgPreviewStatus.setVisibility(View.VISIBLE);
            activity.epgPreviewStatus.setText("Carregando EPG...");
        }
        if (activity.epgPreviewList != null) {
            activity.epgPreviewList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEnd(String success, ArrayList value) {
        LiveTvActivity activity = (LiveTvActivity) payload;
        // index holds the id of the request this callback belongs to. A reply for an older
        // request, or one arriving while the activity is finishing, is dropped so it cannot
        // overwrite newer results.
        if (activity.isFinishing() || index != activity.epgRequestId) {
            return;
        }
        if (!"1".equals(success) || value == null || value.isEmpty()) {
            activity.showEpgMessage("Nenhuma programação encontrada para este canal", false);
            return;
        }
        if (activity.epgPreviewItems == null) {
            activity.epgPreviewItems = new ArrayList<>();
        }
        activity.epgPreviewItems.clear();
        activity.epgPreviewItems.addAll(value);
        // Start and end are read as epoch seconds, and the first listing whose range contains the
        // current time, ends included, becomes current. Entries whose times cannot be parsed are
        // skipped; if none match, the first listing is used.
        long nowSeconds = System.currentTimeMillis() / 1000L;
        EpgListing current = null;
        for (Object entry : value) {
            EpgListing item = (EpgListing) entry;
            try {
                long start = Long.parseLong(item.getStart());
                long end = Long.parseLong(item.getEnd());
                if (nowSeconds >= start && nowSeconds <= end) {
                    current = item;
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        if (current == null && !value.isEmpty()) {
            current = (EpgListing) value.get(0);
        }
        if (current != null) {
            if (activity.epgPreviewNowTitle != null) {
                String raw = current.getTitle();
                if (raw == null) {
                    raw = "";
                }
                String decoded = raw;
                try {
                    // The title is stored Base64-encoded. A blank decoded result shows the
                    // placeholder, and a decoding failure shows the raw text unless it is blank
                    // too.
                    decoded = EncrypterUtils.decodeBase64(raw);
                    if (decoded == null || decoded.trim().isEmpty()) {
                        decoded = "Sem título";
                    }
                } catch (Exception e) {
                    decoded = raw == null || raw.trim().isEmpty() ? "Sem título" : raw;
                }
                activity.epgPreviewNowTitle.setText(decoded);
            }
            if (activity.epgPreviewNowTime != null) {
                String time = null;
                try {
                    String start = FormatUtils.getTimestamp(current.getStart(), activity.favoriteStore.getTimeFormat());
                    String end = FormatUtils.getTimestamp(current.getEnd(), activity.favoriteStore.getTimeFormat());
                    if (start != null && end != null && !start.trim().isEmpty() && !end.trim().isEmpty()) {
                        time = start + " - " + end;
                    }
                } catch (Exception e) {
                    // handled below by the label fallback
                }
                // fall back to the plain labels when the timestamps can't be formatted
                if (time == null) {
                    String date = current.getStartLabel() == null ? "" : current.getStartLabel();
                    String clock = current.getEndLabel() == null ? "" : current.getEndLabel();
                    // When both labels are empty the text is " - ", which trims to "-" and is then
                    // replaced by the placeholder.
                    time = (date + " - " + clock).trim();
                    if (time.equals("-") || time.isEmpty()) {
                        time = "Horário não informado";
                    }
                }
                activity.epgPreviewNowTime.setText(time);
            }
        }
        // The adapter is notified only after epgPreviewItems has been refilled, and the list is
        // then shown in place of the status text.
        if (activity.epgPreviewAdapter != null) {
            activity.epgPreviewAdapter.notifyDataSetChanged();
        }
        if (activity.epgPreviewList != null) {
            activity.epgPreviewList.setVisibility(View.VISIBLE);
        }
        if (activity.epgPreviewStatus != null) {
            activity.epgPreviewStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void maybeThrowError() {
        LoadException exception = ((TaskOwner) payload).loadError;
        if (exception != null) {
            // rethrows the stored error without declaring it
            throw sneakyThrow(exception);
        }
    }

    @Override
    public PendingResult decodeBitmap(byte[] video) {
        // The wrapped loader decodes the bytes, and its pending result is passed through
        // CanvasLayout.transform with a DispatchAdapter of kind 18 that refers back to this
        // holder.
        return CanvasLayout.transform(((ImageLoader) payload).decodeBitmap(video), new DispatchAdapter(18, this));
    }

    @Override
    public boolean perform(View videoTrack) {
        ((BottomSheetBehavior) payload).B(index);
        return true;
    }

    @Override
    public boolean isReady() {
        TaskOwner sample = (TaskOwner) payload;
        int externalMediaId = index;
        // A released owner is never ready; otherwise the answer comes from the wrapper of the
        // track at position index, asked about its own track index.
        if (!sample.released) {
            TrackSlot track = (TrackSlot) sample.trackSlots.get(externalMediaId);
            if (track.wrapper.isReady(track.trackIndex)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int rendererCapabilities) {
        if (payload == null) {
            // The codec array is fetched on first use with index as the MediaCodecList argument
            // and cached in payload; getCodecCount shares this cache.
            payload = new MediaCodecList(index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload)[rendererCapabilities];
    }

    @Override
    public boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities codec) {
        // The string passed in as mimeType is the feature name given to CodecCapabilities.
        return codec.isFeatureRequired(mimeType);
    }

    @Override
    public PendingResult loadBitmap(MediaInfo selectedTrack) {
        PendingResult guardProgress = ((ImageLoader) payload).loadBitmap(selectedTrack);
        // A null result from the wrapped loader is passed straight back without transform.
        if (guardProgress == null) {
            return null;
        }
        return CanvasLayout.transform(guardProgress, new DispatchAdapter(18, this));
    }

    public void add(long byteBuffer2) {
        int wrap = index;
        long[] headers = (long[]) payload;
        // Capacity doubles when the array is full; for example, 4 slots holding 4 values grow to 8
        // before the fifth value is written.
        if (wrap == headers.length) {
            payload = Arrays.copyOf(headers, wrap * 2);
        }
        long[] values = (long[]) payload;
        int wrap2 = index;
        index = wrap2 + 1;
        values[wrap2] = byteBuffer2;
    }

    @Override
    public int getCodecCount() {
        if (payload == null) {
            payload = new MediaCodecList(index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) payload).length;
    }

    public void addAll(long[] bytes) {
        int roundId = index + bytes.length;
        if (roundId > ((long[]) payload).length) {
            // Growth is the larger of double the length and the size needed. For example, length 4
            // with 3 values plus 10 new ones grows to 13 slots.
            payload = Arrays.copyOf((long[]) payload, Math.max(((long[]) payload).length * 2, roundId));
        }
        System.arraycopy(bytes, 0, (long[]) payload, index, bytes.length);
        index = roundId;
    }

    @Override
    public boolean isFeatureSupported(String mimeType, String resolution, MediaCodecInfo.CodecCapabilities codec) {
        return codec.isFeatureSupported(mimeType);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    public long get(int content) {
        // The check is against the number of values stored, not the array length, so spare slots
        // are unreadable.
        if (content < 0 || content >= index) {
            throw new IndexOutOfBoundsException("Invalid index " + content + ", size is " + index);
        }
        return ((long[]) payload)[content];
    }

    @Override
    public int skipData(long rendererTimeUs) {
        TaskOwner internalMediaId = (TaskOwner) payload;
        int externalMediaId = index;
        if (internalMediaId.released) {
            // -3 is returned once the owner is released, as in readData; otherwise the wrapper
            // counts how many samples to skip up to rendererTimeUs, skips them, and returns the
            // count.
            return -3;
        }
        TrackSlot track = (TrackSlot) internalMediaId.trackSlots.get(externalMediaId);
        SampleStreamWrapper sampleStreamWrapper = track.wrapper;
        int skipCount = sampleStreamWrapper.getSkipCount(rendererTimeUs, track.trackIndex);
        sampleStreamWrapper.skip(skipCount);
        return skipCount;
    }

    /**
     * The heap starts at slot 1, and the parent of slot i is i >> 1; for example, slot 6 has
     * parent 3. Parents later than the new task move down one level. The loop ends at the root
     * because 1 >> 1 is 0, and it also stops on equal times, so an equal task added later stays
     * below the one already there.
     */
    public void siftUp(int quote, QueuedTask mediaSource) {
        int i = quote;
        for (int quote2 = i >> 1; quote2 != 0; quote2 >>= 1) {
            QueuedTask task = ((QueuedTask[]) payload)[quote2];
            NullChecks.checkNotNull(task);
            long diff = mediaSource.scheduledTime - task.scheduledTime;
            if (0 < diff || 0 == diff) {
                break;
            }
            task.queueIndex = i;
            ((QueuedTask[]) payload)[i] = task;
            i = quote2;
        }
        ((QueuedTask[]) payload)[i] = mediaSource;
        mediaSource.queueIndex = i;
    }

    @Override
    public int readData(FormatSlot task, DecoderInputBuffer output, int holder) {
        TaskOwner externalMediaId = (TaskOwner) payload;
        int index2 = index;
        if (externalMediaId.released) {
            return -3;
        }
        TrackSlot internalMediaId = (TrackSlot) externalMediaId.trackSlots.get(index2);
        // The read goes to the wrapper of the track at position index and uses that track's own
        // index.
        return internalMediaId.wrapper.readData(task, output, holder, internalMediaId.trackIndex);
    }

    /**
     * The number of leading zero bits in the first byte gives how many more bytes follow, and the
     * marker bit itself is masked off. For example, bytes 0x41 0x02 give marker 0x40 and one extra
     * byte; the value starts at 1 and becomes (1 << 8) + 2 = 258, and index advances by 2. A zero
     * first byte returns Long.MIN_VALUE without advancing index.
     */
    public long readVarint(StreamExtractorInput input) {
        ParsableByteArray scratch = (ParsableByteArray) payload;
        int extra = 0;
        input.readFully(scratch.data, 0, 1, false);
        int firstByte = scratch.data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int marker = 128;
        int extraBytes = 0;
        while ((marker & firstByte) == 0) {
            marker >>= 1;
            extraBytes++;
        }
        long value = firstByte & (~marker);
        input.readFully(scratch.data, 1, extraBytes, false);
        while (extra < extraBytes) {
            value = (scratch.data[extra + 1] & 255) + (value << 8);
            extra++;
        }
        index += extraBytes + 1;
        return value;
    }

    /**
     * The task must be in the heap, which means queueIndex is not -1. The last heap element, at
     * slot index, fills the hole. If it is later than the removed task it sifts down, if earlier
     * it sifts up, and if equal it goes straight into the hole.
     */
    public void remove(QueuedTask task) {
        int position = task.queueIndex;
        int order = -1;
        if (position == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int tasks = this.index;
        QueuedTask leaf = ((QueuedTask[]) this.payload)[tasks];
        NullChecks.checkNotNull(leaf);
        task.queueIndex = -1;
        ((QueuedTask[]) this.payload)[tasks] = null;
        this.index = tasks - 1;
        if (task == leaf) {
            return;
        }
        long diff = leaf.scheduledTime - task.scheduledTime;
        if (0 >= diff) {
            order = 0 == diff ? 0 : 1;
        }
        if (order == 0) {
            ((QueuedTask[]) this.payload)[position] = leaf;
            leaf.queueIndex = position;
            return;
        }
        if (order < 0) {
            // move the last node down until both children are not earlier
            while (true) {
                // Children of slot p are at 2p and 2p + 1. The earlier child is chosen, with ties
                // going to the right child, and the loop stops once that child is not earlier than
                // the moved task.
                int child = position << 1;
                int right = child + 1;
                int size = this.index;
                QueuedTask smaller;
                if (right <= size) {
                    smaller = ((QueuedTask[]) this.payload)[child];
                    NullChecks.checkNotNull(smaller);
                    QueuedTask rightChild = ((QueuedTask[]) this.payload)[right];
                    NullChecks.checkNotNull(rightChild);
                    if (0 >= rightChild.scheduledTime - smaller.scheduledTime) {
                        smaller = rightChild;
                    }
                } else {
                    if (child > size) {
                        break;
                    }
                    smaller = ((QueuedTask[]) this.payload)[child];
                    NullChecks.checkNotNull(smaller);
                }
                long delta = smaller.scheduledTime - leaf.scheduledTime;
                if (0 < delta || 0 == delta) {
                    break;
                }
                int next = smaller.queueIndex;
                smaller.queueIndex = position;
                ((QueuedTask[]) this.payload)[position] = smaller;
                position = next;
            }
            ((QueuedTask[]) this.payload)[position] = leaf;
            leaf.queueIndex = position;
            return;
        }
        siftUp(position, leaf);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 11:
                // Only kind 11 gets a custom text: the major brand and each compatible brand are
                // turned into brand strings. Every other kind uses Object's default.
                ArrayList<String> brandToString = new ArrayList<>(((IntList) payload).size);
                for (int i = 0; i < ((IntList) payload).size; i++) {
                    WindowUtils.checkIndex(i, ((IntList) payload).size);
                    brandToString.add(Constants2.getBrandString(((IntList) payload).values[i]));
                }
                return "UnsupportedBrands{major=" + Constants2.getBrandString(index) + ", compatible=" + brandToString + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Because the cast to T is erased, any Throwable, checked ones included, is thrown unchanged.
     * The method never returns, and the return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
