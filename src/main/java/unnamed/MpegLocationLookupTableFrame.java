/*
 * Holds the fields of an ID3 MLLT frame: three reference spacings and two arrays of deviations.
 * The frame can be built directly or restored from a Parcel. writeToParcel writes the fields in
 * the same order the Parcel constructor reads them. equals and hashCode compare the arrays by
 * content, so two frames read from equal data are equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * MPEG location lookup table frame.
 *
 * @see <a href="http://id3.org/id3v2.4.0-frames">ID3v2.4 frames</a>
 */
public final class MpegLocationLookupTableFrame extends Id3Frame {

  /**
   * Restores frames through the Parcel constructor, so it depends on the read order matching
   * writeToParcel.
   */
  public static final Parcelable.Creator<MpegLocationLookupTableFrame> CREATOR =
      new Parcelable.Creator<MpegLocationLookupTableFrame>() {

        @Override
        public MpegLocationLookupTableFrame createFromParcel(Parcel in) {
          return new MpegLocationLookupTableFrame(in);
        }

        @Override
        public MpegLocationLookupTableFrame[] newArray(int size) {
          return new MpegLocationLookupTableFrame[size];
        }
      };

  public final int mpegFramesBetweenReference;
  public final int bytesBetweenReference;
  public final int millisecondsBetweenReference;
  /**
   * The constructor stores the passed arrays themselves, so later changes to a caller's array show
   * through this frame.
   */
  public final int[] bytesDeviations;
  public final int[] millisecondsDeviations;

  public MpegLocationLookupTableFrame(
      int mpegFramesBetweenReference,
      int bytesBetweenReference,
      int millisecondsBetweenReference,
      int[] bytesDeviations,
      int[] millisecondsDeviations) {
    // MLLT is the frame id passed to the Id3Frame base.
    super("MLLT");
    this.mpegFramesBetweenReference = mpegFramesBetweenReference;
    this.bytesBetweenReference = bytesBetweenReference;
    this.millisecondsBetweenReference = millisecondsBetweenReference;
    this.bytesDeviations = bytesDeviations;
    this.millisecondsDeviations = millisecondsDeviations;
  }

  /**
   * Reads three ints and then two int arrays, the exact order in which writeToParcel writes them;
   * changing either side alone breaks restoring.
   */
  public MpegLocationLookupTableFrame(Parcel in) {
    super("MLLT");
    mpegFramesBetweenReference = in.readInt();
    bytesBetweenReference = in.readInt();
    millisecondsBetweenReference = in.readInt();
    int[] bytesDeviationsArray = in.createIntArray();
    // createIntArray can return null, and this call asserts the arrays are present before they are
    // stored.
    NullGuard.castNonNull(bytesDeviationsArray);
    bytesDeviations = bytesDeviationsArray;
    int[] millisecondsDeviationsArray = in.createIntArray();
    NullGuard.castNonNull(millisecondsDeviationsArray);
    millisecondsDeviations = millisecondsDeviationsArray;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MpegLocationLookupTableFrame other = (MpegLocationLookupTableFrame) obj;
    // Arrays.equals compares element by element, so distinct arrays with the same contents count
    // as equal.
    return mpegFramesBetweenReference == other.mpegFramesBetweenReference
        && bytesBetweenReference == other.bytesBetweenReference
        && millisecondsBetweenReference == other.millisecondsBetweenReference
        && Arrays.equals(bytesDeviations, other.bytesDeviations)
        && Arrays.equals(millisecondsDeviations, other.millisecondsDeviations);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + mpegFramesBetweenReference;
    result = 31 * result + bytesBetweenReference;
    result = 31 * result + millisecondsBetweenReference;
    // Arrays.hashCode is content based, which keeps hashCode consistent with the array comparison
    // in equals.
    result = 31 * result + Arrays.hashCode(bytesDeviations);
    result = 31 * result + Arrays.hashCode(millisecondsDeviations);
    return result;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must stay in step with the Parcel constructor's reads.
    dest.writeInt(mpegFramesBetweenReference);
    dest.writeInt(bytesBetweenReference);
    dest.writeInt(millisecondsBetweenReference);
    dest.writeIntArray(bytesDeviations);
    dest.writeIntArray(millisecondsDeviations);
  }

  @Override
  public int describeContents() {
    // Zero signals that the parcel carries no special objects such as file descriptors.
    return 0;
  }
}
