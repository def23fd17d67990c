/*
 * Resolves and empties directories in the app's own storage, using the application instance as the
 * context.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;

import com.welnevia.motorcycle.base.AppApplication;

import java.io.File;

/**
 * 应用自己的文件目录
 */
public class FileUtils {

    /**
     * 应用外部文件目录（没有时用内部目录）下的子目录，不存在时创建
     */
    public static String getAppDirPath(String subDir) {
        Context context = AppApplication.getInstance();
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so this falls
        // back to the internal files directory.
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, subDir);
        // The result of mkdirs is ignored, and the path is returned even if creation failed.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 删除目录里的全部文件和子目录，目录本身保留
     */
    public static void clearDirectoryPath(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subdirectories are emptied first because File.delete fails on a non-empty
                // directory.
                clearDirectoryPath(file.getAbsolutePath());
            }
            file.delete();
        }
    }
}
