/*
 * Keeps up to five recent logins as a JSON list in preferences and shows them in a drop-down popup
 * under an anchor view. One shared instance holds the list: initData loads it, saveData moves or
 * inserts the latest login at the front, and save writes the whole list back, which
 * HistoryAdapter's delete also calls. showPop builds the popup around a RecyclerView over that
 * list, reports row taps and dismissals through the listener, and clears its references when the
 * activity is destroyed. initData must run before showPop, which only logs and returns while the
 * list is empty.
 */
package com.elrofen.module_launcher.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.util.ScreenUtils;

import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.PasswordCipher;
import com.telvovio.libcommon.utils.PreferenceUtil;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.elrofen.module_launcher.R;
import com.elrofen.module_launcher.mvp.model.entity.HistoryEntity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * description： 历史登录对话框
 */
public class HistoryDialog {
    /**
     * Preferences key that save writes and initData reads the serialized history under.
     */
    private static String HISTORY_KEY = "login_history";
    private static HistoryDialog _pop;
    private List<HistoryEntity> _historyList = new ArrayList<>();
    private HistoryAdapter _historyAdapter;
    private PopupWindow popupWindow;
    private HistoryListener _listener;


    private HistoryDialog() {

    }
    /**
     * description： 监听
     */
    public interface HistoryListener {
        /**
         * 点击内容
         */
        void onItemClick(HistoryEntity historyEntity);
        void cancel();
    }

    public void setListener(HistoryListener listener) {
        this._listener = listener;
    }

    /**
     * Created on the first call and returned on every later one, so the list, popup and listener
     * are shared by all callers.
     */
    public static HistoryDialog getInstance() {
        if (_pop == null) {
            _pop = new HistoryDialog();
        }
        return _pop;
    }

    /**
     * Clearing first makes repeated calls replace the list rather than append; a null or empty
     * result from getListJson leaves it empty.
     */
    public void initData() {
        _historyList.clear();
        String json = PreferenceUtil.getInstance().getString(HISTORY_KEY, "");
        List<HistoryEntity> listJson = getListJson(json, HistoryEntity.class);
        if (listJson == null || listJson.size() < 1) {
            return;
        }
        _historyList.addAll(listJson);
    }
    /*-------------------------数据处理 start---------------------------*/
    /**
     * description： 解析数据
     */
    public  List<HistoryEntity> getListJson(String json, Class<?> clazz) {
        List<HistoryEntity> list = new ArrayList<>();
        JsonArray array = new Gson().fromJson(json, JsonArray.class);
        if (array == null || array.size() < 1) {
            return null;
        }
        for (int i = 0; i < array.size(); i++) {
            list.add(new Gson().fromJson(array.get(i), (Type) clazz));
        }
        return list;
    }

    /**
     * description： 保存数据
     */
    public void saveData(String userName, String pwd, String loginTime) {
        int index = -1;
        for (int i = 0; i < _historyList.size(); i++) {
            HistoryEntity history = _historyList.get(i);
            if (history.getUserName().equals(userName)) {
                index = i;
                break;
            }
        }
        HistoryEntity historyEntity = new HistoryEntity();
        historyEntity.setUserName(userName);
        // The password is stored as the output of PasswordCipher.encrypt, not as the given plain
        // text.
        historyEntity.setPwd(PasswordCipher.encrypt(pwd));
        historyEntity.setLoginTime(loginTime);
        // 不存在
        if (index == -1) {
            // 判断是否超出最大缓存数目
            if (_historyList.size() >= 5) {
                // 删除最后一个
                _historyList.remove(_historyList.size() - 1);
            }
            // 添加到第一个
            _historyList.add(0, historyEntity);
        }
        // 存在 先移除 后添加到第一个
        else {
            // 移除
            _historyList.remove(index);
            // 插入第一个位置
            _historyList.add(0, historyEntity);
        }
        save();
    }

    /**
     * description： 存储到本地
     */
    public void save() {
        Gson gson = new Gson();
        // The whole list is serialized on each call, so the stored value follows every insert,
        // move and delete.
        String json = gson.toJson(_historyList);
        // 数据为空 停止后续操作
        if (TextUtils.isEmpty(json)) {
            return;
        }
        PreferenceUtil.getInstance().put(HISTORY_KEY, json);
    }
    /*-------------------------数据处理 end---------------------------*/

    /**
     * 展示 popwindow
     */
    public void showPop(AppCompatActivity act, View anchor) {
        // 是否存在数据
        if (isEmpty()) {
            Timber.e("请先初始化显示数据");
            return;
        }
        // 已经展示 关闭后返回
        if (isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // 20 dp plus 42 dp per entry, in pixels; three entries give 20 + 3 × 42 = 146 dp. Width
        // below is the screen width less 45 dp on each side.
        int height = DensityUtil.dp2px(20) + _historyList.size()  * DensityUtil.dp2px(42);
        View contentView = LayoutInflater.from(act).inflate(R.layout.pop_login_history, null);
        // 创建一个PopupWindow
        popupWindow = new PopupWindow();
        // 设置PopupWindow获取焦点
        // 如果EditText需要PopupWindow获取焦点, 那么就设置PopupWindow能够获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        //通知系统去计算该contentView的大小
        popupWindow.getContentView().measure(
                View.MeasureSpec.AT_MOST, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(ScreenUtils.widthPixels(act) - DensityUtil.dp2px(45) * 2);
        popupWindow.setHeight(height);
        // Every dismissal, by outside touch, row tap, toggle or dismiss(), reports cancel to
        // whichever listener is set at that moment.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {
                if (_listener != null) {
                    _listener.cancel();
                }
            }

        });
        popupWindow.setOutsideTouchable(true);
        // PopupWindow被输入法遮挡
        // SOFT_INPUT_ADJUST_RESIZE 防止被输入法遮挡
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.showAsDropDown(anchor);
        // 处理先关数据
        holdPopupWindowView(act, popupWindow);
        // 页面销毁时释放引用
        final PopupWindow shownPop = popupWindow;
        final HistoryListener shownListener = _listener;
        act.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                source.getLifecycle().removeObserver(this);
                if (_listener == shownListener) {
                    _listener = null;
                }
                if (popupWindow == shownPop) {
                    popupWindow = null;
                    _historyAdapter = null;
                }
                // The captured popup is dismissed even if a newer one replaced the field; since a
                // matching listener was cleared just before, this dismissal does not reach its
                // cancel.
                shownPop.dismiss();
            }
        });
    }

    private boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * description： 隐藏
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * description： 处理popupwindow
     */
    private void holdPopupWindowView(AppCompatActivity act, PopupWindow pop) {
        // 展示数据
        RecyclerView rv = (RecyclerView) pop.getContentView().findViewById(R.id.recycle_list);
        rv.setLayoutManager(new LinearLayoutManager(act, RecyclerView.VERTICAL, false));
        rv.setHasFixedSize(true);
        // 适配器
        _historyAdapter = new HistoryAdapter(_historyList);
        rv.setAdapter(_historyAdapter);
        // 添加监听
        _historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap passes the entry to the listener and then closes the popup, which also
                // fires cancel through the dismiss listener; with no listener set the popup stays
                // open.
                HistoryEntity historyEntity = (HistoryEntity) adapter.getItem(position);
                if (historyEntity == null) {
                    return;
                }
                if (_listener != null) {
                    _listener.onItemClick(historyEntity);
                    // 关闭
                    dismiss();
                }
            }
        });
    }

    private boolean isEmpty() {
        return _historyList == null || _historyList.size() < 1;
    }
}
