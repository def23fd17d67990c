/*
 * Turns an APK file into a content URI through the FileProvider authority and opens the system
 * package installer on it.
 */
package com.welnevia.motorcycle.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 通过 FileProvider 调起系统安装界面
 */
public class ApkInstaller {
    private static final String AUTHORITY = "com.welnevia.motorcycle.onems.fileprovider";

    public static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
