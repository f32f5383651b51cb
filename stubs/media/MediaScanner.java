/*
 * Stand-in for the picture-select library's media scanner (not served here): the device's images
 * (kind 1) or videos (kind 2) as listed by the media index.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaScanner {
    public static List<SelectMediaEntity> getMediaList(Context context, int kind) {
        Uri table = kind == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(table, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(table, cursor.getLong(0));
                list.add(new SelectMediaEntity(cursor.getString(1), uri.toString()));
            }
        }
        return list;
    }
}
