/*
 * Records the completion of an installation for one bill: a finish date, notes, three photo grids,
 * a three-item yes/no checklist and a selectable list of product lines. All of it is sent through
 * the presenter. initView binds the widgets, and initData reads the bundle and calls initAdapter.
 * It then either fills a read-only detail view when installtype is "2", or asks the presenter for
 * the product lines, which arrive in getInstallProductSuc. Photo picks return through
 * onActivityResult and the shared callBack, routed by currequestCode. doSubmit validates the form,
 * builds _submitParam on a worker thread and hands it to the presenter, whose answer arrives in
 * saveSuc.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishResult;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerInstallFinishComponent;
import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.InstallFinishPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallCheckAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallFinishAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

@Route(path = "/install/finish")
public class InstallFinishActivity extends BaseActivity<InstallFinishPresenter> implements View.OnClickListener, InstallFinishContract.View {

    /**
     * Photo grid for floor-finish pictures; it uses request code 11 in initPicAdapter and
     * onActivityResult.
     */
    ImgSelectAdapter _adapter;
    /**
     * Photo grid for finished-product protection pictures, request code 12.
     */
    ImgSelectAdapter _adapter4;
    /**
     * Photo grid for debris-cleanup pictures, request code 13.
     */
    ImgSelectAdapter _adapter5;
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    /**
     * Read by updateProgress: while false the bar stalls at 80, and once hideProLoading sets it
     * the bar runs on to 100 and hides.
     */
    private boolean _loadFinish = false;
    private NestedScrollView _nsScroll;
    private TextView _tvFinishDate;
    private EditText _etNotes;
    private LinearLayout _llPhoto;
    private RecyclerView _recyclePicture;
    private RecyclerView recycle_care_picture;
    private RecyclerView recycle_junkclean_picture;
    private RecyclerView _recyclerList;
    private RecyclerView recycle_check;
    private LinearLayout _llBotLayout;
    TextView _tvNum;
    private TextView _tvSubmit;
    private TextView _tvSelect;
    /**
     * Mirrors the select button's current label, so doAllSelect knows whether the next tap selects
     * or clears; setSelectStyle keeps it in step.
     */
    private boolean isAllSelect = false;
    private InstallFinishAdapter _goodsAdapter;
    /**
     * Filled only by callBack.uploadSuc, which clears it, refills it with the uploaded attachments
     * and submits them as the floor attachments.
     */
    List<AttachsBean> _attache = new ArrayList<>();
    private String _billId;
    private LinearLayout ll_intall_detail;//安装明细布局
    private String finishdate;//完工时间
    private String installmemo;//安装备注
    private List<AttachsBean> attachs = new ArrayList<>();
    private List<AttachsBean> attachs3 = new ArrayList<>();//地板完工图片
    private List<AttachsBean> attachs4 = new ArrayList<>();//成品保护图片
    private List<AttachsBean> attachs5 = new ArrayList<>();//垃圾清理图片
    /**
     * One parameter object reused for the whole screen: the bill id is set in initData, the
     * checklist on the UI thread in doSubmit, and the remaining fields on the worker thread before
     * savFinish.
     */
    InstallFinishParam _submitParam = new InstallFinishParam();
    /**
     * Each entry is "question,value"; doSubmit takes the text before the comma as the check item
     * name.
     */
    private ArrayList<String> _checkList = new ArrayList<>();//数据源
    /**
     * One tag per checklist row, holding the chosen value as a string; doSubmit parses it with
     * Integer.parseInt, so each entry must be numeric.
     */
    private ArrayList<String> _checkTags = new ArrayList<>();//存放是否按钮的值集合
    private InstallCheckAdapter _checkadapter;//检查列表适配器
    List<InstallFinishParam.CheckBean> checkitem2 = new ArrayList<>();//检查数据集合

    private String installtype="";//安装类型

    /**
     * Called by the goods adapter when a line's quantity changes; the UI work is posted to handler
     * so it runs on the main thread whatever thread raised it.
     */
    private InstallFinishAdapter.InstallFinishSelectListener itemSelectListener = new InstallFinishAdapter.InstallFinishSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String modifyNum) {
            handler.post(() -> {
                // The quantity is formatted to four decimals before display, and the select button
                // is restyled because the selection may have changed too.
                _tvNum.setText("余货数量：" + DataFormatUtils.fourDecimalFormat(modifyNum));
                setSelectBtnStyleByData();
            });
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter into this activity; it must run before mPresenter is used
        // in initData.
        DaggerInstallFinishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_finish;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                // The left title button simply closes the screen; the two right buttons do
                // nothing.
                finish();
            }
            @Override
            public void onRightButton1Click() {
            }
            @Override
            public void onRightButton2Click() {
            }
        });

        _progress = (ProgressBar) findViewById(R.id.progress);
        _nsScroll = (NestedScrollView) findViewById(R.id.ns_scroll);
        _tvFinishDate = (TextView) findViewById(R.id.tv_finish_date);
        _tvFinishDate.setOnClickListener(this);
        _etNotes = (EditText) findViewById(R.id.et_notes);
        _llPhoto = (LinearLayout) findViewById(R.id.ll_photo);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);
        recycle_care_picture = (RecyclerView) findViewById(R.id.recycle_care_picture);
        recycle_junkclean_picture = (RecyclerView) findViewById(R.id.recycle_junkclean_picture);
        _recyclerList = (RecyclerView) findViewById(R.id.recycle_list);
        recycle_check = findViewById(R.id.recycle_check);
        _llBotLayout = (LinearLayout) findViewById(R.id.ll_bot_layout);
        _tvNum = (TextView) findViewById(R.id.tv_num);
        _tvSubmit = (TextView) findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
        _tvSelect = (TextView) findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        ll_intall_detail = (LinearLayout) findViewById(R.id.ll_intall_detail);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_finish_date) {
            showDatePicker();
        } else if (id == R.id.tv_select) {
            // Guards the select-all button when no product lines have loaded yet, so selectAll is
            // never run on an empty list.
            if (_goodsAdapter.getData().size() < 1) {
                showMessage("暂未发现可选产品");
                return;
            }
            doAllSelect();
        } else if (id == R.id.tv_submit) {
            doSubmit();
        }
    }


    @Override
    protected void initData() {
        //获取传参
        Bundle bundle = this.getIntent().getExtras();
        // Without extras the screen keeps its bound views but never builds the adapters, so the
        // other handlers assume a bundle was passed.
        if (bundle == null) {
            return;
        }
        installtype = bundle.getString("installtype");//获取安装类型
        _billId = bundle.getString("billId");
        _submitParam.setBillid(_billId);
        // The current time is the default finish date; doSubmit and showDatePicker treat this text
        // as the chosen date.
        _tvFinishDate.setText(DataUtils.getCurTime());

        // Must run before either branch below, because the view branch calls
        // _checkadapter.setCheck, which would fail on a null adapter.
        initAdapter();
        //初始化预加载
        showProLoading();
        // Detail mode: the progress bar is started and at once marked finished, photo grids start
        // empty, and everything is filled from the bundle instead of the network.
        if ("2".equals(installtype)){//如果类型是2，则为查看明细
            hideProLoading();//隐藏进度条
            _adapter = new ImgSelectAdapter(this, new ArrayList<>());
            _adapter4 = new ImgSelectAdapter(this, new ArrayList<>());
            _adapter5 = new ImgSelectAdapter(this, new ArrayList<>());
            initPicAdapter(_recyclePicture, _adapter, 11);//地板完工图片布局
            initPicAdapter(recycle_care_picture, _adapter4, 12);//成品保护图片布局
            initPicAdapter(recycle_junkclean_picture, _adapter5, 13);//垃圾清理图片布局
            finishdate = bundle.getString("date");//完工时间

            installmemo = bundle.getString("installmemo");//安装备注
            _etNotes.setText(installmemo);// 安装备注赋值
            _etNotes.setEnabled(false);//不可编辑
            // These casts assume the caller put serializable lists of the right element types
            // under these keys.
            attachs3 = (List<AttachsBean>) bundle.getSerializable("list3");//地板完工集合
            attachs4 = (List<AttachsBean>) bundle.getSerializable("list4");//成品保护集合
            attachs5 = (List<AttachsBean>) bundle.getSerializable("list5");//垃圾清理图片集合
            checkitem2 = (List<InstallFinishParam.CheckBean>) bundle.getSerializable("checkitem2");//检查清单的值


            // Hiding the product selection and detail layouts leaves no submit button, so this
            // mode cannot reach doSubmit.
            _llBotLayout.setVisibility(View.GONE);//产品选择布局隐藏
            ll_intall_detail.setVisibility(View.GONE);//安装明细布局隐藏

            // Floor photos are copied into attachs rather than used directly, so initAttach
            // receives the same field that doSubmit later reuses.
            attachs.addAll(attachs3);//地板数据放入attachs
            //初始化图片
            PictureManageHelper.getInstance().initAttach(_adapter, attachs);
            PictureManageHelper.getInstance().initAttach(_adapter4, attachs4);
            PictureManageHelper.getInstance().initAttach(_adapter5, attachs5);

            //设置检查清单
            _checkList.clear();
            _checkadapter.setCheck(false);
            // Each saved check turns back into "item,value", so the saved value replaces the
            // default "2" for that row, for example "是否验收完毕,1".
            for (int i = 0; i < checkitem2.size(); i++) {//循环控制展示哪个按钮是有选择的
                //通过选项及检查清单集合给参_checklist数据赋值 来让按钮显示到相应的位置，拼接成一个字符串，选项英文逗号选择内容，用于识别选项
                _checkList.add(checkitem2.get(i).getCheckitem() + "," + checkitem2.get(i).getCheckvalue());
            }
            _checkadapter.notifyDataSetChanged();//刷新数据集合
        }else{
            // Each grid gets its own default list from a separate call, so adding a picture to one
            // grid does not show up in another.
            List<ImgMultiEntity> defaultPicList = PictureManageHelper.getInstance().getDefaultPicList();
            List<ImgMultiEntity> defaultPicList1 = PictureManageHelper.getInstance().getDefaultPicList();
            List<ImgMultiEntity> defaultPicList2 = PictureManageHelper.getInstance().getDefaultPicList();
            _adapter = new ImgSelectAdapter(this, defaultPicList);
            _adapter4 = new ImgSelectAdapter(this, defaultPicList1);
            _adapter5 = new ImgSelectAdapter(this, defaultPicList2);
            initPicAdapter(_recyclePicture, _adapter, 11);//地板完工图片布局
            initPicAdapter(recycle_care_picture, _adapter4, 12);//成品保护图片布局
            initPicAdapter(recycle_junkclean_picture, _adapter5, 13);//垃圾清理图片布局
            // In edit mode the product lines come from the presenter, keyed by the bill id already
            // stored in _submitParam.
            mPresenter.getInstallProduct(_submitParam);
        }


    }

    @Override
    public void getInstallProductSuc(InstallFinishResult data) {
        // The progress bar is marked finished first, so it completes even when the response is
        // null or its status is not success, which are ignored without a message.
        hideProLoading();
        if (data == null) return;
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) return;

        runOnUiThread(() -> {
            // Posted to the UI thread because this callback may come from a background thread.
            _goodsAdapter.setNewDates(data.getData());
        });
    }

    private void doSubmit() {
        String finishDate = _tvFinishDate.getText().toString();
        // "请选择" is treated as no date, the same placeholder showDatePicker checks for.
        if (TextUtils.isEmpty(finishDate) || finishDate.equals("请选择")) {
            showMessage("请选择完工日期");
            return;
        }
        List<InstallFinishResult.DataBean> goodsData = _goodsAdapter.getData();
        if (goodsData.size() < 1) {
            showMessage("未找到完工明细");
            return;
        }

        if (_goodsAdapter.getSelectIds().size() < 1) {
            showMessage("请选择完工明细");
            return;
        }
        List<ImgMultiEntity> floorPics = _adapter.getData();
        List<ImgMultiEntity> carePics = _adapter4.getData();
        List<ImgMultiEntity> junkPics = _adapter5.getData();
        // Each grid needs at least two entries to pass; with fewer the matching upload prompt is
        // shown and nothing is sent.
        if (floorPics.size() < 2) {
            showMessage("请上传地板完工图片");
            return;
        }
        if (carePics.size() < 2) {
            showMessage("请上传成品保护图片");
            return;
        }
        if (junkPics.size() < 2) {
            showMessage("请上传垃圾清理图片");
            return;
        }


        List<InstallFinishParam.CheckBean> checkitem2 = new ArrayList<>();

        // Always reads exactly three rows, matching the three rows initAdapter adds; fewer rows in
        // _checkList or in the adapter's tags would throw here.
        for (int i = 0; i < 3; i++) {
            InstallFinishParam param = new InstallFinishParam();
            InstallFinishParam.CheckBean bean = param.new CheckBean();
            // For "余货补货是否确认,2" the split yields "余货补货是否确认" as the item; the value comes from the
            // adapter's tags, not from the text after the comma.
            bean.setCheckitem(_checkList.get(i).split(",")[0]);
            bean.setCheckvalue(Integer.parseInt(_checkadapter.get_checkTags().get(i)));
            checkitem2.add(bean);
        }
        _submitParam.setCheckitem2(checkitem2);

        showLoading();
        // The rest runs on a shared pool thread; finishDate and goodsData were captured above,
        // while notes and the selected ids are read here.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _submitParam.setCompletetime(finishDate);
            _submitParam.setInstallmemo(_etNotes.getText().toString());

            List<InstallFinishParam.ItemsBean> items = new ArrayList<>();

            //遍历选中的id
            for (String str : _goodsAdapter.getSelectIds()) {
                // A selected id is split on underscores; for "x_D01_3" the detail number is "D01"
                // and the row is goodsData.get(3), and ids with fewer than three parts are
                // skipped.
                String[] split = str.split("_");
                if (split.length < 3) {
                    continue;
                }
                //第二段为明细号，第三段为数据下标
                InstallFinishResult.DataBean data = goodsData.get(Integer.parseInt(split[2]));
                InstallFinishParam.ItemsBean item = new InstallFinishParam.ItemsBean();
                item.setDetailno(split[1]);
                //安装数量 = 出库数量 - 余货数量
                item.setInstallqty(MathHelper.getInstance().mathFourPointResult(data.getDelievryqty(), data.getReturnQty(), 2));
                // The auxiliary-unit quantity follows the same rule, aux delivered minus aux
                // remaining, each passed to mathFourPointResult with 2 as the last argument.
                item.setInstallauxqty(MathHelper.getInstance().mathFourPointResult(data.getAuxunitqty(), data.getReturnAuxQty(), 2));
                //余货数量
                item.setSurplusquantity(data.getReturnQty());
                //退货安装明细数量
                item.setReturninstallqty(data.getSubQty());
                //加单安装明细数量
                item.setAddinstallqty(data.getAddQty());
                //安装明细备注
                item.setMemo(data.getMemo());
                items.add(item);
            }
            _submitParam.setItems(items);
            // The photo lists are converted to attachment beans here, and the three fields are
            // overwritten, so on a resubmit the ones from the last conversion are sent.
            attachs = PictureManageHelper.getInstance().Picturetoattachs(this, floorPics);
            attachs4 = PictureManageHelper.getInstance().Picturetoattachs(this, carePics);
            attachs5 = PictureManageHelper.getInstance().Picturetoattachs(this, junkPics);

            _submitParam.setAttachs(attachs);
            _submitParam.setAttachs4(attachs4);
            _submitParam.setAttachs5(attachs5);
            mPresenter.savFinish(_submitParam);
        });
    }

    @Override
    public void saveSuc(BaseEntity data) {
        // hideLoading waits 500 ms before dismissing the overlay, so the whole-screen loader stays
        // up briefly after the reply.
        hideLoading();
        if (data == null) {
            showMessage("提交失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            // A server failure shows its own info text when there is one, and a generic failure
            // message otherwise.
            if (data.getMessage() != null && !TextUtils.isEmpty(data.getMessage().getInfo())) {
                showMessage(data.getMessage().getInfo());
            } else {
                showMessage("提交失败");
            }
            return;
        }
        //延时0.5s
        handler.postDelayed(() -> {
            showMessage("提交成功");
            EventBusCode.sendEvent(EventBusCode.CODE_LIST_REFRESH, "");
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
            PdfSignActivity.newInstance(this,_billId,1);
            finish();
        }, 500);
    }


    private void initAdapter() {

        //构造检查单显示数据
        _checkList.add("现场是否清理干净,2");
        _checkList.add("是否验收完毕,2");
        _checkList.add("余货补货是否确认,2");

        //默认选中否按钮
        for (int i = 0; i < _checkList.size(); i++) {
            _checkTags.add("2");
        }
        // The checklist adapter starts with no data and then receives _checkList and _checkTags;
        // setCheck(true) is the edit-mode setting that initData turns off for detail mode.
        _checkadapter = new InstallCheckAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_check.setLayoutManager(layoutManager);
        recycle_check.setAdapter(_checkadapter);
        _checkadapter.setNewData(_checkList);

        _checkadapter.setCheck(true);
        _checkadapter.set_checkTags(_checkTags);
        //产品列表的adapter
        _goodsAdapter = new InstallFinishAdapter(this, new ArrayList<>(), itemSelectListener);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recyclerList.setLayoutManager(layoutManager2);
        _recyclerList.setAdapter(_goodsAdapter);

        // A tap on a product row toggles it through the adapter, which then reports back via
        // itemSelectListener to refresh the count and the select button.
        _goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            InstallFinishResult.DataBean item = adapter.getItem(position);
            if (item == null) return;
            _goodsAdapter.doItemSelect(item, position);
        });


    }

    //初始化适配器
    private void initPicAdapter(RecyclerView recyclerView, ImgSelectAdapter adapter, int requestCode) {
        // Each photo grid has four columns; item type 1 opens a viewer at the tapped position, and
        // type 2 opens the picker with this grid's request code.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ImgMultiEntity data = baseQuickAdapter.getItem(position);
            if (data == null) {
                return;
            }
            switch (data.getItemType()) {
                case 1:
                    //查看图片
                    PictureManageHelper.getInstance().showPicture(this, position, adapter.getData());
                    break;
                case 2:
                    // 添加图片
                    PictureManageHelper.getInstance().showPickerView(this, requestCode);
                    break;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed to the picture helper as well, since its picker may have
        // asked for them.
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }


    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object data) {
            // A String result is a message to show; any other non-null result is taken as the new
            // photo list for the grid named by currequestCode.
            if (data == null) return;
            if (data instanceof String) {
                showMessage((String) data);
            } else {
                runOnUiThread(() -> {
                    if (currequestCode == 11) {
                        _adapter.setNewData((List<ImgMultiEntity>) data);
                        _adapter.notifyDataSetChanged();
                    } else if (currequestCode == 12) {
                        _adapter4.setNewData((List<ImgMultiEntity>) data);
                        _adapter4.notifyDataSetChanged();
                    } else if (currequestCode == 13) {
                        _adapter5.setNewData((List<ImgMultiEntity>) data);
                        _adapter5.notifyDataSetChanged();
                    }
                });
            }
        }


        @Override
        public void uploadSuc(List<AttachsBean> data) {
            // After clearing and refilling _attache, only the floor attachments are replaced
            // before saving again.
            if (_attache != null) {
                _attache.clear();
            }
            _attache.addAll(data);
            _submitParam.setAttachs(_attache);
            mPresenter.savFinish(_submitParam);
        }

        @Override
        public void checkDelId(List<String> data) {

        }
    };


    //记录当前请求码
    int currequestCode = 0;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currequestCode = requestCode;

        // Only RESULT_OK is passed on; a cancelled pick leaves the grid as it was.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            //地板完工图片
            PictureManageHelper.getInstance()
                    .setCallBack(callBack)
                    .onActivityResult(_adapter.getData(), data);
        }
        if (requestCode == 12 && resultCode == RESULT_OK) {
            //成品保护图片
            PictureManageHelper.getInstance()
                    .setCallBack(callBack)
                    .onActivityResult(_adapter4.getData(), data);
        }
        if (requestCode == 13 && resultCode == RESULT_OK) {
            //垃圾清理图片
            PictureManageHelper.getInstance()
                    .setCallBack(callBack)
                    .onActivityResult(_adapter5.getData(), data);
        }
    }


    /**
     * 展示日期选择器
     */
    private void showDatePicker() {
        String oldDate = _tvFinishDate.getText().toString();
        Calendar calendar = Calendar.getInstance();
        int year, month, day;
        // With no usable date, or text that splits into fewer than three parts on "-", the picker
        // opens on today; Calendar.MONTH counts from 0, hence the +1.
        if (TextUtils.isEmpty(oldDate) || oldDate.equals("请选择")) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] split = oldDate.split("-");
            if (split.length < 3) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                // A date of year Y opens the picker on that day with a range from January 1 of Y-5
                // to December 31 of Y+5.
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]);
                day = Integer.parseInt(split[2]);
            }
        }
        DatePicker picker = new DatePicker(this, 0);
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year + 5, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(Color.BLACK);
        picker.setDividerColor(Color.BLACK);
        picker.setDividerVisible(false);
        picker.setTextColor(Color.BLACK);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with "-", which is the form this method splits when
                // reopened.
                String date = year + "-" + month + "-" + day;
                _tvFinishDate.setText(date);
            }
        });

        picker.show();
    }

    /**
     * 全选或者取消全选
     */
    private void doAllSelect() {
        // The toggle follows isAllSelect, which setSelectBtnStyleByData updates once the adapter
        // reports the change.
        if (isAllSelect) {
            Timber.e("取消全选");
            _goodsAdapter.unSelectAll();
        } else {
            Timber.e("全选");
            _goodsAdapter.selectAll();
        }
    }

    /**
     * 根据数据状态设置按钮样式
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        //选中数量与数据量相等且数据量大于0
        if (_goodsAdapter.getSelectIds().size() == _goodsAdapter.getData().size() && _goodsAdapter.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * 设置选择的按钮状态
     * @param isAllSelect select or not
     */
    private void setSelectStyle(boolean isAllSelect) {
        Drawable left;

        if (isAllSelect) {
            this.isAllSelect = true;
            left = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            this.isAllSelect = false;
            left = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int size = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // setCompoundDrawables draws with the drawable's existing bounds, so the size has to be
        // set first or the icon would not show at the right size.
        left.setBounds(0, 0, size, size);
        _tvSelect.setCompoundDrawables(left, null, null, null);
    }


    /*--------------------进度条相关内容--------------------*/

    /**
     * 实现的进度条
     * @param progress progress
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Each step queues updateProgress again 10 ms later, so the bar climbs 2 points about
        // every 10 ms.
        handler.postDelayed(updateProgress, 10);
    }

    Runnable updateProgress = new Runnable() {
        // The counter lives in the runnable, so it carries over from one run to the next.
        int count = 0;

        @Override
        public void run() {
            count += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + count);
                showProgress(count);
            } else {
                // Before loading finishes the bar climbs to 80 and then holds there, since each
                // extra step is taken back.
                if (count <= 80) {
                    Timber.e("progress: " + count);
                    showProgress(count);
                } else {
                    count -= 2;
                    showProgress(count);
                    Timber.e("wait:" + count);
                }
            }
            // Starting from the 80 hold, ten more steps after _loadFinish reach 100; the step
            // queued by showProgress(100) is removed here and the bar hides.
            if (count == 100) {
                //100%完成则移除
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + count);
            }
        }
    };

    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        //延时200毫秒后标记加载完成
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Posted to the UI thread so toasts can be shown from worker-thread callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
