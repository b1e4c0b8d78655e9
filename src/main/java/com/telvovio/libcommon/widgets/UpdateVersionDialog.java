/*
 * A full-screen, non-cancelable update dialog that downloads a new APK through the system
 * DownloadManager and opens the installer once the download completes. setDatas packs the texts
 * and the download path into the fragment arguments, onCreateDialog unpacks them, and show records
 * the activity and the force flag before displaying. Confirming, or cancelling or pressing back
 * under a forced update, calls startDownLoad. That method enqueues the request, polls its progress
 * every 50 ms on a Timer thread and registers a receiver whose completion callback checks the
 * status and installs the file.
 */
package com.telvovio.libcommon.widgets;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * 描述：自动版本更新
 */

public class UpdateVersionDialog extends BaseFragmentDialog implements View.OnClickListener {
    /**
     * These are the bundle keys shared by setDatas and onCreateDialog; a value survives only if
     * both use the same constant.
     */
    final String TITLE = "TITLE";
    final String LEFT_TEXT = "LEFT_TEXT";
    final String RIGHT_TEXT = "RIGHT_TEXT";
    final String POSITION = "POSITION";
    final String CONTENT_TEXT = "CONTENT_TEXT";
    final String DOWNLOAD_URL = "DOWNLOAD_URL";
    final String VERSION_NAME = "VERSION_NAME";
    final String VERSION_CODE = "VERSION_CODE";
    private int position;
    private TextView iflytek_update_title, iflytek_update_content;
    private RelativeLayout ifltek_sure, ifltek_cancel;
    private ScrollView scr_content;
    private NumberProgressBar num_progress;
    private String title, content, downLoadUrl, versionName, versionCode;
    private String fileName;
    /**
     * The id returned by enqueue, -1 until a download starts. Both the progress timer and
     * checkStatus filter their queries by it.
     */
    private long downloadId = -1L;
    private DownloadManager mDownloadManager;
    /**
     * Kept so that onDestroy can stop the progress polling.
     */
    private Timer mTimer;
    /**
     * 是否在显示
     **/
    private boolean isShowing = false;
    /**
     * 文件是否正在下载
     **/
    private boolean isDownloading = false;
    /**
     * 是否强制更新
     **/
    private boolean _forseUpdate;

    /**
     * True from enqueue until checkStatus sees success or failure. While it is set, startDownLoad
     * returns at once, so repeated clicks and back presses queue only one download.
     */
    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * @param title
     * @param content
     * @param downloadUrl
     * @描述 请求跳转到版本更新界面的数据
     */
    public UpdateVersionDialog setDatas(final String title, final String content,
                                                      final String versionname, final String versioncode,
                                                      final String downloadUrl) {

        // Position defaults to 1.
        return setDatas(title, content, versionname, versioncode, downloadUrl, 1);
    }

    /**
     * @param title
     * @param content
     * @param downloadUrl
     * @param position
     * @描述 请求跳转到版本更新界面的数据
     */
    public UpdateVersionDialog setDatas(final String title, final String content,
                                                      final String versionname, final String versioncode,
                                                      final String downloadUrl, final int position) {

        //设置参数
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT_TEXT, content);
        args.putString(DOWNLOAD_URL, downloadUrl);
        args.putString(VERSION_NAME, versionname);
        args.putString(VERSION_CODE, versioncode);
        // Stored as fragment arguments instead of fields, so onCreateDialog reads them back and
        // they survive fragment recreation.
        args.putInt(POSITION, position);
        //设置参数到Fragment
        setArguments(args);

        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        //创建Dialog
        Dialog mDialog = new Dialog(mContext, R.style.base_dialog);

        //属性
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        // The dialog is non-cancelable, so back presses reach only this listener, which decides
        // between dismissing and starting a forced download.
        mDialog.setOnKeyListener(onKey);
        mDialog.setContentView(R.layout.autoupdate_dialog_layout);

