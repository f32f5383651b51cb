/*
 * Stand-in for the stark base library's FileUtil (not served here): a new, unused file path in a
 * folder of the app's storage, which it creates.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    private static int sCounter;

    public static synchronized String generateFilePath(String folder, String suffix) {
        File dir = new File(Utils.getApp().getFilesDir(), folder);
        dir.mkdirs();
        File file;
        do {
            file = new File(dir, System.currentTimeMillis() + "_" + (sCounter++) + suffix);
        } while (file.exists());
        return file.getPath();
    }
}
