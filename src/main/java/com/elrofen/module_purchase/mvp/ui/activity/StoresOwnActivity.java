/*
 * Lets the user split an order line's quantity across warehouse stock rows and submit those
 * occupation amounts. initData reads the order item from the "proItem" extra, fills the header
 * views and starts queryOrderStorgeNum, whose rows go into rpdata behind a quick adapter. Each
 * row's EditText writes the typed amount back into that row, recomputes tv_quantity and rebuilds
 * selectdata from the rows with a non-zero amount. The title bar's right button posts selectdata
 * through saveOccupancychart. On success it sends a CODE_REFLESH_DETAIL event and then finishes.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.bean.ChangeRes;
import com.elrofen.module_purchase.bean.TakeupProDataBean;
import com.elrofen.module_purchase.di.component.DaggerStoresOwnComponent;
import com.elrofen.module_purchase.mvp.contract.StoresOwnContract;
import com.elrofen.module_purchase.mvp.presenter.StoresOwnPresenter;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/sales/stores_own")
public class StoresOwnActivity extends BaseActivity<StoresOwnPresenter> implements StoresOwnContract.View{
    private CustomTitleBar title_bar;
    private ImageView iv_goods;
    private TextView tv_goods_name;
    private TextView tv_size;
    private TextView tv_num;
    private TextView tv_price;
    private TextView tv_color;
    private RecyclerView  recycle_list;
    private TextView tv_quantity;
    private BaseQuickAdapter adapter;
    private TextView tv_prono;
    /**
     * Running total of all rows' input amounts as a four-decimal string, rebuilt from "0" on every
     * accepted edit.
     */
    private String totalNum="0";
    /**
     * Rows from the stock query. This is the adapter's own backing list, so it is filled in place
     * and then notified.
     */
    ArrayList<TakeupProDataBean.DataBean> rpdata=new ArrayList<>();
    /**
     * Rows whose amount is non-null and not "0". This exact list is what saveOccupancychart
     * submits.
     */
    ArrayList<TakeupProDataBean.DataBean> selectdata=new ArrayList<>();
    /**
     * Order line number written onto each row as it is edited, tying the submitted amounts to this
     * line.
     */
    private String detailno;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoresOwnComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stores_own;
    }

    @Override
    protected void initView() {
        super.initView();
        title_bar=findViewById(R.id.title_bar);
        iv_goods=findViewById(R.id.iv_goods);
        tv_goods_name=findViewById(R.id.tv_goods_name);
        tv_size=findViewById(R.id.tv_size);
        tv_num=findViewById(R.id.tv_num);
        tv_price=findViewById(R.id.tv_price);
        tv_color=findViewById(R.id.tv_color);
        recycle_list=findViewById(R.id.recycle_list);
        tv_quantity=findViewById(R.id.tv_quantity);
        tv_prono=findViewById(R.id.tv_prono);
        title_bar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // The right title button submits the current selectdata without further checks
                // here.
                saveOccupancychart();
            }

            @Override
            public void onRightButton2Click() {

            }
        });
    }

    @Override
    protected void initData() {
        // Requires the intent to carry a serialized OrderitemBean under "proItem".
        DealerOrderDetailEntity.OrderitemBean bean=(DealerOrderDetailEntity.OrderitemBean)getIntent().getExtras().getSerializable("proItem");
        queryOrderStorgeNum(bean.getProdid());
        detailno = bean.getDetailno();
        ImageUtils.downloadImg(true, bean.getPicture(),
                PurchaseConfig.getPicUrl(true, bean.getPicture()),iv_goods);
        setVaule(tv_goods_name,bean.getProdname());
        setVaule(tv_prono,"产品编号:"+setVaule(bean.getProdno()));
        setVaule(tv_size,"规格型号："+(TextUtils.isEmpty(bean.getModel())?"" :bean.getModel()));
        // An empty quantity or price falls back to "0" so the four-decimal formatter always gets a
        // number.
        String quantity = TextUtils.isEmpty(bean.getQuantity()) ? "0" : bean.getQuantity();
        setVaule(tv_num, "x" + DataFormatUtils.fourDecimalFormat(quantity)+(TextUtils.isEmpty(bean.getUnitname()) ? "" : bean.getUnitname()));

        String price = TextUtils.isEmpty(bean.getFinalprice()) ? "0" : bean.getFinalprice();
        setVaule(tv_price,mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.fourDecimalFormat(price));
        String color = TextUtils.isEmpty(bean.getColorcodename()) ? "" : bean.getColorcodename();
        setVaule(tv_color,"色标："+color);
        adapter=new BaseQuickAdapter<TakeupProDataBean.DataBean, BaseViewHolder>(R.layout.item_takeup,rpdata) {
            @Override
            protected void convert(BaseViewHolder helper, TakeupProDataBean.DataBean item) {
                    helper.setText(R.id.warehouse_color,(setVaule(item.getStoragename())+"      " +setVaule(item.getColorcodename())));
                    helper.setText(R.id.can_num,"可用库存："+item.getCanUseNum());
                /**
                 * 可占用数量只跟可用库存做对比
                 */
                    String maxcanback = item.getCanUseNum();
                // The typed amount for a row is capped by that row's usable stock, maxcanback.
                EditText editText = helper.getView(R.id.et_num);
                //先把之前的删除掉
                if (editText.getTag() != null) {
                    editText.removeTextChangedListener((TextWatcher) editText.getTag());
                }
                // The stored amount is restored before the new watcher is attached, so this
                // setText does not trigger a recount.
                editText.setText(item.getInputNum());
                //EditText添加：输入文字时改变数据源
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field counts as "0". For example, with usable stock "5", typing
                        // "7" compares to 1, shows the over-limit toast and resets the text to
                        // "5". That reset fires this watcher again, and this time the value
                        // passes.
                        String text = editText.getText().toString().isEmpty() ? "0" : s.toString();
                        int compare = MathHelper.getInstance().compare(text, maxcanback + "");
                        if (compare == 1) {
                            ToastUtils.showShortToast("已超过可退货数量");
                            editText.setText(maxcanback);
                        } else {
                            item.setInputNum(s.toString().isEmpty() ? "0" : s.toString());
                            item.setOccupyquantity(item.getInputNum());
                            item.setDetailno(detailno);
                            item.getColorcodeid();
                            item.getStorageid();
                            item.getProdid();
                            // Total and selection are rebuilt over every row, not just the edited
                            // one, so earlier edits to other rows stay counted. A null amount
                            // enters the total as "0".
                            totalNum = "0";
                            selectdata.clear();
                            for (int i = 0; i < rpdata.size(); i++) {
                                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum + "", (rpdata.get(i).getInputNum() == null ? "0" : rpdata.get(i).getInputNum()), 1);
                                if (rpdata.get(i).getInputNum()!=null&&!rpdata.get(i).getInputNum().equals("0")) {
                                    selectdata.add(rpdata.get(i));
                                }
                            }
                            tv_quantity.setText(totalNum);
                        }
                    }
                };
                // The watcher is kept in the tag so the next bind of this view can remove it.
                editText.setTag(watcher);
                editText.addTextChangedListener(watcher);
            }
        };
        recycle_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycle_list.setAdapter(adapter);
    }

    /**
     * Success is judged by whether the raw response text contains "success". Only then is the text
     * parsed and its rows appended to rpdata. Any other reply is ignored, and a request error
     * shows a toast.
     */
    private void queryOrderStorgeNum(String prodid) {
        HashMap params = new HashMap<>();
        params.put("prodid",prodid);
        RequestHttp.postHttp(params, "BZCloud/v1/api/sal/terminalOrder/queryOrderStorgeNum", new RequestCallBack() {
            @Override
            public void Success(Object data) {
                if (data.toString().contains("success")) {
                    TakeupProDataBean respons = mgson.fromJson(data.toString(), TakeupProDataBean.class);
                    rpdata.addAll(respons.getRpdata());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErro(Object data) {
                ToastUtils.showShortToast("查询库存失败");
            }
        });
    }
    /**
     * Sends selectdata under the "list" key. The response is parsed before the success check so
     * that the failure branch can show the server's message from ChangeRes.
     */
    private void saveOccupancychart() {
        HashMap params = new HashMap<>();
        params.put("list", selectdata);
        RequestHttp.postHttp(params, "BZCloud/v1/api/sal/terminalOrder/saveOccupancychart", new RequestCallBack() {
            @Override
            public void Success(Object data) {
                ChangeRes response = mgson.fromJson(data.toString(), ChangeRes.class);
                if (data.toString().contains("success")) {
                    ToastUtils.showShortToast("提交成功");
                    // The event is posted before finish so other screens listening for this code
                    // can reload.
                    EventUtils.post(new EventMessage(EventBusCode.CODE_REFLESH_DETAIL,""));
                    finish();
                }else {

                    ToastUtils.showShortToast(response.getMessage().getInfo());
                }
            }

            @Override
            public void onErro(Object data) {
                ToastUtils.showShortToast("提交失败");
            }
        });
    }
    /**
     * Null-safe text setter: a null value shows as empty text.
     */
    private void setVaule(TextView tv, String value) {
        tv.setText(value == null ? "" : value);
    }

    /**
     * Returns "" for null, so labels built by string concatenation never show "null".
     */
    private String setVaule(String value) {
        return value == null ? "" : value;
    }

    /**
     * The contract's loading hooks do nothing here, so the requests show no indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
