/*
 * Turns a Uri into a readable file path. A file Uri returns its own path, and a content Uri first
 * tries the media DATA column. Otherwise the content is copied into a timestamped cache file and
 * that file's path is returned. A null Uri, or any failure during the copy, gives an empty string.
 */
package com.dravevel.civilization.travel.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uri 转本地文件路径；无法直接取得路径的内容复制到缓存目录
 */
public class FileUtil {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Query errors are swallowed so the copy fallback still runs, and try-with-resources
        // closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // A null stream writes nothing, yet the path of the empty file is still returned.
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
