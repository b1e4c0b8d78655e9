/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters, or
 * an empty string if MD5 or UTF-8 is unavailable.
 */
package com.telvovio.libcommon.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String getMD5(String str) {
        try {
            // 生成一个MD5加密计算摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算md5函数
            md.update(str.getBytes("UTF-8"));
            // digest() 返回16字节的md5 hash值，下面转为32位小写hex字符串
            byte[] hex = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < hex.length; i++) {
                // toHexString drops leading zeros, so a byte 0x0A gives "a" and is padded to "0a",
                // keeping two characters per byte.
                if (Integer.toHexString(hex[i] & 0xFF).length() == 1) {
                    sb.append("0").append(Integer.toHexString(hex[i] & 0xFF));
                } else {
                    sb.append(Integer.toHexString(hex[i] & 0xFF));
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

}
