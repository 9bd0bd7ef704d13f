// Stand-in for androidx.media2.common.MediaItem (media2 is on Google's Maven only, not reachable here): a piece
// of media with its metadata.
package androidx.media2.common;

public class MediaItem {
    private final MediaMetadata metadata;

    protected MediaItem(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
