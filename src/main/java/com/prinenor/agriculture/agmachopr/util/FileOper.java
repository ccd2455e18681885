/*
 * Appends lines of text to a file and reads a whole file into a byte array. writeTxtToFile first
 * calls makeFilePath, which makes the directory through makeRootDirectory and creates the empty
 * file; it then appends through a RandomAccessFile. The write helpers log exceptions instead of
 * throwing them, while readFileByBytes passes I/O errors to its caller.
 */
package com.prinenor.agriculture.agmachopr.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileOper {

    private static final String TAG = "FileOper";

    /**
     * 将文本追加写入文件
     */
    public static void writeTxtToFile(String result, String path, String name) {
        Log.i(TAG, "writeTxtToFile: ");
        makeFilePath(path, name);
        // Path and name are joined by plain concatenation, so path must end with a separator, as
        // in "logs/" + "a.txt".
        String strFilePath = path + name;
        // 每次写入时，都换行写
        String strContent = result + "\r\n";
        try {
            File file = new File(strFilePath);

            if (!file.exists()) {
                // mkdirs builds every missing parent, unlike the single-level mkdir in
                // makeRootDirectory.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" writes content through to storage on each write, and seeking to the
            // current length makes the write an append. The text is encoded with the platform
            // default charset.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try {
                raf.seek(file.length());
                raf.write(strContent.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            Log.i(TAG, "writeTxtToFile Exception: " + e.toString());
        }
    }

    /**
     * 生成文件
     */
    public static File makeFilePath(String filePath, String fileName) {
        makeRootDirectory(filePath);
        File file = null;
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "makeFilePath Exception: " + e.toString());
        }
        // Returns the File even when creation failed; it is null only if building it threw.
        return file;
    }

    /**
     * 生成文件夹
     */
    public static void makeRootDirectory(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last level. If a parent is missing it returns false,
                // which is only logged.
                boolean mkdir = file.mkdir();
                Log.i(TAG, "makeRootDirectory: " + mkdir);
            }
        } catch (Exception e) {
            Log.i(TAG, "makeRootDirector Exception: " + e.toString());
        }
    }

    public static byte[] readFileByBytes(File file) throws IOException {
        if (!file.exists()) {
            // A missing file is reported by throwing, with its path as the message, rather than by
            // returning an empty array.
            throw new FileNotFoundException(file.getPath());
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;

            try {
                in = new BufferedInputStream(new FileInputStream(file));
                short bufSize = 1024;
                byte[] buffer = new byte[bufSize];

                int len1;
                // Copies 1024-byte chunks until read returns -1 at end of file.
                while (-1 != (len1 = in.read(buffer, 0, bufSize))) {
                    bos.write(buffer, 0, len1);
                }

                byte[] result = bos.toByteArray();
                return result;
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                bos.close();
            }
        }
    }



}
