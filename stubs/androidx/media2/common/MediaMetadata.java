// Stand-in for androidx.media2.common.MediaMetadata (media2 is on Google's Maven only, not reachable here):
// string values of a media item under their keys.
package androidx.media2.common;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Map<String, String> strings;

    private MediaMetadata(Map<String, String> strings) {
        this.strings = strings;
    }

    public static final class Builder {
        private final Map<String, String> strings = new HashMap<>();

        public Builder putString(String key, String value) {
            strings.put(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new HashMap<>(strings));
        }
    }
}
