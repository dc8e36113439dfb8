/*
 * Copies one file from the assets' baidu folder into the app's internal files directory and
 * returns its absolute destination path. The whole asset is loaded into memory before anything is
 * written.
 */
package com.cynetor.libs.baidu;

import android.content.Context;

import dc.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetCopier {
    /**
     * assets目录下拷贝到FilesDir
     * @param context
     * @return 拷贝后的绝对路径
     */
    public static String copyAssetToFilesDir(Context context, String filename){
        InputStream inputStream = null;
        FileOutputStream fos = null;
        String abPathStr = null;
        try {
            inputStream = context.getAssets().open("baidu/" + filename);
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            abPathStr = context.getFilesDir().getAbsolutePath();
            File of = new File(abPathStr + "/" + filename);
            // Any earlier copy is deleted and recreated, so each call overwrites the file.
            if (of.exists()) {
                of.delete();
            }
            of.createNewFile();
            fos = new FileOutputStream(of);
            fos.write(buffer);
        } catch (IOException e) {
            Logger.log("Copy custom style file failed", e);
        } finally {
            try {
                if(inputStream != null)
                    inputStream.close();
                if(fos != null)
                    fos.close();
            } catch (IOException e) {
                Logger.log(new Object[]{"Close stream failed", e});
                return null;
            }
        }
        // For example, filename "style.json" yields "<filesDir>/style.json".
        return abPathStr + "/" + filename;
    }
}
