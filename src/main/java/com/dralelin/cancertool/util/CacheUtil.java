/*
 * Saves a Serializable object to a private file in the app's internal storage with Java
 * serialization, and reads it back. Both paths catch I/O errors, print them, and close the stream
 * through close. readObject turns a missing file or any failure into null, so callers cannot tell
 * an absent cache from an unreadable one.
 */
package com.dralelin.cancertool.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 把对象序列化保存到应用私有文件，或读回
 */
public class CacheUtil {

    public static void saveObject(Context context, String file, Serializable object) {
        ObjectOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any earlier file of the same name.
            out = new ObjectOutputStream(context.openFileOutput(file, Context.MODE_PRIVATE));
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /** 文件不存在或读取失败时返回 null */
    public static Object readObject(Context context, String file) {
        File data = context.getFileStreamPath(file);
        if (!data.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(data));
            return in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Accepts null, so the finally blocks can call it when the stream was never opened.
     */
    private static void close(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
