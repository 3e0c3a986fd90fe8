package com.evratix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Files on the device.
 */
public class FileUtils {

    /** Whether a file is at this path. */
    public static boolean isFileExists(String path) {
        // A folder at the path gives false.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /** The app's cache folder: on external storage when asked and there is one, else internal. */
    public static File getCacheFile(Context context, boolean external) {
        File dir = external ? context.getExternalCacheDir() : null;
        // The external cache is null when that storage is unavailable, so internal is used
        // instead.
        return dir != null ? dir : context.getCacheDir();
    }

    /** Deletes the file, or the folder with all it holds; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // This is null for a plain file or a folder that cannot be listed.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, since a folder that still holds files cannot be deleted. A
                // child that stays makes this folder's delete return false.
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /** The size of the files and folders together, with its unit: "0B", "2.0KB", "1.5MB" or "1.2GB". */
    public static String getDirSizeUnit(List<File> files) {
        // A file listed twice, or inside a listed folder too, is counted each time.
        long size = 0;
        for (File file : files) {
            size += getSize(file);
        }
        // Under 1 KB the size is shown in bytes with no decimals.
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        // This divides down to the largest unit that keeps the value under 1024, stopping at GB.
        // E.g. 1536 bytes is "1.5KB", and 5 TB stays "5120.0GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    private static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // Folders are summed from their contents, down through every level.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
