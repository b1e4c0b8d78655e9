/*
 * Shows and hides one top-of-screen network-status banner over whatever activity
 * Utils.getCurActivity returns, using a lazily created process-wide singleton. A request is
 * dropped while a banner is already visible. If the activity's FragmentManager has saved its
 * state, the text and icon are parked in _pendingMsg and _pendingIcon until onResume replays them.
 * hideDialog dismisses the banner and also discards any parked message. Tapping the banner text
 * opens the system wireless settings through the shared listener.
 */
package com.telvovio.libnetwork;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libnetwork.interfaces.BaseFragmentListener;
import com.telvovio.libnetwork.ui.NetStateDialog;

public class NetDialogManager {

    /**
     * Created on the first getInstance; onDestroy sets it back to null, so the next getInstance
     * builds a new manager.
     */
    private static NetDialogManager _manage;

    public static NetDialogManager getInstance() {
        if (_manage == null) {
            _manage = new NetDialogManager();
        }
        return _manage;
    }

    /**
     * The last banner shown, kept after dismissal, so isShowing asks the dialog itself rather than
     * testing this for null.
     */
    private NetStateDialog _dialog;

    // A banner asked for while the activity in front had saved its state; onResume shows it.
    private String _pendingMsg;
    /**
     * Replayed together with _pendingMsg and only meaningful while that is non-null, since later
     * writes it on every call.
     */
    private int _pendingIcon;

    /**
     * Shared by every banner: a tap on the message opens wireless settings, and the close icon
     * needs nothing here because the dialog dismisses itself before calling back.
     */
    private BaseFragmentListener dialogListener = new BaseFragmentListener() {
        @Override
        public void onMsgClick() {
            goNetSetting();
        }

        @Override
        public void onCloseClick() {

        }
    };

    public void showDialog(String msg) {

        // One banner at a time: a second request while one is visible is dropped, not queued, and
        // leaves any parked message untouched.
        if (isShowing()){
            return;
        }

        AppCompatActivity curActivity = Utils.getCurActivity();
        if(curActivity==null){
            return;
        }
        FragmentManager supportFragmentManager = curActivity.getSupportFragmentManager();
        // A fragment commit after state save throws, so in that case later parks the text with
        // icon 0 and nothing is shown now.
        if(supportFragmentManager==null || later(supportFragmentManager, msg, 0)){
            return;
        }

        _dialog = new NetStateDialog()
                .setData(msg)
                .show(supportFragmentManager,dialogListener);

    }

    public void showDialog(String msg,int rightIcon) {

        if (isShowing()){
            return;
        }

        AppCompatActivity curActivity = Utils.getCurActivity();
        if(curActivity==null){
            return;
        }

        FragmentManager supportFragmentManager = curActivity.getSupportFragmentManager();
        if(supportFragmentManager==null || later(supportFragmentManager, msg, rightIcon)){
            return;
        }

        // 0 means no icon; setData(msg) and setData(msg, 0) both store the same arguments, so this
        // split only picks the overload.
        if (rightIcon==0){
            _dialog = new NetStateDialog()
                    .setData(msg)
                    .show(supportFragmentManager,dialogListener);
        }else {
            _dialog = new NetStateDialog()
                    .setData(msg,rightIcon)
                    .show(supportFragmentManager,dialogListener);
        }
    }

    public void hideDialog() {
        // Cleared first so that a banner parked during a saved state is not replayed by onResume
        // after the network came back.
        _pendingMsg = null;
        if (_dialog != null) {
            if (_dialog.isShowing()) {
                _dialog.dismiss();
            }
        }
    }


    /** Keeps the banner for onResume while the manager can no longer commit; else clears it. */
    private boolean later(FragmentManager manager, String msg, int rightIcon) {
        // For example, showDialog("x", 5) on a stopped activity leaves _pendingMsg "x" and
        // _pendingIcon 5 and returns true; once the manager can commit again, the same call stores
        // null and returns false.
        _pendingMsg = manager.isStateSaved() ? msg : null;
        _pendingIcon = rightIcon;
        return _pendingMsg != null;
    }

    /** Called as an activity resumes: shows the banner that waited, unless one is up again. */
    public void onResume() {
        String msg = _pendingMsg;
        // Cleared before the replay, so showDialog can park the message again if the resumed
        // manager still reports saved state, and it is not replayed twice.
        _pendingMsg = null;
        if (msg != null) {
            // Goes through the isShowing check, so nothing is added if a banner is already up.
            showDialog(msg, _pendingIcon);
        }
    }

    private boolean isShowing() {
        if (_dialog != null) {
            return _dialog.isShowing();
        }
        return false;
    }

    private void goNetSetting() {

        AppCompatActivity curActivity = Utils.getCurActivity();
        if(curActivity==null){
            return;
        }

        // Started from the current activity, so the intent needs no new-task flag.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        curActivity.startActivity(intent);
    }


    /**
     * Package-private; NetStateManager.onDestroy calls it. It drops the references without
     * dismissing the banner, then resets the singleton.
     */
    void onDestroy() {
        if (_dialog != null) {
            _dialog = null;
        }

        if (_manage!=null){
            _manage = null;
        }
    }
}
