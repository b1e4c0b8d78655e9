/*
 * Builds two identifiers by joining four parts in order. Parts 1, 2 and 4 are literal strings and
 * part 3 comes from a string resource, so each result depends on the app's resources.
 */
package com.telvovio.libcommon.utils;

import android.content.Context;

import com.telvovio.libcommon.R;

public class AppKeyUtils {
    public static String getWXAppId(Context context){
        StringBuffer sb = new StringBuffer();
        sb.append(getWXIdPart1())
                .append(getWXIdPart2())
                .append(getWXIdPart3(context))
                .append(getWXIdPart4(context));
        return sb.toString();
    }

    public static String getWXIdPart1(){
        return "WX_ID_PART1";
    }

    public static String getWXIdPart2(){
        return "WX_ID_PART2";
    }

    public static String getWXIdPart3(Context context){
        return context.getResources().getString(R.string.WX_AppId);
    }

    /**
     * Takes a Context as part 3 does, but returns a literal string.
     */
    public static String getWXIdPart4(Context context){
        return "WX_ID_PART4";
    }

    /**
     * Built the same way as getWXAppId, from the key parts and the WX_AppKey resource.
     */
    public static String getWXAppKey(Context context){
        StringBuffer sb = new StringBuffer();
        sb.append(getWXKeyPart1())
                .append(getWXKeyPart2())
                .append(getWXKeyPart3(context))
                .append(getWXKeyPart4(context));

        return sb.toString();
    }

    public static String getWXKeyPart1(){
        return "WX_KEY_PART1";
    }

    public static String getWXKeyPart2(){
        return "WX_KEY_PART2";
    }

    public static String getWXKeyPart3(Context context){
        return context.getResources().getString(R.string.WX_AppKey);
    }

    public static String getWXKeyPart4(Context context){
        return "WX_KEY_PART4";
    }
}
