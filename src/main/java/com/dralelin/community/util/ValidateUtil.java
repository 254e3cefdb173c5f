/*
 * Checks form fields with regular expressions. Each method throws NullPointerException on null
 * input, since matches is called on it.
 */
package com.dralelin.community.util;

/**
 * 预约信息的格式校验
 */
public class ValidateUtil {

    /** 年龄：1 到 150 的整数 */
    public static boolean isValidAge(String age) {
        // The 1–3 digit check runs first so parseInt cannot fail or overflow; "000" passes it but
        // parses to 0 and is rejected, and "151" is too large.
        if (!age.matches("\\d{1,3}")) {
            return false;
        }
        int value = Integer.parseInt(age);
        return value > 0 && value <= 150;
    }

    /** 手机号：1 开头的 11 位数字 */
    public static boolean isValidPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** 身份证号：15 位数字，或 17 位数字加一位数字或 X */
    public static boolean isValidIdCard(String idCard) {
        // matches must cover the whole string, so the alternation needs no anchors.
        return idCard.matches("\\d{15}|\\d{17}[\\dXx]");
    }
}
