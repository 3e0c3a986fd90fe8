package com.evratix.common.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * Files on the device.
 */
public class FileUtils {

    /** Whether a file is at this path. */
    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
