/*
 * Wraps ARouter navigation with fixed transitions. In goAct, paths that contain "main_act" get a
 * scale-fade pair. Every other activity route uses the slide-right-in enter animation and the
 * empty exit animation. Variants add a bundle or a request code, or return a fragment.
 */
package com.telvovio.libcommon.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telvovio.libcommon.R;

public class ARouterUtils {

    // 页面跳转的进场、退场动画
    public static final int enter_anim = R.anim.common_slide_right_in;
    public static final int exit_anim = R.anim.common_empty;

    /**
     * This is a substring match, so a path with "main_act" anywhere in it counts; a null path
     * throws.
     */
    private static boolean toMainAct(String path){
        return path.contains("main_act");
    }

    public static void goAct(AppCompatActivity activity, String path) {
        if (toMainAct(path)) {
            ARouter.getInstance().build(path)
                    .withTransition(R.anim.common_scale_fade_in, R.anim.common_scale_fade_out)
                    .navigation(activity);
        } else {
            ARouter.getInstance().build(path)
                    .withTransition(enter_anim, exit_anim)
                    .navigation(activity);
        }
    }

    public static void goActWithBundle(AppCompatActivity activity, String path, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(enter_anim, exit_anim)
                .navigation(activity);
    }

    /**
     * The request code comes back to the calling activity's onActivityResult when the opened page
     * finishes with a result.
     */
    public static void goActForResult(String path, Activity activity, int requestCode) {
        ARouter.getInstance().build(path)
                .withTransition(enter_anim, exit_anim)
                .navigation(activity, requestCode);
    }

    public static void goActForResultWithBundle(String path, Activity activity, int requestCode, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(enter_anim, exit_anim)
                .navigation(activity, requestCode);
    }

    /**
     * Navigation without a context returns the route's target object, and the cast throws unless
     * the route is a Fragment.
     */
    public static Fragment getFragmentWithBundle(String path, Bundle bundle) {
        return (Fragment) ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }
}
