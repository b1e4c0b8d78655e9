/*
 * Static device and app helpers built on the Context from Utils: app version name, screen sizes, a
 * cached status bar height with a dp fallback, numeric version comparison, and switching to the
 * home screen or back to this app's task.
 */
package com.telvovio.libcommon.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.List;

public class SystemUtils {

	public static String getVerName() {
		// Stays "" when the package manager cannot find this package.
		String verName = "";
		try {
			verName = Utils.getContext().getPackageManager().getPackageInfo(Utils.getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verName;
	}

	public static int getScreenWidth() {
		return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
	}

	private static int screenHeight;

	/**
	 * Recomputed on every call, because the static field only keeps the last result. On API 17+
	 * getRealMetrics reports the full display height including system bars; older APIs use
	 * getMetrics, and any exception falls back to Display.getHeight.
	 */
	public static int getScreenHeight() {
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				display.getRealMetrics(dm);
			} else {
				display.getMetrics(dm);
			}
			screenHeight = dm.heightPixels;
		} catch (Exception e) {
			screenHeight = display.getHeight();
		}


		return screenHeight;
	}

	public static WindowManager getWindowManager() {
		if (Utils.getContext() == null)
			return null;
		return ((WindowManager) Utils.getContext().getSystemService(Context.WINDOW_SERVICE));
	}

	// 缓存的状态栏高度
	private static int statusBarHeight;

	/**
	 * 通过反射获取状态栏高度
	 */
	public static int getStatusBarHeightByReflect(Context context) {
		// A cached 0 means "not yet known", so a failed lookup is tried again on the next call.
		if (statusBarHeight > 0) {
			return statusBarHeight;
		}
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
			statusBarHeight = 0;
		}
		return statusBarHeight;
	}

	public static int getStatusBarHeight(Context context) {
		int temp = getStatusBarHeightByReflect(context);
		// Falls back to 30dp whenever the reflective lookup yields 0.
		return temp == 0 ? DensityUtil.dp2px(30) : temp;
	}

	/**
	 * Splits on '.' or '_' and compares the parts as numbers. "1.10" vs "1.9" gives diff 1 at the
	 * second part, so it returns 1. Extra trailing parts count only when non-zero, so "1.2.0" vs
	 * "1.2" returns 0. A non-numeric part makes Long.parseLong throw NumberFormatException to the
	 * caller.
	 */
	public static int compareVersion(String version1, String version2) {
		if (version1.equals(version2)) {
			return 0;
		}
		String[] version1Array = version1.split("[._]");
		String[] version2Array = version2.split("[._]");
		int index = 0;
		// 获取最小长度值
		int minLen = Math.min(version1Array.length, version2Array.length);
		long diff = 0;

		// 循环判断每位的大小
		while (index < minLen
				&& (diff = Long.parseLong(version1Array[index])
				- Long.parseLong(version2Array[index])) == 0) {
			index++;
		}
		if (diff == 0) {
			// 如果位数不一致，比较多余位数
			for (int i = index; i < version1Array.length; i++) {
				if (Long.parseLong(version1Array[i]) > 0) {
					return 1;
				}
			}

			for (int i = index; i < version2Array.length; i++) {
				if (Long.parseLong(version2Array[i]) > 0) {
					return -1;
				}
			}
			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}
	}

	/**
	 * 这个方法主要是返回到系统桌面
	 */
	public static void switchToBackGround(Context con) {
		if (con == null) {
			return;
		}
		// Starting the HOME category activity shows the launcher and leaves this app's task in the
		// background.
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		con.startActivity(home);
	}


	/**
	 * 这个方法主要是返回到当前app
	 */
	public static void switchToForgroundForPackage(Context con) {
		if (con == null) {
			return;
		}
		ActivityManager activityManager = (ActivityManager)con.getSystemService(Context.ACTIVITY_SERVICE);
		// Checks up to 100 running tasks and brings to the front the first one whose top activity
		// belongs to this package; if none matches, nothing happens.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
		for(ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos){
			if(runningTaskInfo.topActivity.getPackageName().equals(con.getPackageName())){
				activityManager.moveTaskToFront(runningTaskInfo.id,0);
				return;
			}
		}
	}
}
