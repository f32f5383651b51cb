package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File operations on paths: names, sizes, listing, copy, rename and delete.
 */
public class FileOps {
    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static File getFile(String path) {
        return getFileByPath(path);
    }

    public static String getFileName(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /**
     * The text after the last dot of the file name, or "" when it has none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Example: "a.tar.gz" gives "gz", ".hidden" gives "hidden", and "README" gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The size in bytes, or -1 when the file does not exist.
     */
    public static long getFileSize(String path) {
        File file = getFileByPath(path);
        // For a folder this is File.length of the folder itself, not the total of its contents.
        return file == null || !file.exists() ? -1 : file.length();
    }

    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(File dir) {
        // True when the folder already exists or was made; false when a file of that name is in
        // the way or dir is null.
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    /**
     * The files and folders directly in the folder, by name; empty when it does not exist.
     */
    public static List<File> listFilesInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null for a missing path or a plain file, which both give an empty
        // list.
        if (files == null) {
            return new ArrayList<>();
        }
        // File sorts by path, case-sensitively on Android, so "B.mp4" comes before "a.mp4".
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    public static boolean copy(String srcPath, String destPath) {
        File dest = new File(destPath);
        // Makes the target's missing parent folders first; an existing target file is overwritten.
        createOrExistsDir(dest.getParentFile());
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Gives the file or folder a new name in the same folder.
     */
    public static boolean rename(String path, String newName) {
        File file = new File(path);
        File dest = new File(file.getParentFile(), newName);
        // Never overwrites: an existing name makes this return false without touching either file.
        return !dest.exists() && file.renameTo(dest);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        // listFiles is null for a plain file, so only folders recurse.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Child results are ignored; a child left behind makes the folder's own delete
                // fail, so false is returned.
                delete(child);
            }
        }
        return file.delete();
    }
}
