/*
 * Saves a bitmap as a quality-60 JPEG named head_portrait.jpg in the app's external files
 * subfolder idCard_img, then broadcasts a media scan for that file. The fixed name means each save
 * replaces the previous one.
 */
package com.example.idreader.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * 保存bitmap到本地
     *
     * @param mBitmap 要保存的图片
     * @return 保存目录的路径，失败时为空字符串
     */
    public static String saveImg(Bitmap mBitmap, Context context) {
        File filePic;
        File f = context.getExternalFilesDir("idCard_img");
        Log.d("imgPath",f.getPath());
        if (!f.exists()) {
            f.mkdir();
        }
        filePic = new File(f, "head_portrait" + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(filePic)) {
            boolean compress = mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();

            Uri.fromFile(filePic);
            if (compress) {
                // The scan broadcast is given the saved file.
                notifySystemToScan(filePic.getPath(), context);
                // Returns the folder path, not the file path; a failed compress or an IOException
                // gives an empty string and no scan.
                return f.getPath();
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 通知系统扫描
     *
     * @param filepath 文件路径
     */
    public static void notifySystemToScan(String filepath, Context context) {
        // Builds a file Uri from the path and sends it as ACTION_MEDIA_SCANNER_SCAN_FILE so the
        // media store picks up the file.
        Intent mediascanintent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filepath);
        Uri uri = Uri.fromFile(file);
        mediascanintent.setData(uri);
        context.sendBroadcast(mediascanintent);
    }

}
