/*
 * Checks the backend for a newer app version and offers it in an update dialog. checkVersion, or
 * checkVersionDelay one second later, stores the activity and the tip flag, then either requests
 * external storage permission or runs checkUpdate. onRequestPermissionsResult, when given the
 * grant results, resumes checkUpdate once all are granted. checkUpdate sends the type and current
 * version name, treats an empty or "0" rpdata as up to date and otherwise uses rpdata as the
 * download link. Dialog and toast work is posted to a main-looper handler.
 */
package com.elrofen.module_main.app;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.telvovio.libcommon.utils.PermissionUtil;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.UpdateVersionDialog;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.VersionEntity;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import timber.log.Timber;

/**
 *  description： 版本更新帮助类
 */
public class VersionCheckHelper {
    private AppCompatActivity _act;
    /**
     * Lazily created shared instance; _act and isNeedTips live here, so each check overwrites the
     * activity and tip flag of the previous call.
     */
    public static VersionCheckHelper _helper;
    private UpdateVersionDialog _dialog;
    private Handler _handler = new Handler(Looper.getMainLooper());
    /**
     * When false the "already latest" toast is suppressed so a background check stays silent; the
     * update dialog shows either way.
     */
    private boolean isNeedTips = false;
    public static VersionCheckHelper getInstance() {
        if (_helper == null) {
            _helper = new VersionCheckHelper();
        }
        return _helper;
    }

    /**
     *  description： 是否正在下载app中
     */
    public boolean isDownLoading() {
        // True only while a dialog exists and reports downloading; both check entry points return
        // early then.
        return _dialog != null && _dialog.isDownloading();
    }

    public void switchToClose() {
        // Needs a dialog from an earlier showNewVersionTips, since _dialog stays null until then.
        _dialog.switchToClose();
    }

    public void checkVersion(AppCompatActivity act, boolean isTitps) {
        // 如果正在下载 不允许操作
        if (isDownLoading()) {
            return;
        }
        _act = act;
        this.isNeedTips = isTitps;
        // 是否存在权限
        if (!PermissionUtil.checkExternalStoragePermission(_act)) {
            PermissionUtil.requestExternalStoragePermission(_act);
            return;
        }
        checkUpdate();
    }

    public void checkVersionDelay(AppCompatActivity act, boolean isTitps) {
        // 如果正在下载 不允许操作
        if (isDownLoading()) {
            return;
        }
        _act = act;
        this.isNeedTips = isTitps;
        // The task reads _act when it runs one second later, so a newer call in between changes
        // which activity is checked and used.
        _handler.postDelayed(() -> {
            // 是否存在权限
            if (!PermissionUtil.checkExternalStoragePermission(_act)) {
                PermissionUtil.requestExternalStoragePermission(_act);
                return;
            }
            checkUpdate();
        }, 1000);
    }
    /**
     *  description：  升级请求
     */
    private void checkUpdate() {
        String url = Api.APP_DOMAIN +
                "BZCloud/v1/api/sys/lg/checkAppVersion?sessionToken=" + ConstantV2.getToken();
        HttpParams httpParams = new HttpParams();
        // type and version are sent as request parameters; version is the current version name
        // from SystemUtils.
        httpParams.put("type", "1");
        //当前版本号
        httpParams.put("version", SystemUtils.getVerName());
        OkGoUtils.getInstance().doHttpGet(url, httpParams, (success, response) -> {
            //请求失败
            if(!success) {
                Timber.e("请求版本更新接口失败 success: false");
                return;
            }
            //处理数据
            try {
                VersionEntity versionEntity = new Gson().fromJson(response, VersionEntity.class);
                //无数据或版本号为0
                if (versionEntity == null || versionEntity.getRpdata().equals("") ||
                        versionEntity.getRpdata().equals("0")) {
                    //已经是最新版本
                    showMsg("已经是最新版本啦");
                } else {
                    //有最新版本弹出升级界面
                    showNewVersionTips(versionEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("请求版本更新接口异常 detail:" + e.getMessage());
            }
        });
    }

    /**
     * 权限授予回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Timber.e("onRequestPermissionsResult");
        switch (requestCode){
            // Only request code 4 is handled; any other code is ignored.
            case 4:
                //判断是否全部授权
                if (grantResults.length <= 0) {
                    Timber.e("授权结果空 直接退出");
                    return;
                } else {
                    boolean b = true;
                    // One denied permission is enough to stop; nothing is retried here, so the
                    // next checkVersion call asks again.
                    for (int grantResult : grantResults) { // 判断是否所有的权限都已经授予了
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            b = false;
                            break;
                        }
                    }
                    if(!b){
                        Timber.e("用户未同意 再次申请");
                        return;
                    } else {
                        Timber.e("全部权限拥有后开始下一步任务");
                        this.checkUpdate();
                    }
                }
        }
    }

    // 展示新版提示框
    private void showNewVersionTips(VersionEntity versionEntity) {
        _handler.post(() -> {
            // 存在对话框 且对话框展示了 直接返回
            if (_dialog != null && _dialog.isShowing()) {
                return;
            }
            _dialog = new UpdateVersionDialog();
            String downLink = versionEntity.getRpdata();
            //显示版本更新弹窗
            _dialog.setDatas("发现新版本", "检测到新版本, 是否立即升级？",
                    _act.getResources().getString(R.string.app_name),
                    "", downLink);
            boolean _isForced;
            // Forced only when forceupdate is exactly "1"; null, empty or any other value gives an
            // optional update.
            _isForced = !TextUtils.isEmpty(versionEntity.getForceupdate()) &&
                    versionEntity.getForceupdate().equals("1");
            _dialog.show(_act, _act.getSupportFragmentManager(), _isForced);
        });
    }

    private void showMsg(String content) {
        // The flag is checked before posting, so with tips off nothing is queued on the handler.
        if (!isNeedTips) {
            return;
        }
        _handler.post(() -> {
            ToastUtils.showShortToast(content);
        });
    }
}
