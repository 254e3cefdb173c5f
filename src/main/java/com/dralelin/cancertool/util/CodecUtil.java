/*
 * Decodes Base64 text into bytes with Android's default flags.
 */
package com.dralelin.cancertool.util;

import android.util.Base64;

/**
 * 编解码：Base64
 */
public class CodecUtil {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
