/*
 * Decrypts a text-encoded AES ciphertext with a key cut from the start of a string, and returns
 * the plaintext, or an empty string on a caught failure. decryptString builds the key and passes
 * the bytes CodecUtil.decode returns to aesEcbDecrypt, which runs AES in ECB mode with PKCS5
 * padding.
 */
package com.dralelin.community.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import com.dralelin.cancertool.util.CodecUtil;

/**
 * AES 解密工具类
 */
public class AesUtil {

    /**
     * AES/ECB 解密，密钥取 seedSource 的前 keysize/8 个字符
     *
     * @param seedSource 密钥来源
     * @param decryStr 待解密内容
     * @param keysize 密钥位数
     * @return 解密结果，失败时为空字符串
     */
    public static String decryptString(String seedSource, String decryStr, int keysize) {
        String content;
        byte[] decryResult = new byte[0];
        try {
            // keysize 128 takes the first 16 characters. A shorter seedSource throws
            // StringIndexOutOfBoundsException, which is not caught here. Non-ASCII characters give
            // more UTF-8 bytes than characters, which can surface as InvalidKeyException.
            decryResult = aesEcbDecrypt(seedSource.substring(0, keysize / 8).getBytes("utf-8"), CodecUtil.decode(decryStr));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        // Every caught exception leaves decryResult as the empty array, so failures return an
        // empty string. The bytes are turned into text with the platform default charset.
        content = new String(decryResult);
        return content;
    }

    private static byte[] aesEcbDecrypt(byte[] seed, byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        SecretKeySpec key = new SecretKeySpec(seed, "AES");

        Cipher cipher;
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        return cipher.doFinal(data);
    }
}
