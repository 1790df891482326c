/*
 * Immutable value holding one chapter under the frame id "CHAP": its id, start and end times,
 * start and end offsets, and nested frames. Equality needs the exact same class and compares every
 * field, with the nested frames compared by Arrays.equals.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends NamedKey {
    public final String chapterId;
    public final int endTime;
    public final long endOffset;
    public final NamedKey[] subFrames;
    public final int startTime;
    public final long startOffset;

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, NamedKey[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Objects.equals(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 × 31, and folds in each number, with the offsets truncated
        // to int. All zeros and a null id give 527 × 31^4 = 486695567. subFrames is left out, and
        // equal objects still get equal hashes.
        int hash = (((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String id = this.chapterId;
        return hash + (id != null ? id.hashCode() : 0);
    }
}
