/*
 * Stand-in for the device's media index (MediaStore), which the host does not have: a content
 * provider, registered under the "media" authority by the start command and the tests, that lists
 * the video files of the folder named by the system property mediastore.dir and deletes them.
 */
package media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public class VideoStoreProvider extends ContentProvider {
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi"};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File[] videos(Uri uri) {
        String dir = System.getProperty("mediastore.dir");
        if (dir == null || !uri.getPathSegments().contains("video")) {
            return new File[0];
        }
        File[] files = new File(dir).listFiles(file -> {
            String name = file.getName().toLowerCase(Locale.ROOT);
            return file.isFile() && Arrays.stream(VIDEO_TYPES).anyMatch(name::endsWith);
        });
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    /**
     * MediaStore keeps stored row ids, but this stub derives the id from the file name's hash with
     * the sign bit cleared, and delete recomputes that hash to match files.
     */
    private static long id(File file) {
        return file.getName().hashCode() & 0x7fffffffL;
    }

    /**
     * Unlike MediaStore, this query ignores selection, its arguments and sortOrder, so every video
     * of the folder comes back in name order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : videos(uri)) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = id(file); break;
                    case MediaStore.MediaColumns.DATA: row[i] = file.getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = file.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = Long.parseLong(uri.getLastPathSegment());
        for (File file : videos(uri)) {
            if (id(file) == id) {
                return file.delete() ? 1 : 0;
            }
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "video/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("the media index stand-in only lists and deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
