/*
 * Stand-in for the stark base library's MediaUtil (not served here): a media file's duration and
 * frame size, read through MediaMetadataRetriever.
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {
    public static long getDuration(String path) {
        return parse(extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION));
    }

    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataInfo info = new MediaMetadataInfo();
        info.width = (int) parse(extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        info.height = (int) parse(extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        return info;
    }

    private static String extract(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class MediaMetadataInfo {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
