/*
 * Holds sample bytes in a linked chain of fixed-size AllocationNodes backed by memory from a
 * shared allocator, then copies them out into decoder input buffers. readHead, writeHead and
 * lastHead all point into this one chain. discardTo frees nodes from the front, and
 * getWritableLength lazily backs the last node and appends an empty successor. readSampleData
 * reads at absolute positions carried in SampleInfo, parsing an encryption header and a
 * supplemental-data length prefix before the payload when the buffer asks for them. Every
 * allocator access is synchronized on the AllocatorHandle.
 */
package app.core;

import android.media.MediaCodec;
import android.os.Build;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleByteQueue {

    public final AllocatorHandle allocator;
    public final int allocationSize;

    public long readPosition;

    public final ParsableByteArray scratch;
    public AllocationNode readHead;
    public AllocationNode writeHead;
    public AllocationNode lastHead;

    public SampleByteQueue(AllocatorHandle allocator) {
        this.allocator = allocator;
        int size;
        // The allocation size is read under the handle's lock. The first node spans positions 0 to
        // allocationSize with no memory behind it yet, and all three heads start on it.
        synchronized (allocator) {
            size = ((AllocatorRegistry) allocator.registry).allocator.individualAllocationSize;
        }
        this.allocationSize = size;
        this.scratch = new ParsableByteArray(32);
        AllocationNode initialNode = new AllocationNode(0L, allocationSize);
        this.readHead = initialNode;
        this.writeHead = initialNode;
        this.lastHead = initialNode;
    }

    /**
     * Skips nodes that end at or before position j, then copies i bytes, splitting the copy at
     * node boundaries. It returns the node that holds the next unread position. For example, with
     * 100-byte nodes, j = 90 and i = 30, it copies 10 bytes from the node spanning 0 to 100 and 20
     * from the node spanning 100 to 200. The chain must cover j + i.
     */
    public static AllocationNode copyToBuffer(AllocationNode allocationNode, long j, ByteBuffer byteBuffer, int i) {
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        int remaining = i;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (allocationNode.endPosition - j));
            Allocation allocation = (Allocation) allocationNode.allocation;
            // The source index is the allocation's own offset plus j's distance from the node's
            // start position.
            byteBuffer.put(allocation.data, allocation.offset + ((int) (j - allocationNode.startPosition)), min);
            remaining -= min;
            j += min;
            if (j == allocationNode.endPosition) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Same walk as copyToBuffer, but fills bArr from index 0: i - remaining is the next
     * destination index.
     */
    public static AllocationNode copyToArray(AllocationNode allocationNode, long j, byte[] bArr, int i) {
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        int remaining = i;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (allocationNode.endPosition - j));
            Allocation allocation = (Allocation) allocationNode.allocation;
            System.arraycopy(allocation.data, allocation.offset + ((int) (j - allocationNode.startPosition)), bArr, i - remaining, min);
            remaining -= min;
            j += min;
            if (j == allocationNode.endPosition) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * The encryption header is consumed first, because it advances sampleInfo.offset and shrinks
     * size to the bytes after it.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleInfo sampleInfo, ParsableByteArray parsableByteArray) {
        if (decoderInputBuffer.isEncrypted()) {
            allocationNode = readSampleDataProtection(allocationNode, decoderInputBuffer, sampleInfo, parsableByteArray);
        }
        if (decoderInputBuffer.hasSupplementalData()) {
            parsableByteArray.reset(4);
            AllocationNode copyToArray = copyToArray(allocationNode, sampleInfo.offset, parsableByteArray.data, 4);
            int readUnsignedInt = parsableByteArray.readUnsignedInt();
            // With a 4-byte length L = 60 and 100 bytes left, offset moves 4 and size drops to 96.
            // Then 60 bytes go to data and the remaining 36 to supplementalData.
            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            decoderInputBuffer.ensureSpaceForWrite(readUnsignedInt);
            AllocationNode copyToBuffer = copyToBuffer(copyToArray, sampleInfo.offset, decoderInputBuffer.data, readUnsignedInt);
            sampleInfo.offset += readUnsignedInt;
            int i = sampleInfo.size - readUnsignedInt;
            sampleInfo.size = i;
            decoderInputBuffer.resetSupplementalData(i);
            return copyToBuffer(copyToBuffer, sampleInfo.offset, decoderInputBuffer.supplementalData, sampleInfo.size);
        }
        // Without supplemental data, all remaining bytes go to data.
        decoderInputBuffer.ensureSpaceForWrite(sampleInfo.size);
        return copyToBuffer(allocationNode, sampleInfo.offset, decoderInputBuffer.data, sampleInfo.size);
    }


    /**
     * Parses the encryption header at sampleInfo.offset. It reads one signal byte, the IV, and an
     * optional subsample table. It then copies the key, mode and block pattern from cipherInfo
     * into both cryptoInfo and its framework MediaCodec.CryptoInfo, and returns the node after the
     * header.
     */
    private static AllocationNode readSampleDataProtection(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleInfo sampleInfo, ParsableByteArray parsableByteArray) {
        AllocationNode allocationNode2;
        long j = sampleInfo.offset;
        int i2 = 1;
        parsableByteArray.reset(1);
        AllocationNode copyToArray = copyToArray(allocationNode, j, parsableByteArray.data, 1);
        long j2 = j + 1;
        byte b2 = parsableByteArray.data[0];
        // The top bit flags a subsample table, and the low seven bits give the IV length. For
        // example, signal byte 0x88 means a table follows and the IV is 8 bytes.
        boolean z = (b2 & 0x80) != 0;
        int i3 = b2 & Byte.MAX_VALUE;
        CryptoInfo cryptoInfo = decoderInputBuffer.cryptoInfo;
        byte[] bArr = cryptoInfo.iv;
        // The IV array is reused and zero-filled, so an IV shorter than the array leaves trailing
        // zeros.
        if (bArr == null) {
            cryptoInfo.iv = new byte[16];
        } else {
            Arrays.fill(bArr, (byte) 0);
        }
        AllocationNode copyToArray2 = copyToArray(copyToArray, j2, cryptoInfo.iv, i3);
        long j3 = j2 + i3;
        if (z) {
            parsableByteArray.reset(2);
            allocationNode2 = copyToArray(copyToArray2, j3, parsableByteArray.data, 2);
            j3 += 2;
            i2 = parsableByteArray.readUnsignedShort();
        } else {
            allocationNode2 = copyToArray2;
        }
        // Existing count arrays are kept when they are long enough, so they may be longer than the
        // subsample count. numSubSamples marks how many entries are valid.
        int[] iArr = cryptoInfo.numBytesOfClearData;
        if (iArr == null || iArr.length < i2) {
            iArr = new int[i2];
        }
        int[] iArr2 = iArr;
        int[] iArr3 = cryptoInfo.numBytesOfEncryptedData;
        if (iArr3 == null || iArr3.length < i2) {
            iArr3 = new int[i2];
        }
        int[] iArr4 = iArr3;
        if (z) {
            // Each subsample entry is 6 bytes: a 2-byte clear count and a 4-byte encrypted count.
            // A count of 2 therefore reads 12 bytes.
            int i4 = i2 * 6;
            parsableByteArray.reset(i4);
            allocationNode2 = copyToArray(allocationNode2, j3, parsableByteArray.data, i4);
            j3 += i4;
            parsableByteArray.setPosition(0);
            for (int i5 = 0; i5 < i2; i5++) {
                iArr2[i5] = parsableByteArray.readUnsignedShort();
                iArr4[i5] = parsableByteArray.readUnsignedInt();
            }
        } else {
            iArr2[0] = 0;
            // With no table there is one subsample with no clear bytes. Everything after the
            // header is encrypted, so a 500-byte sample with a 9-byte header gives 491.
            iArr4[0] = sampleInfo.size - ((int) (j3 - sampleInfo.offset));
        }
        CryptoData cryptoData = (CryptoData) sampleInfo.cipherInfo;
        // value unused
        String platformDescription = PlatformInfo.description;
        byte[] bArr2 = cryptoData.key;
        byte[] bArr3 = cryptoInfo.iv;
        int i6 = cryptoData.mode;
        int i7 = cryptoData.encryptedBlocks;
        int i8 = cryptoData.clearBlocks;
        cryptoInfo.numSubSamples = i2;
        cryptoInfo.numBytesOfClearData = iArr2;
        cryptoInfo.numBytesOfEncryptedData = iArr4;
        cryptoInfo.key = bArr2;
        cryptoInfo.iv = bArr3;
        cryptoInfo.mode = i6;
        cryptoInfo.encryptedBlocks = i7;
        cryptoInfo.clearBlocks = i8;
        MediaCodec.CryptoInfo cryptoInfo2 = cryptoInfo.frameworkCryptoInfo;
        cryptoInfo2.numSubSamples = i2;
        cryptoInfo2.numBytesOfClearData = iArr2;
        cryptoInfo2.numBytesOfEncryptedData = iArr4;
        cryptoInfo2.key = bArr2;
        cryptoInfo2.iv = bArr3;
        cryptoInfo2.mode = i6;
        // MediaCodec.CryptoInfo.Pattern exists only from API 24, so the encrypted and clear block
        // pattern is applied only there.
        if (Build.VERSION.SDK_INT >= 24) {
            CallbackHolder callbackHolder = cryptoInfo.patternHolder;
            callbackHolder.getClass();
            CryptoPatternSetter.setBlocks((MediaCodec.CryptoInfo.Pattern) callbackHolder.pattern, i7, i8);
            CryptoPatternSetter.setPattern((MediaCodec.CryptoInfo) callbackHolder.cryptoInfo, (MediaCodec.CryptoInfo.Pattern) callbackHolder.pattern);
        }
        // Moves the sample window past the header. With offset 1000, size 500 and a 9-byte header,
        // the window becomes offset 1009 and size 491.
        long j4 = sampleInfo.offset;
        int i9 = (int) (j3 - j4);
        sampleInfo.offset = j4 + i9;
        sampleInfo.size -= i9;
        return allocationNode2;
    }

    /**
     * Hands every allocation from this node onward to the allocator in a single releaseAll call,
     * then notifies the handle once per node until it reaches a node without an allocation. A node
     * that has no allocation returns at once. Only this first node is unlinked and cleared
     * afterwards.
     */
    public final void releaseAllocations(AllocationNode allocationNode) {
        if (allocationNode.allocation == null) {
            return;
        }
        AllocatorHandle handle = this.allocator;
        synchronized (handle) {
            ((AllocatorRegistry) handle.registry).allocator.releaseAll(allocationNode);
            AllocationNode node = allocationNode;
            while (node != null) {
                Allocation allocation = (Allocation) node.allocation;
                allocation.getClass();
                handle.notifyReleased(allocation);
                node = (AllocationNode) node.next;
                if (node == null || node.allocation == null) {
                    node = null;
                }
            }
        }
        allocationNode.allocation = null;
        allocationNode.next = null;
    }


    /**
     * Passing -1 discards nothing. Otherwise every node ending at or before j is released on its
     * own and unlinked. With 100-byte nodes and j = 250, the nodes spanning 0 to 100 and 100 to
     * 200 are freed, leaving readHead on the node spanning 200 to 300.
     */
    public final void discardTo(long j) {
        if (j != -1) {
            while (j >= this.readHead.endPosition) {
                AllocatorHandle handle = this.allocator;
                Allocation allocation = (Allocation) this.readHead.allocation;
                synchronized (handle) {
                    ((AllocatorRegistry) handle.registry).allocator.release(allocation);
                    handle.notifyReleased(allocation);
                }
                AllocationNode allocationNode = this.readHead;
                allocationNode.allocation = null;
                AllocationNode allocationNode2 = (AllocationNode) allocationNode.next;
                allocationNode.next = null;
                this.readHead = allocationNode2;
            }
            // Keeps writeHead from pointing at a node that was just released.
            if (this.writeHead.startPosition < this.readHead.startPosition) {
                this.writeHead = this.readHead;
            }
        }
    }


    /**
     * If lastHead has no memory yet, this allocates it, records it in handle.allocations under
     * handle.key, notifies any listener registered for that key, and links a new node starting at
     * lastHead's end. The result caps i at the bytes between readPosition and lastHead's end: for
     * a node spanning 200 to 300 with readPosition 250, i = 80 gives 50.
     */
    public final int getWritableLength(int i) {
        AllocationNode allocationNode = this.lastHead;
        if (allocationNode.allocation == null) {
            AllocatorHandle handle = this.allocator;
            Allocation allocate;
            synchronized (handle) {
                allocate = ((AllocatorRegistry) handle.registry).allocator.allocate();
                ((HashMap) handle.allocations).put(allocate, (AllocationOwner) handle.key);
                AllocationListener allocationListener = (AllocationListener) ((AllocatorRegistry) handle.registry).listeners.get((AllocationOwner) handle.key);
                if (allocationListener != null) {
                    allocationListener.onAllocated();
                }
            }
            AllocationNode allocationNode2 = new AllocationNode(this.lastHead.endPosition, this.allocationSize);
            allocationNode.allocation = allocate;
            allocationNode.next = allocationNode2;
        }
        return Math.min(i, (int) (this.lastHead.endPosition - this.readPosition));
    }
}