        Bundle args = getArguments();
        // Without arguments the text fields stay null and position stays 0, so init shows empty
        // text.
        if (args != null) {

            title = args.getString(TITLE);
            content = args.getString(CONTENT_TEXT);
            downLoadUrl = args.getString(DOWNLOAD_URL);
            versionName = args.getString(VERSION_NAME);
            versionCode = args.getString(VERSION_CODE);
            position = args.getInt(POSITION);
        }

        // Runs after setContentView and after the fields are read, because init finds views in the
        // content and sets title and content on them.
        init(mDialog);

        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //手动导入布局参数，宽高撑满屏幕
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // MATCH_PARENT in both directions makes the dialog window cover the screen; this is done
        // in onStart, when getDialog() already has its window.
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
    }

    /**
     * @描述 初始化界面信息
     */
    private void init(Dialog mDialog) {

        iflytek_update_title = (TextView) mDialog.findViewById(R.id.iflytek_update_title);
        iflytek_update_title.setText(title);

        iflytek_update_content = (TextView) mDialog.findViewById(R.id.iflytek_update_content);
        iflytek_update_content.setText(content);

        ifltek_sure = (RelativeLayout) mDialog.findViewById(R.id.ifltek_sure);
        ifltek_sure.setOnClickListener(this);

        ifltek_cancel = (RelativeLayout) mDialog.findViewById(R.id.ifltek_cancel);

        num_progress = (NumberProgressBar) mDialog.findViewById(R.id.num_progress);

        scr_content = (ScrollView) mDialog.findViewById(R.id.scr_content);

        ifltek_cancel.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //界面销毁时停止更新进度的定时器
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Makes the window background transparent so only the layout's own drawing shows, then returns
     * what the base class creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //移除背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Confirming swaps the prompt for the progress bar and keeps the dialog open so the bar
        // can show the download.
        if (id == R.id.ifltek_sure) {
            startDownLoad();
            ifltek_cancel.setVisibility(View.GONE);
            scr_content.setVisibility(View.GONE);
            ifltek_sure.setVisibility(View.GONE);
            num_progress.setVisibility(View.VISIBLE);
            isShowing = false;
        } else if (id == R.id.ifltek_cancel) {
            // Under a forced update, cancel still starts the download. In every case the dialog is
            // then dismissed, and a started download continues in DownloadManager with no visible
            // progress bar.
            if (_forseUpdate) {
                ifltek_cancel.setVisibility(View.GONE);
                scr_content.setVisibility(View.GONE);
                ifltek_sure.setVisibility(View.GONE);
                num_progress.setVisibility(View.VISIBLE);
                startDownLoad();
            }

            dismiss();
            isShowing = false;
        }
    }

    /**
     * @描述 显示对话框
     */
    public void show(AppCompatActivity  activity, FragmentManager manager, boolean forceUpdate) {
        // The activity is kept for switchToClose, which uses it to open the home screen; it must
        // be set before a forced back press.
        this._activity = activity;
        _forseUpdate = forceUpdate;

        // With a null manager nothing is shown, and neither the callback nor isShowing changes.
        if (manager != null) {
            if (mOnCallback != null) {
                mOnCallback.onShowing();
            }

            super.show(manager, this.getClass().getSimpleName());
            isShowing = true;
        }

    }

    /**
     * @描述 是否正在显示
     */
    public boolean isShowing() {
        return isShowing;
    }

    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back always dismisses the dialog and is consumed. Under a forced update it first
            // starts the download and sends the user to the home screen. Other keys return false
            // so the dialog handles them as usual.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (_forseUpdate) {
                    startDownLoad();
                    switchToClose();
                }
                dismiss();
                return true;
            }
            return false;
        }
    };


    private AppCompatActivity _activity;

    /**
     * @描述 切到后台
     */
    public void switchToClose() {
        ToastUtils.showShortToast("新版本已在后台下载,您可在任务栏查看下载进度");
        // An ACTION_MAIN intent with the HOME category moves the user to the launcher while the
        // download keeps running.
        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.addCategory(Intent.CATEGORY_HOME);

        _activity.startActivity(intent);
    }


    /**
     * @描述 开始下载
     */
    private void startDownLoad() {
        //正在下载时不再重复下载
        if (isDownloading) {
            return;
        }
        // The package checked is this app's own, taken from Utils.getContext(). Any of the three
        // disabled states shows the alert instead of downloading.
        String appPackageName = Utils.getContext().getPackageName();

        int state = mContext.getPackageManager().getApplicationEnabledSetting(appPackageName);
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {

            //系统下载管理器被禁用，提示用户手动打开
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("系统下载管理器被禁止，需手动打开")
                    .setPositiveButton("确定", (di, i) -> {
                        di.dismiss();

                        try {
                            // Opens this app's details page; if no activity handles that, it falls
                            // back to the general list of applications.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + appPackageName));
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            mContext.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    })
                    .create()
                    .show();


        } else {
            //后台下载处理
            fileName = downLoadUrl;
            // The download path string also serves as the file name under Downloads. apkExists
            // first deletes any file left there with that name, so this log line appears only when
            // a deletion succeeded.
            if (apkExists())
                Timber.e("apk文件 " + fileName + " 已存在,已删除！");

            // Cleared only in checkStatus, on success or on failure.
            isDownloading = true;

            //地址
            String url = Api.getImageUrl() + downLoadUrl;

            //下载并安装新版本
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(url));
            // No roaming, a notification during and after the download, and the file saved in the
            // public Downloads directory under fileName with the APK MIME type.
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(mContext.getResources().getString(R.string.app_name));
            request.setDescription(fileName + " 正在下载中...");
            request.setVisibleInDownloadsUi(true);
            // 默认保存到/download/目录下
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    fileName);

            request.setMimeType("application/vnd.android.package-archive");
            // 获取DownloadManager
            mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // 将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，
            // 通过该id可以取消任务，重启任务、获取下载的文件等等
            downloadId = mDownloadManager.enqueue(request);
            // 启动定时器，定时（每50毫秒）更新进度
            final Timer myTimer = mTimer = new Timer();
            // Polls at once and then every 50 ms on the Timer thread, and posts UI changes through
            // HttpUtils.runOnUiThread. The local myTimer lets the task cancel its own timer.
            myTimer.schedule(new TimerTask() {
                @SuppressLint("NewApi")
                @Override
                public void run() {
                    // 初始化数据管理器
                    DownloadManager.Query query = new DownloadManager.Query();
                    //根据下载请求的id设置过滤
                    query.setFilterById(downloadId);
                    // 获取数据管理器
                    Cursor cursor = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
                    // 移动到第一行；下载已被移除（无此行）或下载失败时停止定时器
                    if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                            == DownloadManager.STATUS_FAILED) {
                        // A missing row (the download was removed) or a failed status stops
                        // polling and leaves the bar at its last value.
                        cursor.close();
                        myTimer.cancel();
                        return;
                    }
                    // 已经下载的文件大小
                    long downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // 文件大小
                    long fileSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // 关闭游标
                    cursor.close();

                    // Integer division truncates: 512000 of 1024000 bytes gives 51200000 / 1024000
                    // = 50, and 1023999 of 1024000 gives 99. So 100 appears only when the
                    // downloaded size reaches the total.
                    int downloadProgress = (int) (downloaded * 100 / fileSize);
                    if (downloadProgress == 100) {
                        // At 100 polling stops and the dialog is dismissed; installing is left to
                        // the completion broadcast handled by checkStatus.
                        myTimer.cancel();
                        HttpUtils.runOnUiThread(() -> {
                            dismiss();
                            num_progress.setProgress(downloadProgress);
                            Log.d("下载进度调", downloadProgress + "");
                        });
                    } else {
                        HttpUtils.runOnUiThread(() -> {
                            num_progress.setProgress(downloadProgress);
                            Log.d("下载进度条", downloadProgress + "");
                        });

                    }

                }
            }, 0, 50);
            //注册广播接收者，监听下载状态
            mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }


    }

    /**
     * Returns true only when a file existed at the Downloads path for fileName and was deleted. It
     * returns false if the file is absent, if the delete fails or on any exception.
     */
    public boolean apkExists() {
        try {
            File mFile = new File(Environment.getExternalStorageDirectory() + "/" +
                    Environment.DIRECTORY_DOWNLOADS, fileName);

            if (!mFile.exists())
                return false;

            return mFile.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 广播监听下载的各个状态
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This broadcast comes for any DownloadManager completion; checkStatus still queries
            // only this dialog's downloadId.
            Timber.e("接收到下载广播");

            checkStatus(intent);
        }
    };

    /**
     * 检查下载状态
     */
    private void checkStatus(Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        // Uses mDownloadManager, which startDownLoad assigns before it registers this receiver.
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
            switch (status) {
                //下载失败
                case DownloadManager.STATUS_FAILED:
                    isDownloading = false;
                    String reson = getReson(reason);
                    // On failure the reason code becomes a toast, and downloadId takes the
                    // broadcast's id, or -1 if there is none.
                    downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                    Toast.makeText(mContext, reson, Toast.LENGTH_SHORT).show();
                    break;
                //下载暂停
                case DownloadManager.STATUS_PAUSED:
                    break;
                //下载完成
                case DownloadManager.STATUS_SUCCESSFUL:
                    isDownloading = false;
                    // isDownloading is cleared before installing so that a later click can start a
                    // new download.
                    downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                    //安装APP
                    installApk();
                    break;
                //等待下载中状态
                case DownloadManager.STATUS_PENDING:
                    break;
                //下载中状态
                case DownloadManager.STATUS_RUNNING:
                    break;

            }
        }
        c.close();
    }

    /**
     * 下载到本地后执行安装
     */

    private void installApk() {

        Intent i = new Intent(Intent.ACTION_VIEW);

        // The same Downloads path that apkExists builds for fileName.
        File mFile = new File(Environment.getExternalStorageDirectory() + "/" +
                Environment.DIRECTORY_DOWNLOADS, fileName);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0以上是不能直接通过uri访问的
            Uri apkUri = FileProvider.getUriForFile(Utils.getContext(), getFileProviderName(Utils.getContext()), mFile);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Timber.e("要安装的apk路径为==" + apkUri.getPath());
            //设置安装的Activity
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {
            // Older versions accept the plain file URI.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.fromFile(mFile),
                    "application/vnd.android.package-archive");
        }

        Utils.getContext().startActivity(i);
    }

    /**
     * 下载失败时候的错误代码
     *
     * @param errorCode
     * @return 错误原因描述
     */
    public static String getReson(int errorCode) {
        String reson = "下载失败";
        // Codes not listed here, like the unhandled-HTTP and unknown cases, keep the generic
        // failure message.
        switch (errorCode) {
            case DownloadManager.ERROR_CANNOT_RESUME:
                reson = "未知原因,不能够继续";
                break;
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                reson = "找不到存储设备";
                break;
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                reson = "文件已存在";
                break;
            case DownloadManager.ERROR_FILE_ERROR:
                reson = "文件错误";
                break;
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                reson = "文件传输错误";
                break;
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                reson = "存储空间不足";
                break;
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                reson = "重定向异常";
                break;
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                reson = "下载失败";
                break;
            case DownloadManager.ERROR_UNKNOWN:
                reson = "下载失败";
                break;
        }
        return reson;
    }

    /**
     * 通过context获取FileProvider
     *
     * @param context 上下文
     * @return FileProvider的authority
     */
    public static String getFileProviderName(Context context) {
        // The authority is the package name plus ".fileprovider". installApk depends on this
        // matching a FileProvider declared in the manifest, because getUriForFile throws
        // otherwise.
        return context.getPackageName() + ".fileprovider";
    }
}
