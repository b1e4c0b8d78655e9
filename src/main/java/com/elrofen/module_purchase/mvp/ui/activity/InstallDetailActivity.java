/*
 * Shows one installation work order, fetched by its id, and lets the user act on it. initData
 * reads the order id from the intent extras, starts the simulated progress bar and asks the
 * presenter for the detail. getInstallDetailSuc caches the attachment and checklist lists, fills
 * the views on the main thread and builds the footer buttons. initCount and initCheckData compute
 * totals and checklist rows on a pool thread and post them back through handler. Clicks open the
 * finish, check, call-record and comment screens by route path, passing cached data in bundles or
 * through PurchaseDataHelper. A call placed from here is logged to the server through
 * CallContentObserver and the presenter.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.CallRecordResult;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CallContentObserver;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.di.component.DaggerInstallDetailComponent;
import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;
import com.elrofen.module_purchase.mvp.presenter.InstallDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallCheckAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallShowAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @Description: 安装工单详情
 */

@Route(path = "/install/detail")
public class InstallDetailActivity extends BaseActivity<InstallDetailPresenter> implements View.OnClickListener, InstallDetailContract.View {
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvState;
    private TextView _tvGoodsTaker;
    private ImageView _ivCall;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvSendNum;
    private TextView _tvInstallNum;
    private TextView _tvCheck;
    private RecyclerView _recycleCheck;
    private TextView _tvDate;
    private TextView _tvNo;
    private TextView _tvCustomer;
    private TextView _tvSendNo;
    private TextView _tvDepartment;
    private TextView _tvInstaller;
    private TextView _tvOrderNo;
    private TextView _tvSalDepart;
    private TextView _tvStaff;
    private TextView _tvFinishState;
    private TextView _tvFinishDate;
    private TextView _tvNotes;
    private TextView tv_installfinish_notes;

    private RecyclerView _recycleList;
    private InstallShowAdapter _adapterGoods;
    private InstallCheckAdapter _adapterCheck;
    /**
     * Rows that open the pre-install check, call-record and comment screens; installers never see
     * them because initData hides them.
     */
    private RelativeLayout _rl_check, _rl_call_record, _rl_comment;
    private TextView _tv_call_num, _tv_comment_num;
    private View _vCheck, _vCall, _vComment;
    private TextView _tvPurchaseId, _tvCopy, _tvCreater, _tvCreateTime, _tvState1, _tvVerifyer, _tvVerifyTime;
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;
    /**
     * Order id from the "orderId" extra; it is sent to the presenter, stamped on every call record
     * and handed to the footer buttons.
     */
    private String _billId = "";
    /**
     * One instance is reused for every call: reset before dialing, filled with start time and
     * duration by the CallPhoneUtils callback, then given a status by callListener.
     */
    private CallRecordParam _callParam = new CallRecordParam();
    /**
     * Null until the first successful load; the click handlers and background helpers dereference
     * it, so they depend on the detail having arrived.
     */
    private InstallDetailEntity.DataBean _detail;
    private TextView tv_store_name, delay_status, delay_reson,send_remind, oder_type;
    private RelativeLayout install_finish_ll;
    private TextView card_stadus, befor_stadus, finish_stadus;


