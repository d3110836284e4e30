package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageHeader {
    public short headerType;
    public long granulePosition;
    public short segmentCount;
    public int headerSize;
    public int payloadSize;
  
    public final ParsableBytes buffer = new ParsableBytes(255);
    public final int[] segmentSizes = new int[255];

    public OggPageHeader() {
    }

    /**
     * Only peeks, so the read position never moves. Fields are cleared first so no value from an
     * earlier page survives a failed read. With quiet set, a short or bad header returns false
     * instead of throwing.
     */
    public final boolean readHeader(ExtractorInput input, boolean quiet) throws IOException {
      headerType = 0;
      granulePosition = 0;
      segmentCount = 0;
      headerSize = 0;
      payloadSize = 0;
      buffer.reset(27);
  
      boolean hasHeader;
      try {
        hasHeader = input.peekFully(buffer.data, 0, 27, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
        hasHeader = false;
      }
      // 1332176723 is the "OggS" capture pattern
      if (!hasHeader || buffer.readUnsignedInt() != 1332176723L) {
        return false;
      }
  
      int revision = buffer.readUnsignedByte();
      if (revision != 0) {
        if (!quiet) {
          throw ParserException.createForMalformedContainer("unsupported bit stream revision");
        }
  
        return false;
      }
  
      headerType = (short) buffer.readUnsignedByte();
      granulePosition = buffer.readLittleEndianLong();
      
      // Skips serial number, page sequence number and checksum.
      buffer.skipInt();
      buffer.skipInt();
      buffer.skipInt();
  
      segmentCount = (short) buffer.readUnsignedByte();
      // The fixed part is 27 bytes plus one lacing byte per segment: 3 segments give 30.
      headerSize = 27 + segmentCount;
  
      // Capacity 255 matches the largest count an unsigned byte allows.
      buffer.reset(segmentCount);
      try {
        hasHeader = input.peekFully(buffer.data, 0, segmentCount, quiet);
      } catch (EOFException e) {
        if (!quiet) {
          throw e;
        }
        hasHeader = false;
      }
      if (!hasHeader) {
        return false;
      }
  
      for (int i = 0; i < segmentCount; i++) {
        segmentSizes[i] = buffer.readUnsignedByte();
        // Segments of 255, 255 and 10 give a payload of 520.
        payloadSize += segmentSizes[i];
      }
  
      return true;
    }

    /**
     * Requires an empty peek window. A limit of -1 means no bound. When no capture pattern is
     * found, input is skipped up to the limit or the end, and false is returned.
     */
    public final boolean skipToPage(ExtractorInput input, long limit) throws IOException {
      Assertions.checkArgument(input.getPosition() == input.getPeekPosition());

      buffer.reset(4);

      while (limit == -1 || (input.getPosition() + 4) < limit) {
        boolean isOggSync = false;
        try {
          isOggSync = input.peekFully(buffer.data, 0, 4, true);
        } catch (EOFException e) {
          // We are at the end.
        }

        if (!isOggSync) {
          break;
        }

        buffer.setPosition(0);
        if (buffer.readUnsignedInt() == 1332176723L) {
          input.resetPeekPosition();
          return true;
        }

        input.advancePeekPosition(1);
      }

      while ((limit == -1 || input.getPosition() < limit) && (input.skip(1) != -1)) {
        // Do nothing.
      }

      return false;
    }
  }
