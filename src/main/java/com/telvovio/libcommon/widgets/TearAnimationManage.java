/*
 * Cuts a stored full-screen image into top and bottom halves and animates them apart: the top half
 * slides up and the bottom half slides down by the root view's height over one second. A lazily
 * created single instance caches the two halves, so the file is decoded and cut only while a half
 * is still missing. startAnima puts the halves into two ImageViews and waits for the root's next
 * global layout, so the root's height is known before the animation starts.
 */
package com.telvovio.libcommon.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

/**
 * 描述：闪屏页的面 动画
 */

public class TearAnimationManage {

    //实例
    private static TearAnimationManage _manager;

    //总 状态栏高度 中间值
    private static int _statusH, _screenH, _midH;

    //页面张png图片的地址和名称
    private static String _picPath = "",
            _picName = "main.png";

    //存储上下两张切图
    private Bitmap bitmapTop, bitmapBottom;

    private String _lastClassName = "";

    /**
     * @描述 获取实例
     */
    public static TearAnimationManage getInstance() {
        if (_manager == null)
            _manager = new TearAnimationManage();
        return _manager;
    }

    /**
     * @描述 切图
     */
    private void cuttingPic() {

        String dir = _picPath + _picName;

        // If the file is missing, the halves stay null; startAnima then sets empty images but
        // still runs the animation.
        if (!new File(dir).exists())
            return;

        Bitmap sourceBitmap = BitmapFactory.decodeFile(dir);// 就是这个图片

        _screenH = sourceBitmap.getHeight();
        // With an odd height the extra row goes to the bottom half: a 1921 px image gives a
        // 960-row top and a 961-row bottom.
        _midH = _screenH / 2;

        bitmapTop = Bitmap.createBitmap(
                sourceBitmap, 0, 0, sourceBitmap.getWidth(), _midH);

        bitmapBottom = Bitmap.createBitmap(
                sourceBitmap, 0, _midH, sourceBitmap.getWidth(), _screenH - _midH);

    }

    /**
     * @描述 启动动画
     */
    public void startAnima(final ImageView imgTop,
                           final ImageView imgBot, final FrameLayout rootView) {

        // The halves are cut only once per instance and reused by later calls.
        if (bitmapTop == null || bitmapBottom == null) {
            cuttingPic();
        }

        imgTop.setImageBitmap(bitmapTop);
        imgBot.setImageBitmap(bitmapBottom);

        //注册ViewTree监听，当视图树的布局、视图的焦点或者视图的可见性发生改变时会回调该接口
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // removeOnGlobalLayoutListener, called at the end, needs API 16. Removing the
                    // listener after the first callback stops later layout passes from restarting
                    // the animation.
                    @TargetApi(16)
                    @Override
                    public void onGlobalLayout() {
                        //组合动画
                        AnimatorSet animSet = new AnimatorSet();
                        // The root's laid-out height, not the image's height, sets the travel, so
                        // each half moves one full root height away from its starting place.
                        _screenH = rootView.getHeight();
                        ObjectAnimator animHT =
                                ObjectAnimator.ofFloat(imgTop, "translationY", 0, -_screenH);

                        ObjectAnimator animHB =
                                ObjectAnimator.ofFloat(imgBot, "translationY", 0, _screenH);

                        //设置组合动画
                        animSet.play(animHT).with(animHB);

                        animSet.setDuration(1000);
                        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        animSet.start();

                        //取消监听，只监听一次
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    }
                });
    }
}