    /**
     * A list refresh closes the screen at once; an order edit closes it 1.5 s later. onDestroy
     * clears the handler queue, so a delayed finish that is still pending is dropped if the
     * activity goes away first.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        if (message.getCode() == EventBusCode.CODE_LIST_REFRESH) {
            finish();
        }
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
        }
    }

    /**
     * Builds the Dagger component for this screen and injects it, which supplies mPresenter before
     * initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInstallDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    private String dealname = "";
    private String odertype = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_detail;
    }

    /**
     * Binds every view and registers this activity as click listener for the call icon, expand
     * row, finish row, check row, call-record row, comment row and copy button; the title bar's
     * left button closes the screen.
     */
    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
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
        _progress = findViewById(R.id.progress);
        _nsScroll = findViewById(R.id.ns_scroll);
        _tvState = findViewById(R.id.tv_state);
        _tvGoodsTaker = findViewById(R.id.tv_goods_taker);
        _ivCall = findViewById(R.id.iv_call);
        _ivCall.setOnClickListener(this);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvSendNum = findViewById(R.id.tv_send_num);
        _tvInstallNum = findViewById(R.id.tv_install_num);
        _tvCheck = findViewById(R.id.tv_check);
        _recycleCheck = findViewById(R.id.recycle_check);
        _tvDate = findViewById(R.id.tv_date);
        _tvNo = findViewById(R.id.tv_no);
        _tvCustomer = findViewById(R.id.tv_customer);
        _tvSendNo = findViewById(R.id.tv_send_no);
        _tvDepartment = findViewById(R.id.tv_department);
        _tvInstaller = findViewById(R.id.tv_installer);
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvSalDepart = findViewById(R.id.tv_sal_depart);
        _tvStaff = findViewById(R.id.tv_staff);
        _tvFinishState = findViewById(R.id.tv_finish_state);
        _tvFinishDate = findViewById(R.id.tv_finish_date);
        _tvNotes = findViewById(R.id.tv_notes);
        tv_installfinish_notes = findViewById(R.id.tv_installfinish_notes);

