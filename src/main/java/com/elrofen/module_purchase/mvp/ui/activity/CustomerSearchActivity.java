/*
 * Searches customers by a typed key and returns the picked one to the caller. The
 * AutoCompleteTextView shows search history from getHistroyAutoData(1001) in a dropdown. Pressing
 * enter or the search key, or tapping a history entry, turns the text into an upper-cased key, and
 * searchData sends it as the condition of a CustomerDocParam to getCustomerList. The reply arrives
 * in getCustomerListSuc, which fills CustomerAdapter or shows the empty layout, while showLoading
 * and hideLoading toggle a GIF overlay. A tapped row goes back under "model" with result code 3,
 * and CODE_PURCHASE_ADDR_CHANGE events rerun the last search or drop the row at _curPosi.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.KeyboardUtils;
import com.telvovio.libcommon.widgets.dialogs.popwin.GifView;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCustomerSearchComponent;
import com.elrofen.module_purchase.mvp.contract.CustomerSearchContract;
import com.elrofen.module_purchase.mvp.presenter.CustomerSearchPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.AutoCompleteAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.CustomerAdapter;

import java.util.ArrayList;

@Route(path = "/customer/search")
public class CustomerSearchActivity extends BaseActivity<CustomerSearchPresenter> implements View.OnClickListener, CustomerSearchContract.View {

    private CustomerAdapter _adapter;
    private LinearLayoutManager _manager;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;

    private TextView _tvCancel;
    private AutoCompleteTextView _autoSearch;
    private AutoCompleteAdapter _autoAdapter;
    private ImageView _del;
    private TextView _bg;
    private RelativeLayout _rlLoading;
    private GifView _loadGifv;
    private LinearLayout _llEmpty;


    /**
     * Last searched key, already trimmed and upper-cased. searchData reuses it when an event
     * triggers a rerun.
     */
    private String _curKey;
    /**
     * Row position from setClickPosi, with -1 meaning none. Event "3" removes that row, and an
     * edit rerun scrolls to it.
     */
    private int _curPosi = -1;

    /**
     * True after event "2", so that the next result scrolls back to _curPosi.
     */
    private boolean isEdit = false;
    private boolean _loadFinish = false;


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

        // CODE_PURCHASE_ADDR_CHANGE with "1" or "2" reruns the last search, and "2" also marks it
        // as an edit. "3" removes the row at _curPosi, and other codes and values do nothing.
        switch (event.getCode()) {
            case EventBusCode.CODE_PURCHASE_ADDR_CHANGE:
                String type = (String) event.getData();

                //1：添加, 2: 修改
                switch (type){

                    case "1":
                        isEdit = false;
                        searchData();
                        break;

                    case "2":
                        isEdit = true;
                        searchData();
                        break;

                    case "3":
                        if(_curPosi != -1){
                            _adapter.remove(_curPosi);
                            _adapter.notifyItemRemoved(_curPosi);
                        }
                        break;
                }

                break;
        }

    }

    public void setClickPosi(int position){
        _curPosi = position;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected void initSetPre() {
        super.initSetPre();
        // This enter animation pairs with the exit animation set in finish.
        overridePendingTransition(R.anim.common_dialog_enter, R.anim.common_empty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        super.initView();

        _autoSearch = findViewById(R.id.tv_auto_complete);
        _del = findViewById(R.id.del);
        _del.setOnClickListener(this);
        _tvCancel = findViewById(R.id.tv_cancel);
        _tvCancel.setOnClickListener(this);
        _bg = findViewById(R.id.tv_bg);
        _bg.setOnClickListener(this);
        _rlLoading = findViewById(R.id.rl_loading);
        _loadGifv = findViewById(R.id.load_gifv);
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        // Pull to refresh and load more are both turned off, so the layout only hosts the list.
        _swipeToLoadLayout.setRefreshEnabled(false);
        _swipeToLoadLayout.setLoadMoreEnabled(false);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The clear icon empties both the text and the result list. The background and the cancel
        // button both close the screen.
        if (i == R.id.del) {
            _autoSearch.setText("");
            resetView();

        } else if (i == R.id.tv_bg) {
            finish();

        } else if (i == R.id.tv_cancel) {
            finish();

        }
    }

    /**
     * Each tap reloads the history and opens the dropdown, even when the field already has focus.
     */
    private View.OnClickListener autoCompleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            _autoAdapter.setNewData(mPresenter.getHistroyAutoData(1001));
            _autoSearch.showDropDown();
        }
    };

    /**
     * 下拉提示框焦点改变事件
     */
    private View.OnFocusChangeListener autoCompleteFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus refreshes the history, and losing it closes the dropdown.
            if (hasFocus) {
                _autoAdapter.setNewData(mPresenter.getHistroyAutoData(1001));
            } else {
                _autoSearch.dismissDropDown();
            }
        }
    };


    /**
     * 输入框字符变化监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // 有变化
            if (s != null && !s.toString().trim().equals("")) {
                // The clear icon shows only when the text has a non-blank character, so text of
                // only spaces hides it.
                _del.setVisibility(View.VISIBLE);
            } else {
                _del.setVisibility(View.GONE);
            }

        }
    };

    private void initAutoComplete() {

        _autoAdapter = new AutoCompleteAdapter(mPresenter.getHistroyAutoData(1001), this);
        _autoSearch.setAdapter(_autoAdapter);

        // Places the dropdown 13 dp below the field, converted to pixels.
        _autoSearch.setDropDownVerticalOffset(DensityUtil.dp2px(13));

        //其它监听事件
        _autoSearch.setOnClickListener(autoCompleteClickListener);
        _autoSearch.setOnFocusChangeListener(autoCompleteFocusListener);

        _autoSearch.addTextChangedListener(textWatcher);


        _autoSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 回车或搜索键触发搜索
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A hardware enter delivers a KeyEvent for both key down and key up, so only
                    // ACTION_DOWN searches. An IME search action may arrive with a null event.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        _autoSearch.dismissDropDown();
                        String key = _autoSearch.getText().toString().trim();
                        // A blank key clears the results and consumes the action instead of
                        // searching. A real search returns false, which leaves the default
                        // handling in place.
                        if (key.equals("")) {
                            resetView();
                            return true;
                        }

                        searchDataAfterTxtChange(key);
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        initAutoComplete();
        initAdapter();
    }

    private void initAdapter(){
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Default item animations are turned off for the result list.
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _adapter = new CustomerAdapter(this, new ArrayList<>() );

        LinearLayoutManager mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(mManager);
        _recycleList.setAdapter(_adapter);

        final CustomerSearchActivity act = this;
        // A tap returns the row under "model" with result code 3. The manager screen's
        // onActivityResult relays that result to its own caller.
        _adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerListEntity.ListBean model = (CustomerListEntity.ListBean)adapter.getItem(position);
                if(model == null)
                    return;

                Intent returnIntent = new Intent();
                Bundle resultPar = new Bundle();
                resultPar.putSerializable("model", model);
                returnIntent.putExtras(resultPar);
                act.setResult(3, returnIntent);
                act.finish();
            }
        });

    }

    /**
     * Empties the result list by giving the adapter null data.
     */
    private void resetView() {

        _adapter.setNewData(null);

    }

    /**
     * 点击搜索记录子项
     */
    public void onRecordItemClick(String key) {

        // Shows the chosen history key, puts the cursor at the end of its trimmed text (for
        // example "abc " gives 3), closes the dropdown and searches that key.
        _autoSearch.setText(key);
        _autoSearch.setSelection(key == null ? 0 : _autoSearch.getText().toString().trim().length());
        _autoSearch.dismissDropDown();

        searchDataAfterTxtChange(key);

    }

    /**
     * 点击搜索记录子项叉
     */
    public void onRecordItemRemove(String key, int position) {
        // Removes the entry both from the dropdown and from the stored history.
        _autoAdapter.removeItem(key);
        removeHistroyAutoData(key);
    }

    /**
     * 删除搜索key
     */
    public void removeHistroyAutoData(String key) {
        mPresenter.removeHistroyAutoData(key, 1001);
    }

    private void searchDataAfterTxtChange(String key) {
        // Normalises the key, for example " abc " becomes "ABC", and gives it to the adapter
        // before making the request.
        _curKey = key.toUpperCase().trim();

        _adapter.set_key(_curKey);

        searchData();
    }

    private void searchData(){
        // Each search builds a fresh parameter with only the condition set.
        CustomerDocParam param = new CustomerDocParam();
        param.setCondition(_curKey);

        mPresenter.getCustomerList(param);
    }


    @Override
    public void getCustomerListSuc(CustomerListEntity obj) {
        // Null replies and non-success statuses show the empty layout but keep any earlier rows.
        if ( obj == null){
            doEmptyView(true);
            return;
        }

        if(!ConstantV2.RetSusscee.equals(obj.getStatus())){
            doEmptyView(true);
            return;
        }

        // A missing or empty list shows the empty view and clears the previous rows from the
        // adapter.
        if(obj.getRpdata() == null || obj.getRpdata().getList() == null || obj.getRpdata().getList().size() < 1){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resetView();
                }
            });
            doEmptyView(true);
            return;
        }

        final CustomerSearchActivity act = this;
        // On the UI thread: hide the empty layout, close the keyboard and replace the rows. After
        // an edit rerun, it also scrolls back to _curPosi.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                doEmptyView(false);
                KeyboardUtils.closeSoftKeyboard(act);
                _adapter.setNewData(obj.getRpdata().getList());


                if (!isEdit)
                    return;

                if (_curPosi != -1){
                    _recycleList.scrollToPosition(_curPosi);
                }
            }
        });

    }

    /**
     * Each reply path in getCustomerListSuc ends here, so this is also where the loading overlay
     * is scheduled to close.
     */
    public void doEmptyView(final boolean show){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _llEmpty.setVisibility(show? View.VISIBLE : View.GONE);
                hideLoading();
            }
        });
    }

    /**
     * On the UI thread, starts the loading GIF and shows the overlay.
     */
    @Override
    public void showLoading() {
        final CustomerSearchActivity act = this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                act._loadGifv.setMovieResource(R.raw.loading);
                _rlLoading.setVisibility(View.VISIBLE);
                act._loadGifv.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void hideLoading() {
        final CustomerSearchActivity act = this;
        // The overlay stays 500 ms longer, then it and the GIF are hidden and any load-more state
        // is ended.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                _rlLoading.setVisibility(View.GONE);
                act._loadGifv.setVisibility(View.GONE);
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * 结束本activity
     */
    @Override
    public void finish() {
        // The exit animation replaces the default transition on every path that closes the screen
        // through finish.
        super.finish();
        overridePendingTransition(R.anim.common_empty,
                R.anim.common_dialog_exit);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Needed for onReceiveEvent to receive the list change events.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
