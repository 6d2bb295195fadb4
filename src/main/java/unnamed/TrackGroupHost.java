/*
 * A releasable source that exposes its track groups.
 */
package unnamed;

public interface TrackGroupHost extends Releasable{

    TrackGroupList getTrackGroups();
}
