/*
 * Holds the fields of an ID3 chapter frame (title, byte offsets, times and nested sub-frames) and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor must keep one
 * field order: the title, two ints, two longs, the sub-frame count, then each sub-frame as a
 * Parcelable. The CREATOR hands each parcel to that constructor. equals compares every field,
 * including the sub-frames element by element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** ID3 CHAP frame. */
public final class ChapterFrame extends Id3Frame {

  public static final String ID = "CHAP";

  /**
   * Rebuilds frames from parcels written by writeToParcel; newArray only allocates a typed array
   * of null slots.
   */
  public static final Parcelable.Creator<ChapterFrame> CREATOR =
      new Parcelable.Creator<ChapterFrame>() {

        @Override
        public ChapterFrame createFromParcel(Parcel in) {
          return new ChapterFrame(in);
        }

        @Override
        public ChapterFrame[] newArray(int size) {
          return new ChapterFrame[size];
        }
      };

  public final String title;
  public final int startOffset;
  public final int endOffset;
  public final long startTime;
  public final long endTime;
  public final Id3Frame[] subFrames;

  public ChapterFrame(
      String title,
      int startOffset,
      int endOffset,
      long startTime,
      long endTime,
      Id3Frame[] subFrames) {
    super(ID);
    this.title = title;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.startTime = startTime;
    this.endTime = endTime;
    this.subFrames = subFrames;
  }

  public ChapterFrame(Parcel in) {
    super(ID);
    title = Assertions2.castNonNull(in.readString());
    startOffset = in.readInt();
    endOffset = in.readInt();
    startTime = in.readLong();
    endTime = in.readLong();
    int subFrameCount = in.readInt();
    // The count written before the sub-frames sizes the array, so a count of 0 yields an empty
    // array rather than null.
    subFrames = new Id3Frame[subFrameCount];
    for (int i = 0; i < subFrameCount; i++) {
      // Each entry is read with the Id3Frame class loader, so the frame subclass recorded in the
      // parcel can be loaded.
      subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ChapterFrame other = (ChapterFrame) obj;
    return startOffset == other.startOffset
        && endOffset == other.endOffset
        && startTime == other.startTime
        && endTime == other.endTime
        && Assertions2.areEqual(title, other.title)
        && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    // Leaves subFrames out of the hash: frames that are equal under equals still hash alike, and
    // frames that differ only in sub-frames collide. The long times are cast to int, which keeps
    // only their low 32 bits.
    int result = 17;
    result = 31 * result + startOffset;
    result = 31 * result + endOffset;
    result = 31 * result + (int) startTime;
    result = 31 * result + (int) endTime;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeInt(startOffset);
    dest.writeInt(endOffset);
    dest.writeLong(startTime);
    dest.writeLong(endTime);
    dest.writeInt(subFrames.length);
    for (Id3Frame subFrame : subFrames) {
      dest.writeParcelable(subFrame, 0);
    }
  }
}
