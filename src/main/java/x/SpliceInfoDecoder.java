/*
 * Decodes a splice information section from the buffer into a MetadataSet holding at most one
 * splice command, chosen by the command type read from the header. A SampleHeader timeline, kept
 * across calls, turns read times into adjusted timestamps and is rebuilt whenever the input's
 * subsample offset changes. The same bytes are loaded into byteArray and bitArray: the header
 * values come through bitArray and the command body through byteArray. Types 0, 4, 5, 6 and 255
 * build commands, and any other type yields an empty set.
 */
package x;

import app.core.ComponentEntry;
import app.core.DecoderInputBuffer2;
import app.core.EventComponent;
import app.core.EventEntry;
import app.core.MetadataDecoderBase;
import app.core.MetadataSet;
import app.core.ResponseSource;
import app.core.SampleHeader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoDecoder extends MetadataDecoderBase {
    public final mk1 byteArray = new mk1();
    public final ko bitArray = new ko();

    /**
     * Persists between decode calls, so consecutive inputs with the same subsample offset share
     * one adjuster.
     */
    public SampleHeader timeline;

    @Override
    public final MetadataSet decode(DecoderInputBuffer2 inputBuffer, ByteBuffer buffer) {
        // The timeline is rebuilt when absent or when subsampleOffsetUs differs from its reported
        // offset, then seeded with timeUs minus subsampleOffsetUs; for example, 5,000,000 minus
        // 1,000,000 gives 4,000,000.
        if (timeline == null || inputBuffer.subsampleOffsetUs != timeline.getTimestampOffsetUs()) {
            timeline = new SampleHeader(inputBuffer.timeUs);
            timeline.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
        }
        byte[] data = buffer.array();
        int size = buffer.limit();
        byteArray.L(data, size);
        bitArray.p(data, size);
        bitArray.t(39);
        // The first read's value is placed at bit 32 above the second read's low 32 bits, giving a
        // 33-bit value; the mask keeps a negative int from filling the high bits.
        long ptsAdjustment = (((long) bitArray.i(1)) << 32) | (bitArray.i(32) & 0xFFFFFFFFL);
        bitArray.t(20);
        // Only type 255 uses this length, to size its copied bytes.
        int spliceCommandLength = bitArray.i(12);
        int spliceCommandType = bitArray.i(8);
        byteArray.O(14);

        SpliceCommand command = null;
        switch (spliceCommandType) {
            case 0:
                command = new h52();
                break;
            case 4: {
                // List of events, each with flags, optional components and an optional duration
                int eventCount = byteArray.A();
                ArrayList events = new ArrayList<>(eventCount);
                for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                    byteArray.C();
                    // Bit 0x80 marks the event cancelled; a cancelled event reads nothing more and
                    // keeps an empty component list.
                    boolean cancelled = (byteArray.A() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    if (!cancelled) {
                        int flags = byteArray.A();
                        boolean programFlag = (flags & 0x40) != 0;
                        boolean durationFlag = (flags & 0x20) != 0;
                        // With the program flag set, one read replaces the component loop; without
                        // it, a count is read followed by two reads per component.
                        if (programFlag) {
                            byteArray.C();
                        }
                        if (!programFlag) {
                            int componentCount = byteArray.A();
                            components = new ArrayList<>(componentCount);
                            for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                byteArray.A();
                                byteArray.C();
                                components.add(new EventComponent());
                            }
                        }
                        if (durationFlag) {
                            byteArray.A();
                            byteArray.C();
                        }
                        byteArray.H();
                        byteArray.A();
                        byteArray.A();
                    }
                    EventEntry event = new EventEntry(26);
                    Collections.unmodifiableList(components);
                    events.add(event);
                }
                h52 scheduleCommand = new h52();
                Collections.unmodifiableList(events);
                command = scheduleCommand;
                break;
            }
            case 5: {
                SampleHeader adjuster = timeline;
                byteArray.C();
                // A single event is read, and a cancelled one skips every further field and gets
                // the unset time.
                boolean cancelled = (byteArray.A() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                long programPts;
                if (!cancelled) {
                    int flags = byteArray.A();
                    boolean programFlag = (flags & 0x40) != 0;
                    boolean durationFlag = (flags & 0x20) != 0;
                    boolean immediateFlag = (flags & 0x10) != 0;
                    // The program time is read only when the program flag is set and the immediate
                    // flag is clear, so flags 0x60 reads it and 0x50 does not. Otherwise the value
                    // is -9223372036854775807L, which is Long.MIN_VALUE + 1 and stands for an
                    // unset time here.
                    programPts = programFlag && !immediateFlag
                            ? wo1.d(ptsAdjustment, byteArray)
                            : -9223372036854775807L;
                    if (!programFlag) {
                        int componentCount = byteArray.A();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            byteArray.A();
                            // Whether a component time is read depends only on the immediate flag;
                            // each time, read or unset, is passed through the adjuster.
                            long componentPts = !immediateFlag
                                    ? wo1.d(ptsAdjustment, byteArray)
                                    : -9223372036854775807L;
                            Object defaultEntry = ComponentEntry.DEFAULT;
                            adjuster.adjustTimestamp(componentPts);
                            componentList.add(new ComponentEntry(25));
                        }
                        components = componentList;
                    }
                    if (durationFlag) {
                        byteArray.A();
                        byteArray.C();
                    }
                    byteArray.H();
                    byteArray.A();
                    byteArray.A();
                } else {
                    programPts = -9223372036854775807L;
                }
                // The adjuster also receives the unset value when nothing was read. The command
                // gets the raw and adjusted times plus the components, which stay empty when the
                // event is cancelled or program-wide.
                long timeUs = adjuster.adjustTimestamp(programPts);
                command = new wo1(programPts, timeUs, components);
                break;
            }
            case 6: {
                SampleHeader adjuster = timeline;
                // A single time is read with the same ptsAdjustment and adjusted through the
                // timeline.
                long ptsTime = wo1.d(ptsAdjustment, byteArray);
                long timeUs = adjuster.adjustTimestamp(ptsTime);
                command = new wo1(2, ptsTime, timeUs);
                break;
            }
            case 255: {
                long pts = byteArray.C();
                // Four is subtracted from the command length to size the copy, so a length of 10
                // copies 6 bytes.
                int remaining = spliceCommandLength - 4;
                byte[] sectionData = new byte[remaining];
                byteArray.k(0, remaining, sectionData);
                command = new wo1(0, pts, ptsAdjustment);
                break;
            }
            default:
                break;
        }
        // An unrecognised type leaves command null and yields an empty MetadataSet rather than
        // null.
        return command == null
                ? new MetadataSet(new ResponseSource[0])
                : new MetadataSet(new ResponseSource[]{command});
    }
}
