package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

/**
 * Parses one kind of segment payload and creates the tracks it writes to the extractor output.
 */
public interface SegmentParser {

  void reset();

  /** Generates unique track IDs based on an initial ID and a step. */
  final class IdGenerator {

    public final String prefix;
    public final int start;
    public final int step;

    public String id;
    public int counter;

    /**
     * @param firstId The first ID to use for generated IDs.
     * @param step A step between the ID of a track and the ID of a subsequent track.
     */
    public IdGenerator(int firstId, int step) {
      this(Integer.MIN_VALUE, firstId, step);
    }

    /**
     * @param programId The ID used as prefix of the generated IDs, or {@link Integer#MIN_VALUE} for
     *     no prefix.
     * @param firstId The first ID to use for generated IDs.
     * @param step A step between the ID of a track and the ID of a subsequent track.
     */
    public IdGenerator(int programId, int firstId, int step) {
      // Integer.MIN_VALUE means no prefix. For example, programId 3 with counter 5 gives the ID
      // "3/5".
      this.prefix = programId != Integer.MIN_VALUE ? (programId + "/") : "";
      this.start = firstId;
      this.step = step;
      // Integer.MIN_VALUE marks that no ID has been generated yet, so getId and getCounter throw
      // until generateNewId runs.
      counter = Integer.MIN_VALUE;
    }

    /** Generates a new ID, using it as the base for subsequently generated IDs. */
    public void generateNewId() {
      int programId = this.counter;
      // The first call yields start and later calls add step. For example, start 1 and step 2 give
      // 1, 3, 5.
      counter = (programId == Integer.MIN_VALUE) ? start : (counter + step);
      id = prefix + counter;
    }

    /** Returns the current generated ID as a string. */
    public String getId() {
      checkIdGenerated();
      return id;
    }

    /** Returns the current generated ID as an integer. */
    public int getCounter() {
      checkIdGenerated();
      return counter;
    }

    /**
     * Throws while counter still holds the Integer.MIN_VALUE sentinel.
     */
    public final void checkIdGenerated() {
      if (counter == Integer.MIN_VALUE) {
        throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
      }
    }
  }

  final class SchemeData {

    public final String schemeType;

    public final byte[] data;

    public SchemeData(String schemeType, int id, byte[] data) {
      this.schemeType = schemeType;
      this.data = data;
    }

  }

  final class PayloadInfo {

    public final int id;
    @Nullable
    public final String name;
    public final List<SchemeData> entries;
    public final byte[] payload;

    public PayloadInfo(
            int id,
            @Nullable String name,
            @Nullable List<SchemeData> entries,
            byte[] payload) {
      this.id = id;
      this.name = name;
      // A null list becomes an empty list. Otherwise this is a read-only view, so later changes to
      // the caller's list still show through.
      this.entries =
              entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
      this.payload = payload;
    }

  }

  interface PayloadReaderFactory {

    /** Returns the {@link SegmentParser} instances of this factory, keyed by ID. */
    SparseArray<SegmentParser> getPayloadReaders();

    /**
     * Returns a {@link SegmentParser} for the given {@link PayloadInfo}.
     *
     * @param id ID for the {@link SegmentParser}.
     * @param payloadInfo Info about the payload for which a {@link SegmentParser} is required.
     */
    SegmentParser createPayloadReader(int id, PayloadInfo payloadInfo);
  }

  /**
   * Consumes the provided segment data.
   *
   * @param data The segment data to consume.
   * @throws ParserException If the data could not be consumed.
   */
  void consumeData(ExtractorInput data, int inputLength) throws ParserException;

  /**
   * Creates the tracks this reader outputs.
   *
   * @param trackIdGenerator A generator for track IDs.
   */
  void createTracks(
          ExtractorOutput output, TrackFormat psiPayload, IdGenerator trackIdGenerator);


}
