/*
 * Turns a seed into the lowercase hex MD5 of its bytes, always 32 characters.
 */
package com.dralelin.community.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由种子生成密钥：MD5 的十六进制串
 */
public class KeyHelper {

    public static String digest(String seed) {
        try {
            // getBytes() uses the platform default charset, so a non-ASCII seed can hash
            // differently where that differs; a null seed throws NullPointerException.
            byte[] hash = MessageDigest.getInstance("MD5").digest(seed.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // & 0xff makes the byte unsigned (-1 becomes 255, "ff"), and %02x pads small
                // values, so 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
