/*
 * Lets the user pick order lines from a list held by PurchaseDataHelper, for an exchange, repair
 * or return request. initData reads the type and a SelectParam from the extras, builds the
 * adapter, sets the title and the select-all button, then fills the list or shows the empty view.
 * Tapping a row toggles its selection in SalesSelectAdapter, which allows several picks only for
 * type 3. Confirm copies the first selected row into the SelectParam and routes to the exchange or
 * repair page for types 1 and 2. The screen then closes on every path.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalesSelectComponent;
import com.elrofen.module_purchase.mvp.contract.SalesSelectContract;
import com.elrofen.module_purchase.mvp.model.entity.SelectParam;
import com.elrofen.module_purchase.mvp.presenter.SalesSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.SalesSelectAdapter;

import java.util.List;

import timber.log.Timber;

/**
 * 售后选择
 *
 */
@Route(path = "/purchase/sales_select")
public class SalesSelectActivity extends BaseActivity<SalesSelectPresenter> implements
    View.OnClickListener,
    SalesSelectContract.View {

    /**
     * View references are looked up in initView, so initData must run after it; initData uses
     * _titleBar, _tvSelect and _recycleList.
     */
    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private TextView _tvSelect;
    private TextView _tvConfirm;

    /**
     * Created in initGoodsAdapter, which runs only once initData has found intent extras.
     */
    private SalesSelectAdapter _adapter;

    // int 1 换货 ; 2 返修 ; 3 退货
    private int _type = 1;
    /**
     * Caller-supplied request data; doNext fills in the goods fields and forwards it.
     */
    private SelectParam _param;
    /**
     * State of the select-all toggle; only doAllSelect flips it, and single-row taps leave it
     * alone.
     */
    private boolean isAllSelect = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the contract view and injects the presenter.
        DaggerSalesSelectComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_select;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // The left title button closes the screen, and both right buttons do nothing here.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);

        _tvSelect = findViewById(R.id.tv_select);
        // Both text buttons share this activity's onClick, which dispatches on the view id.
        _tvSelect.setOnClickListener(this);
        _tvConfirm = findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if( id == R.id.tv_select ) {
            doAllSelect();
        } else if( id == R.id.tv_confirm ) {
            doNext();
        }
    }

    /**
     * Only the first entry of the selection is copied into _param. For example, with rows A and B
     * selected, A's picture, name, model, price, colour and count are the values sent.
     */
    private void doNext() {
        List<OrderMiddleEntity> selectList = _adapter.getSelectItemList();
        // With an empty or null selection, no page opens and the screen only closes.
        if( selectList != null && selectList.size() > 0 ) {
            OrderMiddleEntity middle = selectList.get(0);
            _param.setImgUrl(middle.getGoodsUrl());
            _param.setGoodsName(middle.getGoodsName());
            _param.setModel(middle.getModel());
            _param.setPrice(middle.getPrice());
            _param.setColor(middle.getColor());
            _param.setNum(middle.getNum());

            // The param travels under the key "param" as a Serializable, and the target pages read
            // it from there.
            Bundle bundle = new Bundle();
            bundle.putSerializable("param" , _param);

            // Type 3 and any other value hit default, so no page opens for them.
            switch (_type) {
                case 1:
                    ARouterUtils.goActWithBundle(this , "/purchase/change_goods" , bundle );
                    break;
                case 2:
                    ARouterUtils.goActWithBundle(this , "/purchase/repair_goods" , bundle );
                    break;
                default:
                    break;
            }
        }
        // Runs on every path, so confirm always closes this screen.
        finish();
    }

    @Override
    protected void initData() {
        // Without extras the method returns before the adapter exists, leaving the list unbound.
        Bundle bundle = getIntent().getExtras();
        if( bundle == null ) return;

        // getInt gives 0 when "type" is absent; 0 matches no case below, so the title and the
        // select-all button keep what the layout set.
        _type = bundle.getInt("type");
        _param = (SelectParam) bundle.getSerializable("param");

        // Built after _type is read, because the adapter's multi-select flag depends on it.
        initGoodsAdapter();

        // Select-all is hidden and disabled for types 1 and 2 and shown and enabled for type 3, in
        // line with the multi-select flag.
        switch (_type) {
            case 1:
                _titleBar.setMiddleTitle("选择变更产品");
                _tvSelect.setVisibility(View.GONE );
                _tvSelect.setClickable(false);
                _tvSelect.setFocusable(false);
                break;
            case 2:
                _titleBar.setMiddleTitle("选择报修产品");
                _tvSelect.setVisibility(View.GONE );
                _tvSelect.setClickable(false);
                _tvSelect.setFocusable(false);
                break;
            case 3:
                _titleBar.setMiddleTitle("选择退货产品");
                _tvSelect.setVisibility(View.VISIBLE);
                _tvSelect.setClickable(true);
                _tvSelect.setFocusable(true);
                break;
            default:
                break;
        }

        // Rows come from the shared PurchaseDataHelper instance, not from the intent. A null or
        // empty list shows the empty view and leaves the adapter without data.
        List<OrderMiddleEntity> list = PurchaseDataHelper.getInstance().getSalesSelectList();
        if( list == null || list.size() < 1 ) {
            doEmptyView(true);
            return;
        }
        doEmptyView(false);

        _adapter.setNewDates(list);
    }

    private void initGoodsAdapter() {
        _adapter = new SalesSelectAdapter(this , null);
        // Only type 3 lets several rows be selected at once.
        _adapter.setCanSelectMulti(_type==3);

        LinearLayoutManager manager = new LinearLayoutManager(this , LinearLayoutManager.VERTICAL , false );
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);
        // Row taps hand the item to the adapter's doItemSelect; a null item at that position is
        // ignored.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            OrderMiddleEntity middle = adapter.getItem(position);
            if( middle == null ) return;
            _adapter.doItemSelect(middle);
        });
    }


    /**
     * Tells the adapter whether the list is moving. When scrolling returns to idle, it clears the
     * flag and refreshes every row.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if( newState == RecyclerView.SCROLL_STATE_IDLE ) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
            } else {
                _adapter.setScrolling(true);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Alternates between clearing and selecting all rows. With an empty list it only shows a
     * message and leaves isAllSelect false, so the next tap tries to select again.
     */
    private void doAllSelect() {
        if( isAllSelect ) {
            Timber.e("取消全选");
            _adapter.unSelectAll();
            isAllSelect = false;
        } else {
            Timber.e("全选");
            if( _adapter.getData().size() < 1 ) {
                showMessage("当前没有可选产品");
                return;
            }
            _adapter.selectAll();
            isAllSelect = true;
        }
    }


    /**
     * Posted to the UI thread so it can be called from any thread; true shows the empty
     * placeholder and false hides it.
     */
    public void doEmptyView(boolean show ) {
        runOnUiThread(() -> {
            _llEmpty.setVisibility(show?View.VISIBLE:View.GONE);
        });
    }

    /**
     * The loading and message callbacks are empty here, so the presenter's requests produce no
     * spinner or toast on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
