/*
 * Shows a pre-installation checklist with two photo grids, editable when the "type" extra is "0"
 * and read-only otherwise. initData picks the mode from the intent extras and fills the checklist
 * adapter and both ImgSelectAdapter grids. Picker results come back through onActivityResult and
 * the shared callBack, which uses currequestCode to tell which grid to update. dosubmit pairs each
 * "item,value" row with the adapter's tag for that row to build CheckBean entries. It then
 * converts both grids to attachments on a pooled thread and posts them with billid. On a "success"
 * reply it broadcasts a list refresh and closes.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.bean.SubmitFontstallParam;
import com.elrofen.module_purchase.di.component.DaggerInstallCheckComponent;
import com.elrofen.module_purchase.mvp.contract.InstallCheckContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.InstallCheckPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallCheckAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Route(path = "/install/check")
public class InstallCheckActivity extends BaseActivity<InstallCheckPresenter> implements InstallCheckContract.View {

    /**
     * Checklist adapter; it is created in initAdapter and is null until initData passes the extras
     * check.
     */
    private InstallCheckAdapter _adapter;

    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private CustomTitleBar _titleBar;
    /**
     * One "label,value" string per check row. dosubmit submits only the text before the first
     * ASCII comma as the item name.
     */
    private ArrayList<String> _checkList = new ArrayList<>();
    private String type;
    private RecyclerView recycle_picture, recycle_care_picture;
    /**
     * _adapter1 backs the pre-laid photo grid (request code 11) and _adapter2 the moisture-barrier
     * photo grid (request code 12), matching the prompts shown in dosubmit.
     */
    ImgSelectAdapter _adapter1, _adapter2;
    private List<AttachsBean> attachs1 = new ArrayList<>();
    private List<AttachsBean> attachs2 = new ArrayList<>();
    /**
     * One value string per row, index-aligned with _checkList. Each must parse as an int, because
     * dosubmit reads the adapter's copy back with Integer.parseInt.
     */
    private ArrayList<String> _checkTags = new ArrayList<>();

    private String billid;
    private TextView submit;
    /**
     * In view mode this is filled from the "checkitem1" extra. dosubmit clears it, rebuilds it and
     * hands it to submitFontstallParam.
     */
    List<InstallFinishParam.CheckBean> checkitem1 = new ArrayList<>();
    /**
     * Created only in the type "0" branch, the only branch that shows the submit button that leads
     * to dosubmit.
     */
    private SubmitFontstallParam submitFontstallParam;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerInstallCheckComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_check;
    }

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

        // These views are looked up here so that initData, which uses them, finds them ready.
        _recycleList = findViewById(R.id.recycle_list);
        recycle_picture = findViewById(R.id.recycle_picture);
        recycle_care_picture = findViewById(R.id.recycle_care_picture);
        _llEmpty = findViewById(R.id.ll_empty);
        submit = findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                dosubmit();

            }
        });
    }

    @Override
    protected void initData() {
        // Without extras the method returns before initAdapter, so the list stays empty and
        // _adapter stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Must run before either branch, because both call methods on _adapter.
        initAdapter();
        type = bundle.getString("type");
        // type=0 时可编辑并提交检查项
        if ("0".equals(type)) {
            submitFontstallParam = new SubmitFontstallParam();
            billid = bundle.getString("billid");
            // Each grid gets the list from its own getDefaultPicList call rather than one list
            // shared by both adapters.
            List<ImgMultiEntity> imgMultiEntities1 = PictureManageHelper.getInstance().getDefaultPicList();
            List<ImgMultiEntity> imgMultiEntities2 = PictureManageHelper.getInstance().getDefaultPicList();
            _adapter1 = new ImgSelectAdapter(this, imgMultiEntities1);
            _adapter2 = new ImgSelectAdapter(this, imgMultiEntities2);
            // Request codes 11 and 12 link each grid's picker to its branch in onActivityResult.
            initPicAdapter(recycle_picture, _adapter1, 11);
            initPicAdapter(recycle_care_picture, _adapter2, 12);
            // Each entry ends in ",2", the same starting value that the loop below puts in
            // _checkTags.
            _checkList.add("1.安装方案是否已确认,2");
            _checkList.add("2.地板材料是否已确认,2");
            _checkList.add("3.地暖是否已调试一周（无地暖则选择是）,2");
            _checkList.add("4.地面的平整度是否合格 （地面的平整度要求2米的靠尺最大弦高小于3毫米，含水率小于20%，地暖地面小于10%）,2");
            _adapter.setNewData(_checkList);
            // One tag per row, so dosubmit finds a tag at every index of _checkList.
            for (int i = 0; i < _checkList.size(); i++) {
                _checkTags.add("2");
            }
            _adapter.set_checkTags(_checkTags);
            _adapter.setCheck(true);
            submit.setVisibility(View.VISIBLE);
        } else {
            // View mode passes request code 0, which matches neither branch in onActivityResult,
            // so picker results are never applied here.
            _adapter1 = new ImgSelectAdapter(this, new ArrayList<ImgMultiEntity>());
            _adapter2 = new ImgSelectAdapter(this, new ArrayList<ImgMultiEntity>());
            initPicAdapter(recycle_picture, _adapter1, 0);
            initPicAdapter(recycle_care_picture, _adapter2, 0);
            _adapter.setCheck(false);
            // The caller must supply "list1", "list2" and "checkitem1" as serializable collections
            // of these element types.
            attachs1.addAll((Collection<AttachsBean>) bundle.getSerializable("list1"));
            attachs2.addAll((Collection<AttachsBean>) bundle.getSerializable("list2"));
            checkitem1.addAll((Collection<InstallFinishParam.CheckBean>) bundle.getSerializable("checkitem1"));
            for (int i = 0; i < checkitem1.size(); i++) {
                // Rebuilds the editable-mode row format; for example, item "A" with value 1
                // becomes "A,1".
                _checkList.add(checkitem1.get(i).getCheckitem() + "," + checkitem1.get(i).getCheckvalue());
            }

            // With no check rows, only the empty view is shown and the stored photos are not
            // loaded.
            if (_checkList.isEmpty()) {
                showEmptyView(true);
                return;
            }
            _adapter.setNewData(_checkList);
            PictureManageHelper.getInstance().initAttach(_adapter1, attachs1);
            PictureManageHelper.getInstance().initAttach(_adapter2, attachs2);
        }

    }

    //提交
    private void dosubmit() {
        List<InstallFinishParam.CheckBean> checkitem = new ArrayList<>();
        // Cleared first so that a second tap on submit does not append the items twice.
        checkitem1.clear();
        for (int i = 0; i < _checkList.size(); i++) {
            InstallFinishParam installFinishParam = new InstallFinishParam();
            InstallFinishParam.CheckBean checkBean = installFinishParam.new CheckBean();
            // For the row "A,2" this yields "A"; the value after the comma is ignored in favour of
            // the adapter's tag.
            checkBean.setCheckitem(_checkList.get(i).split(",")[0]);
            // Reads the tag at the same index as the row, so the adapter's tag list must be at
            // least as long as _checkList.
            checkBean.setCheckvalue(Integer.parseInt(_adapter.get_checkTags().get(i)));
            checkitem1.add(checkBean);
        }
        submitFontstallParam.setCheckitem(checkitem1);

        // Both grids' data is captured on the main thread before the work moves to the pool
        // thread.
        List<ImgMultiEntity> imgMultiEntities1 = _adapter1.getData();
        List<ImgMultiEntity> imgMultiEntities2 = _adapter2.getData();
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(()->{

            // The conversion runs off the main thread, and its results replace the attachment
            // lists held in the fields.
            attachs1 = PictureManageHelper.getInstance().Picturetoattachs(this, imgMultiEntities1);//预铺照片
            attachs2 = PictureManageHelper.getInstance().Picturetoattachs(this, imgMultiEntities2);//防潮膜铺装标准照片
            // Either grid converting to no attachments stops the submit before any request is
            // sent.
            if (attachs1.size() == 0) {
                hideLoading();
                ToastUtils.showShortToast("请上传预铺照片");
                return;
            }
            if (attachs2.size() == 0) {
                hideLoading();
                ToastUtils.showShortToast("请上传防潮膜铺装标准照片（胶带连接及周边上卷）");
                return;
            }
            submitFontstallParam.setAttach1(attachs1);
            submitFontstallParam.setAttach2(attachs2);
            submitFontstallParam.setBillid(billid);
            // The reply counts as accepted only when its text contains "success". Any other reply
            // shows a failure message and keeps the screen open.
            RequestHttp.postHttp(submitFontstallParam, "BZCloud/v1/api/ser/serinstall/frontInstallConfirm", new RequestCallBack() {
                @Override
                public void Success(Object o) {
                    hideLoading();
                    if (o.toString().contains("success")) {
                        showMessage("提交成功");
                        // Tells other screens to reload their lists before this one closes.
                        EventBusCode.sendEvent(EventBusCode.CODE_LIST_REFRESH, "");
                        finish();
                    } else {
                        showMessage("提交失败");
                    }
                }

                @Override
                public void onErro(Object o) {
                    // On error only the loading overlay is removed, and no message is shown.
                    hideLoading();
                }
            });
        });

    }

    private void initAdapter() {
        // Starts with no data; rows arrive later through setNewData.
        _adapter = new InstallCheckAdapter(null);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager1);
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Wrapped in runOnUiThread so that it can be called from any thread.
     */
    private void showEmptyView(boolean isVisible) {//空视图
        runOnUiThread(() -> {
            if (!isVisible) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hides the overlay 500 ms later rather than at once, so even a fast failure keeps it
        // visible that long.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Posted to the main thread because network callbacks and the pool thread call this
        // method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }

    private void initPicAdapter(RecyclerView recyclerView, ImgSelectAdapter adapter, int requestCode) {
        List<ImgMultiEntity> imgMultiEntities = PictureManageHelper.getInstance().getDefaultPicList();
        // A vertical grid of 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ImgMultiEntity item = adapter1.getItem(position);
            if (item == null) {
                return;
            }
            // 1: 已选图片, 2: 添加按钮
            switch (item.getItemType()) {
                case 1:
                    PictureManageHelper.getInstance().showPicture(InstallCheckActivity.this,
                            position, adapter.getData());
                    break;
                case 2:
                    PictureManageHelper.getInstance().showPickerView(InstallCheckActivity.this, requestCode);
                    break;
            }
        });
    }

    /**
     * Code of the last activity result. onResultSuc has no code parameter, so it reads this field
     * to know which grid the new list belongs to.
     */
    int currequestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the helper is called, so the callback sees the code for this result.
        currequestCode = requestCode;
        // Only successful results for codes 11 and 12 are forwarded, each with its grid's current
        // data.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            PictureManageHelper.getInstance().setCallBack(callBack)
                    .onActivityResult(_adapter1.getData(), data);
        }
        if (requestCode == 12 && resultCode == RESULT_OK) {
            PictureManageHelper.getInstance().setCallBack(callBack)
                    .onActivityResult(_adapter2.getData(), data);
        }
    }

    /**
     * Only onResultSuc acts. A String is shown as a message, and any other non-null object is
     * treated as the new picture list.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void checkDelId(List<String> list) {
        }

        @Override
        public void uploadSuc(List<AttachsBean> list) {
        }

        @Override
        public void onResultSuc(Object object) {
            if (object == null) {
                return;
            }
            if (object instanceof String) {
                showMessage((String) object);
            } else {
                runOnUiThread(() -> {
                            // A code other than 11 or 12 leaves both grids unchanged.
                            if (currequestCode == 11) {
                                _adapter1.setNewData((List<ImgMultiEntity>) object);
                                _adapter1.notifyDataSetChanged();
                            } else if (currequestCode == 12) {
                                _adapter2.setNewData((List<ImgMultiEntity>) object);
                                _adapter2.notifyDataSetChanged();
                            }

                        }
                );
            }
        }
    };
}
