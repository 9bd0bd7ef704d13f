// Stand-in for androidx.media2.common.UriMediaItem (media2 is on Google's Maven only, not reachable here):
// media played from a URI.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem extends MediaItem {
    private final Uri uri;

    private UriMediaItem(Uri uri, MediaMetadata metadata) {
        super(metadata);
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) {
            this.uri = uri;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public UriMediaItem build() {
            return new UriMediaItem(uri, metadata);
        }
    }
}
