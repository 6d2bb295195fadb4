/*
 * Adapts a generic buffer-based decoder to subtitles: input buffers carry raw bytes, the decode
 * override hands their backing array to the subclass's byte-array decode, and the resulting
 * Subtitle is stored in a pooled output buffer together with the input's timestamp and subsample
 * offset.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

/**
 * Base class for {@link SubtitleDecoder} implementations.
 */
public abstract class BaseSubtitleDecoder extends
    SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> implements
    SubtitleDecoder {

  public final String decoderName;

  /**
   * @param name The name of the decoder.
   */
  public BaseSubtitleDecoder(String name) {
    // Pools two input and two output buffers; input buffers start at 1024 bytes through the call
    // below.
    super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
    decoderName = name;
    setInitialInputBufferSize(1024);
  }

  /** Hands an output buffer back to the decoder for reuse. */
  public final void releaseSubtitleOutputBuffer(SubtitleOutputBuffer outputBuffer) {
    super.releaseOutputBuffer(outputBuffer);
  }

  @Override public void setPositionUs(long positionUs) {}

  @Override public final SubtitleInputBuffer createInputBuffer() {
    return new SubtitleInputBuffer();
  }

  @Override public final SubtitleOutputBuffer createOutputBuffer() {
    return new ReleasablePoolEntry(this);
  }

  @Override public final SubtitleDecoderException createUnexpectedDecodeException(
      Throwable error) {
    return new SubtitleDecoderException("Unexpected decode error", error);
  }

  @Nullable @Override
  public final SubtitleDecoderException decode(SubtitleInputBuffer inputBuffer,
      SubtitleOutputBuffer outputBuffer, boolean reset) {
    try {
      ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
      // Passes the whole backing array with limit as the size, so the subclass sees the bytes from
      // index 0 up to limit.
      Subtitle subtitle = decode(inputData.array(), inputData.limit(), reset);
      outputBuffer.setContent(inputBuffer.timeUs, subtitle, inputBuffer.subsampleOffsetUs);
      // Clear the decode-only flag.
      outputBuffer.clearFlag(Integer.MIN_VALUE);
      // Null reports success; a decode failure is returned rather than thrown, for the base class
      // to handle.
      return null;
    } catch (SubtitleDecoderException e) {
      return e;
    }
  }

  public abstract Subtitle decode(byte[] data, int size, boolean reset)
      throws SubtitleDecoderException;
}