        _recycleList = findViewById(R.id.recycle_list);
        _rl_check = findViewById(R.id.rl_check);
        _rl_check.setOnClickListener(this);
        _rl_call_record = findViewById(R.id.rl_call_record);
        _rl_call_record.setOnClickListener(this);
        _tv_call_num = findViewById(R.id.tv_call_num);
        _rl_comment = findViewById(R.id.rl_comment);
        _rl_comment.setOnClickListener(this);
        _tv_comment_num = findViewById(R.id.tv_comment_num);
        _vCheck = findViewById(R.id.v_check);
        _vCall = findViewById(R.id.v_call);
        _vComment = findViewById(R.id.v_comment);
        _tvPurchaseId = findViewById(R.id.tv_purchase_id);
        _tvCopy = findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater = findViewById(R.id.tv_creater);
        _tvCreateTime = findViewById(R.id.tv_create_time);
        _tvState1 = findViewById(R.id.tv_state_1);
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        _tvVerifyTime = findViewById(R.id.tv_verify_time);
        _optRootLayout = findViewById(R.id.opt_root_layout);
        _layoutOperation = findViewById(R.id.layout_operation);
        tv_store_name = findViewById(R.id.tv_store_name);
        delay_status = findViewById(R.id.delay_status);
        delay_reson = findViewById(R.id.delay_reson);
        send_remind = findViewById(R.id.send_remind);
        oder_type = findViewById(R.id.oder_type);
        install_finish_ll = findViewById(R.id.install_finish_ll);
        install_finish_ll.setOnClickListener(this);
        card_stadus = findViewById(R.id.card_stadus);
        befor_stadus =findViewById(R.id.befor_stadus);
        finish_stadus =findViewById(R.id.finish_stadus);
    }

    /**
     * Runs once CallContentObserver has found the last call to the order's phone. A record is
     * posted only when a duration was captured and it is not the zero string, so a call that never
     * connected is not logged. Example: time "00时01分05秒" with status 1 is posted with status "1";
     * time "" is only logged. Status 0 is logged as not connected and any other value as
     * connected.
     */
    private CallContentObserver.CallListener callListener = (status)->{
                if(!TextUtils.isEmpty(_callParam.getTime())&&!_callParam.getTime().equals("00时00分00秒")){
                    Timber.e((status==0?"未接通":"已接通"));
                    _callParam.setStatus(""+status);
                    mPresenter.addCallRecord(_callParam);
                }else{
                    Timber.e("time:"+_callParam.getTime());
                }
    };


    /**
     * Dispatches by view id. Every branch except expand reads _detail, so taps are expected only
     * after the detail has loaded.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_call) {
            if (TextUtils.isEmpty(_detail.getPhone())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }

            // Clears values left over from an earlier call before new ones are filled in.
            _callParam.reset();
            CallPhoneUtils.setListener((time,talkTime)->{
                Timber.e("startTime:"+time+", callTime:"+talkTime);
                // A talk time of 0 means nothing to record, so the content observer is started
                // only for calls that have a duration.
                if(talkTime!=0){
                    _callParam.setDatetime(time);
                    _callParam.setTime(DataUtils.getCallTime(talkTime));

                    //开启内容观察者
                    CallContentObserver co = new CallContentObserver(InstallDetailActivity.this,_detail.getPhone(),callListener);
                    co.queryLastCall();
                }
            });
            CallPhoneUtils.call(this, _detail.getPhone());
        } else if (id == R.id.rl_expand) {
            doExpand();
        } else if (id == R.id.install_finish_ll) {
            // The finish screen opens only when the finish status label reads anything other than
            // "未完工" (not completed). That label is the server's completestatusname, so the check
            // depends on the server wording.
            if("未完工".equals(finish_stadus.getText().toString())){
                return;
            }
            Bundle finishbundle = new Bundle();
            // installtype "2" plus the completion date, install memo, attachment lists 3–5 and
            // checkitem2, all cached by getInstallDetailSuc, drive the finish screen.
            finishbundle.putString("installtype","2");
            finishbundle.putString("date",finishdate);
            finishbundle.putString("installmemo",installmemo);
            finishbundle.putSerializable("list3", (Serializable) attachs3);
            finishbundle.putSerializable("list4", (Serializable) attachs4);
            finishbundle.putSerializable("list5", (Serializable) attachs5);
            finishbundle.putSerializable("checkitem2", (Serializable) checkitem2);
            ARouterUtils.goActWithBundle(this, "/install/finish", finishbundle);
        } else if (id == R.id.rl_check) {
            // The pre-install check screen is blocked while the status label reads "未确认" (not
            // confirmed); otherwise it receives type "1", the six checklist strings from
            // initCheckData, attachment lists 1–2 and checkitem1.
            if("未确认".equals(befor_stadus.getText().toString())){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            bundle.putStringArrayList("data", _checkList);
            bundle.putSerializable("", _checkList);
            bundle.putSerializable("list1", (Serializable) attachs1);
            bundle.putSerializable("list2", (Serializable) attachs2);
            bundle.putSerializable("checkitem1", (Serializable) checkitem1);
            ARouterUtils.goActWithBundle(this, "/install/check", bundle);
        } else if (id == R.id.rl_call_record) {
            // The call history travels through the PurchaseDataHelper singleton instead of the
            // bundle, so the call-record screen reads the list this activity stored just before
            // routing.
            PurchaseDataHelper.getInstance().setInstallphone(_detail.getInstallphone());
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "1");
            ARouterUtils.goActWithBundle(this, "/common/call_record", bundle1);
        } else if (id == R.id.rl_comment) {
            //跳转查看评论
            PurchaseDataHelper.getInstance().setAppraises(_detail.getAppraises());
            Bundle bd = new Bundle();
            bd.putString("appraisememo", _detail.getAppraisememo());
            bd.putInt("appraisescore", _detail.getAppraisescore());
            bd.putString("type", "1");
            ARouterUtils.goActWithBundle(this, "/install/comment",bd);
        } else if (id == R.id.tv_copy) {
            // Copies the bill number, or an empty string when it is missing.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        }
    }

    /**
     * Forwards each permission result to CallPhoneUtils as well as to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Without extras nothing loads and the screen stays as laid out. Installers get the inline
     * checklist instead of the three navigation rows, and only for them is _adapterCheck created;
     * initCheckData guards its update with the same role check.
     */
    @Override
    protected void initData() {


        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }


        if (ConstantV2.isInstaller()) {
            _tvCheck.setVisibility(View.VISIBLE);
            _recycleCheck.setVisibility(View.VISIBLE);
            _rl_check.setVisibility(View.GONE);
            _rl_call_record.setVisibility(View.GONE);
            _rl_comment.setVisibility(View.GONE);

            _vCheck.setVisibility(View.GONE);
            _vCall.setVisibility(View.GONE);
            _vComment.setVisibility(View.GONE);

            initAdapterCheck();
        }

        initAdapter();
        _billId = bundle.getString("orderId");

        dealname = bundle.getString("dealername");
        odertype = bundle.getString("ordertype");

        // The call parameter carries the order id so every call logged from this screen is tied to
        // the order.
        _callParam.setBillid(_billId);
        Timber.e("获取到订单id: " + _billId);
        // The progress bar starts before the request so it can climb while the presenter works;
        // getInstallDetailSuc ends it.
        showProLoading();
        mPresenter.getInstallDetail(_billId);
    }

    /**
     * The goods list starts empty and is filled by getInstallDetailSuc. Tapping a row shows that
     * item's detail dialog, and null rows are ignored. The adapter is built with setExpand(true)
     * and then toggled once, giving its starting state before any tap on the expand row.
     */
    private void initAdapter() {
        _adapterGoods = new InstallShowAdapter(new ArrayList<>()).setExpand(true).setActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InstallDetailEntity.ItemsBean op = _adapterGoods.getItem(position);
                if(op==null){
                    return;
                }
                DialogDetailHelper.getInstance().showInstallDetail(op,getSupportFragmentManager());
            }
        });

        _adapterGoods.toggle();
    }

    /**
     * Created only for installers; it receives the six checklist strings from initCheckData.
     */
    private void initAdapterCheck() {
        _adapterCheck = new InstallCheckAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        _recycleCheck.setLayoutManager(linearLayoutManager);
        _recycleCheck.setAdapter(_adapterCheck);

    }
    /**
     * Attachment lists from the detail response, replaced wholesale on each load. Lists 1–2 go to
     * the check screen and 3–5 to the finish screen.
     */
    private List<AttachsBean> attachs = new ArrayList<>();
    private List<AttachsBean> attachs1 = new ArrayList<>();
    private List<AttachsBean> attachs2 = new ArrayList<>();
    private List<AttachsBean> attachs3 = new ArrayList<>();
    private List<AttachsBean> attachs4 = new ArrayList<>();
    private List<AttachsBean> attachs5 = new ArrayList<>();


    /**
     * Completion time and install memo cached from the response for the finish screen.
     */
    private String finishdate;
    private String installmemo;


    /**
     * Any result ends the progress bar first, so it finishes even when the response is null,
     * unsuccessful or has no data. The cached lists are assigned on the calling thread, while
     * _detail and all view updates are set inside runOnUiThread so views are touched only on the
     * main thread.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void getInstallDetailSuc(InstallDetailEntity entity) {
        hideProLoading();
        if (entity == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        if (entity.getData() == null) {
            return;
        }
        attachs = entity.getData().getAttachs();
        attachs1 = entity.getData().getAttachs1();
        attachs2 = entity.getData().getAttachs2();
        attachs3 = entity.getData().getAttachs3();
        attachs4 = entity.getData().getAttachs4();
        attachs5 = entity.getData().getAttachs5();
        finishdate = entity.getData().getCompletetime();
        installmemo = entity.getData().getInstallmemo();
        checkitem1 = entity.getData().getCheckitem1();
        checkitem2 = entity.getData().getCheckitem2();

        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = entity.getData();

            card_stadus.setText(_detail.getClockstatusname());

            befor_stadus.setText(_detail.getFrontinstallstatusname());
            finish_stadus.setText(_detail.getCompletestatusname());
            oder_type.setText(_detail.getOrdertypename());
            delay_status.setText(_detail.getDelayworkstatusname());
            delay_reson.setText(_detail.getDelayreason());
            send_remind.setText(_detail.getDeliverydemo()==null?"":_detail.getDeliverydemo());

            _adapterGoods.setNewDatas(_detail.getItems());


            // completestatus "Y" gives "已完工" (completed) and any other value gives "未完工" (not
            // completed); this text feeds the "状态：" line in the footer.
            String status = _detail.getCompletestatus().equals("Y") ? "已完工" : "未完工";
            _tvState.setText(_detail.getCompletestatusname());
            setData(_detail.getCustomername(), _detail.getPhone(),
                    _detail.getProvname(), _detail.getCityname(),
                    _detail.getCtyname(), _detail.getAddress());
            // Both helpers read _detail, which is assigned just above inside this runnable, so
            // they must run after it.
            initCount();

            initCheckData();

            String date = _detail.getBilldate();
            // Keeps only the first 10 characters of a longer bill date. Example: a 19-character
            // value such as a date followed by a time shows just its date part, while an empty
            // value or one of 10 characters or fewer is shown as is.
            _tvDate.setText((TextUtils.isEmpty(_detail.getBilldate()) || _detail.getBilldate().length() <= 10) ? date : _detail.getBilldate().substring(0, 10));
            _tvNo.setText(_detail.getBillno());
            _tvCustomer.setText(_detail.getDealername());
            _tvSendNo.setText(TextUtils.isEmpty(_detail.getDeliveryno()) ? "" : _detail.getDeliveryno());
            _tvDepartment.setText(TextUtils.isEmpty(_detail.getDeptnamec1()) ? "" : _detail.getDeptnamec1());
            _tvInstaller.setText(TextUtils.isEmpty(_detail.getStaffnamec1()) ? "" : _detail.getStaffnamec1());
            _tvOrderNo.setText(TextUtils.isEmpty(_detail.getSalorderbillnoc1()) ? "" : _detail.getSalorderbillnoc1());
            _tvSalDepart.setText(TextUtils.isEmpty(_detail.getDeptnamec2()) ? "" : _detail.getDeptnamec2());
            _tvStaff.setText(TextUtils.isEmpty(_detail.getStaffnamec2()) ? "" : _detail.getStaffnamec2());
            _tvFinishState.setText(_detail.getCompletestatusname());
            _tvFinishDate.setText(TextUtils.isEmpty(_detail.getCompletetime()) ? "" : _detail.getCompletetime());
            _tvNotes.setText(_detail.getMemo());

            tv_installfinish_notes.setText(_detail.getInstallmemo()==null?"":_detail.getInstallmemo());
            tv_store_name.setText(_detail.getDealerdealername());
            // Starts from the server's installphonename text; addCallRecordSuch later replaces it
            // with the size of the local call list.
            _tv_call_num.setText(_detail.getInstallphonename());

            // Shows the number of appraisals, or "0" when the list is null or empty.
            if (_detail.getAppraises() != null && _detail.getAppraises().size() >= 1) {
                _tv_comment_num.setText(_detail.getAppraises().size() + "");
            } else {
                _tv_comment_num.setText("0");
            }

            _tvPurchaseId.setText("单号：" + _detail.getBillno());
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + status);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            // Built last, because the button flags depend on the status fields of the detail just
            // assigned.
            createDetailBtn();
        });
    }

    /**
     * Replaced by initCheckData on each load and sent to the check screen as its "data" list.
     */
    private ArrayList<String> _checkList = new ArrayList<>();


    /**
     * Builds six "question,answer" strings on the shared pool thread. The answer is "n" when the
     * field is null, otherwise the boolean from equals("1") turned into text. Example:
     * oneinstallitem "1" gives "地面标准是否合格,true", "0" gives "...,false" and null gives "...,n". The
     * list is handed to the check adapter through handler, and only for installers.
     */
    private void initCheckData() {
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _checkList = new ArrayList<>();
            String check1 = "地面标准是否合格," + (_detail.getOneinstallitem() == null ? "n" : _detail.getOneinstallitem().equals("1"));

            _checkList.add(check1);
            String check2 = "墙面是否施工完毕," + (_detail.getTwoinstallitem() == null ? "n" : _detail.getTwoinstallitem().equals("1"));


            _checkList.add(check2);
            String check3 = "石材是否施工完毕," + (_detail.getThreeinstallitem() == null ? "n" : _detail.getThreeinstallitem().equals("1"));


            _checkList.add(check3);
            String check4 = "地暖是否预热一周," + (_detail.getFourinstallitem() == null ? "n" : _detail.getFourinstallitem().equals("1"));


            _checkList.add(check4);

            String check5 = "地面是否清洁无潮湿," + (_detail.getFiveinstallitem() == null ? "n" : _detail.getFiveinstallitem().equals("1"));
            _checkList.add(check5);
            String check6 = "橱柜是否已经安装," + (_detail.getSixinstallitem() == null ? "n" : _detail.getSixinstallitem().equals("1"));

            _checkList.add(check6);
            handler.post(() -> {
                if (ConstantV2.isInstaller()) {
                    _adapterCheck.setNewData(_checkList);
                }
            });
        });
    }

    /**
     * Called after the presenter has saved a call record. Clearing the stored time makes
     * callListener skip any further callback for the same call until a new call fills it again.
     * The returned record is put at index 0, so the newest call comes first, and the count label
     * switches to the list size.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void addCallRecordSuch(CallRecordResult entity) {
        if (entity == null) {
            return;
        }
        runOnUiThread(() -> {
            _callParam.setTime("");
            List<CallRecordResult.DataBean> list = _detail.getInstallphone();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(0, entity.getData());
            _detail.setInstallphone(list);
            _tv_call_num.setText(list.size() + "");
        });
    }

    /**
     * Totals the delivered and installed quantities of all goods items off the main thread. Empty
     * quantities count as "0", and each item is folded into the running string total through
     * MathHelper with operation code 1. With no items both totals stay "0". The results are
     * formatted by DataFormatUtils.fourDecimalFormat and posted to the two labels through handler.
     */
    private void initCount() {
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            String send = "0";
            String install = "0";

            if (_detail.getItems() != null && _detail.getItems().size() > 0) {
                for (int i = 0; i < _detail.getItems().size(); i++) {
                    InstallDetailEntity.ItemsBean bean = _detail.getItems().get(i);
                    String sendNum = TextUtils.isEmpty(bean.getDelievryqty()) ? "0" : bean.getDelievryqty();
                    String installNum = TextUtils.isEmpty(bean.getInstallqty() + "") ? "0" : bean.getInstallqty() + "";
                    send = MathHelper.getInstance().mathFourPointResult(send, sendNum, 1);
                    install = MathHelper.getInstance().mathFourPointResult(install, installNum, 1);
                }
            }
            final String totalSend = send;
            final String totalinstall = install;
            handler.post(() -> {

                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalSend));
                _tvInstallNum.setText(DataFormatUtils.fourDecimalFormat(totalinstall));
            });
        });
    }


    /**
     * Check items cached from the response: the first goes to the check screen and the second to
     * the finish screen.
     */
    List<InstallFinishParam.CheckBean> checkitem1 = new ArrayList<>();
    List<InstallFinishParam.CheckBean> checkitem2 = new ArrayList<>();

    /**
     * 生成详情页的操作按钮
     */
    private void createDetailBtn() {
        // Each button needs both the menu permission under "安装工单" (installation work order) and a
        // state condition. Pre-install confirm, delay and reverse-complete also need the server's
        // show flag to be 1. Delete, audit and modify need status "N", and modify is also hidden
        // from installers. Reverse-audit, assign-installer (which also carries the install
        // department id) and install-complete need status "Y" with completestatus "N".
        // View-contract needs both to be "Y".
        OrderFooterEntity orderFooterEntity = new OrderFooterEntity();
        orderFooterEntity.setOrderId(_billId);
        orderFooterEntity.setIsSigned(_detail.getIsSigned());


        List<String> list = MenuPermissionMemo.getButtons("安装工单");
        if (MenuPermissionMemo.isBtnShow("安装前确认", list) && _detail.getShowFrontInstallBtn() == 1) {
            orderFooterEntity.setShowFrontInstallBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("误工", list) && _detail.getShowDelayworkBtn() == 1) {
            orderFooterEntity.setShowDelayworkBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("反完工", list) && _detail.getShowReverseCompleteBtn() == 1) {
            orderFooterEntity.setShowReverseCompleteBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("删除", list) && (_detail.getStatus().equals("N"))) {
            orderFooterEntity.setDelBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("修改", list) && (_detail.getStatus().equals("N")) && !ConstantV2.isInstaller()) {
            orderFooterEntity.setModifyBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("审核", list) && _detail.getStatus().equals("N")) {
            orderFooterEntity.setVerifyBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("反审核", list) && (_detail.getStatus().equals("Y")) && _detail.getCompletestatus().equals("N")) {
            orderFooterEntity.setReverseBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("指派师傅", list) && (_detail.getStatus().equals("Y")) && _detail.getCompletestatus().equals("N")) {
            orderFooterEntity.setAssignInstallerBtn(1);
            orderFooterEntity.setInstalldeptid(_detail.getInstalldeptid());
        }
        if (MenuPermissionMemo.isBtnShow("安装完工", list) && (_detail.getStatus().equals("Y")) && _detail.getCompletestatus().equals("N")) {
            orderFooterEntity.setInstallBtn(1);
        }
        if (MenuPermissionMemo.isBtnShow("查看合同", list) && (_detail.getStatus().equals("Y")) && _detail.getCompletestatus().equals("Y")) {
            orderFooterEntity.setViewContract(1);
        }

        // CommonBtnEventHelper turns the flags into buttons inside _layoutOperation and
        // _optRootLayout.
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(this,
                8, 2,
                null, _optRootLayout, _layoutOperation,
                orderFooterEntity, 0);
    }

    /**
     * Replaces each empty field with "" and joins province, city and county without separators,
     * then adds a space and the street address. Example: "A", "B", "C", "D" gives "ABC D". The
     * presenter formats the final receiver text.
     */
    @SuppressLint("SetTextI18n")
    private void setData(String customerName, String phoneNum, String provName, String cityName, String
            countyName, String address) {
        customerName = TextUtils.isEmpty(customerName) ? "" : customerName;
        phoneNum = TextUtils.isEmpty(phoneNum) ? "" : phoneNum;
        provName = TextUtils.isEmpty(provName) ? "" : provName;
        cityName = TextUtils.isEmpty(cityName) ? "" : cityName;
        countyName = TextUtils.isEmpty(countyName) ? "" : countyName;
        address = TextUtils.isEmpty(address) ? "" : address;
        String content = mPresenter.getTaker(this, customerName, phoneNum, provName + cityName + countyName + " " + address);
        _tvGoodsTaker.setText(content);
    }

    /**
     * Starts false, so the first tap expands. The label then shows the next action: "收起"
     * (collapse) while expanded and "展开" (expand) while collapsed.
     */
    private boolean _isExpanded = false;

    /**
     * Collapsing uses the adapter's toggle() and expanding uses expand(); _isExpanded has to stay
     * in step with the adapter, because the branch is chosen from the flag alone.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
            return;
        }
        _isExpanded = true;
        _tvExpand.setText("收起");
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        _tvExpand.setCompoundDrawables(null, null, drawable, null);

        _adapterGoods.expand();
    }

    /*** LOADING ***/
    private boolean _loadFinish = false;
    /**
     * Simulated progress loop run through handler every 10 ms, 2 points per tick. Until
     * _loadFinish is set it climbs to 80; the next tick reaches 82, steps back to 80 and reposts,
     * so it holds at 80. Once loading finishes it climbs from there, and at 100 removes its
     * pending post and hides the bar.
     */
    Runnable updateProgress = new Runnable() {

        // Kept inside the runnable and never reset, so the loop assumes a single run per screen.
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else {
                // 加载未完成时进度停在80%
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else {
                    progress -= 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            if (progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    /**
     * Each call sets the bar and schedules the next tick, which is how the loop keeps itself
     * going.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }


    /**
     * The loop sees the finish flag only after 200 ms, so a fast response still shows a short
     * climb past 80.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    /**
     * The whole-screen loading view stays visible for another 500 ms after the presenter asks to
     * hide it.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);
    }

    /**
     * Clears every pending handler task so the progress loop, delayed finish and delayed hides do
     * not run after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
