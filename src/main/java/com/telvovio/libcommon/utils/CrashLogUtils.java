/*
 * Appends crash reports to ErrorLog.log in an error-log folder under the package's AppLog
 * directory on external storage. saveLog creates the folder when it is absent. It then writes a
 * timestamp line, the exception message and one line per stack frame. An IOException while writing
 * is logged and that report is dropped.
 */
package com.telvovio.libcommon.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

/**
 * <p>
 * 描述：错误日志保存至本地工具类<br/>
 */

public class CrashLogUtils {
    private static String getPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + Utils.getContext().getPackageName() + File.separator + "AppLog";
    }

    /**
     * 将日志文件保存至本地
     *
     * @param t 线程
     * @param e 错误
     */
    public static void saveLog(Thread t, Throwable e) {
        // 保存日志文件
        String path = getPath() + File.separator + "错误日志Log";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            Timber.e("开始写入");
            // The true flag opens the file in append mode, so each crash adds to earlier reports
            // instead of overwriting them.
            FileWriter fw = new FileWriter(path + File.separator + "ErrorLog.log", true);
            fw.write(DataUtils.getCurTimeFull() + "错误原因：\n");
            StackTraceElement[] stackTraace = e.getStackTrace();
            // Only this throwable's own message and frames are written. Its causes are not
            // followed.
            fw.write(e.getMessage() + "\n\n");
            for (int i = 0; i < stackTraace.length; i++) {
                fw.write("file:" + stackTraace[i].getFileName() + " class:" + stackTraace[i].getClassName() + " method:"
                        + stackTraace[i].getMethodName() + " line:" + stackTraace[i].getLineNumber() + "\n");
            }
            fw.write("\n\n");
            fw.close();
            Timber.e("错误日志保存成功！！！");
        } catch (IOException ex) {
            Log.e("crash handler", "load file failed..." + ex.getMessage());
        }
    }
}
