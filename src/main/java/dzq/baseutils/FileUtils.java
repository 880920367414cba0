/*
 * Clears a directory's contents recursively and lists its direct entries. Both treat a missing or
 * unreadable directory as empty.
 */
package dzq.baseutils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    public static boolean deleteAllInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                // The &= keeps the loop going after a failure, so every entry is tried. The result
                // is false if any top-level delete fails.
                ok &= delete(file);
            }
        }
        return ok;
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Child results are ignored; a child left behind makes the parent's delete fail,
                // and that failure is what gets reported.
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * 列出目录下的文件（不递归）；目录不存在时返回空列表
     */
    public static List<File> listFilesInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // Copying into an ArrayList gives callers a list they can change in size, unlike the
        // fixed-size Arrays.asList view.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
