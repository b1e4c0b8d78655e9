/*
 * Form screen that creates or edits one communication record under a parent bill, chosen by the
 * titletype extra: 1 means create, and any other value means edit. initData fills the form, using
 * the current date for create and the passed DocTalk for edit. It also starts loading the staff
 * list, and in edit mode it fetches the full stored record whose fields the update request must
 * echo back. The date fields open a year-month-day picker, and the staff field opens a shared
 * selection page whose answer arrives in onActivityResult. Saving validates the form, posts to the
 * create or update endpoint, and on success broadcasts CODE_TALK_REFRESH and closes.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.bean.CommunicationOne;
import com.elrofen.module_purchase.bean.Communicationall;
import com.elrofen.module_purchase.bean.DocTalk;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/*
*沟通记录新增和修改页面
* */
@Route(path = "/doc/contacts_history")
public class DocTalkHistoryActivity extends BaseActivity {

    private CustomTitleBar titleBar;//标题
    private TextView tv_date;//选择日期
    private TextView _spMember;//沟通人员
    private EditText tv_purchase;//沟通内容
    private EditText tv_notes;//备注
    private TextView tv_next_date;//下次沟通日期
    /**
     * Read once in initData; only 1 selects the create path in the right-button handler, so a
     * missing extra (default 0) behaves as edit.
     */
    private int titletype;//判断是新增还是修改1新增  2修改
    private DocTalk docTalk;//修改 单笔沟通信息
    /**
     * Filled asynchronously by getCommunicationOne and stays null until that response arrives,
     * which updatetalk checks before building its request.
     */
    private CommunicationOne communicationOne;//修改需要的参数
    private String mid;//父id
    /**
     * Sent as commuser on save. It starts empty and is replaced from the stored record in edit
     * mode and from the picker result in onActivityResult; whichever of those arrives last wins.
     */
    private String  _curStaffId = "";   // 当前单据沟通人员标识
    /**
     * Filled together with _staffIdList by getStaff on a pool thread, one entry each per staff
     * member, so index i of both lists refers to the same person.
     */
    private List<String> _staffNameList = new ArrayList<String>();
    private List<String> _staffIdList = new ArrayList<String>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_talkhistory;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // Both save paths validate first and return early with a toast, so a tap with
                // incomplete input sends no request.
                if(titletype==1){
                    committalk();
                }else{
                    updatetalk();
                }

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        tv_date = findViewById(R.id.tv_date);
        _spMember = findViewById(R.id.sp_type);
        tv_purchase = findViewById(R.id.tv_purchase);
        tv_notes = findViewById(R.id.tv_notes);
        tv_next_date = findViewById(R.id.tv_next_date);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty default makes the picker open on today's date rather than on the text
                // the field already shows.
                showDateSelect(tv_date,"");
            }
        });
        tv_next_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateSelect(tv_next_date,"");
            }
        });
        _spMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","SELECT_STAFF");
                ArrayList<String> idList = new ArrayList<>();
                // With no staff chosen yet, the single entry is just "SELECT_" with nothing after
                // the prefix.
                idList.add("SELECT_" + _curStaffId);
                bundle.putStringArrayList("idList",idList);
                // Request code 110 is what onActivityResult matches to recognise the answer from
                // this picker.
                ARouterUtils.goActForResultWithBundle("/common/select", DocTalkHistoryActivity.this, 110, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        titletype=getIntent().getIntExtra("titletype",0);
        mid= getIntent().getStringExtra("billId");

        if(titletype==1){
            titleBar.setMiddleTitle("添加沟通记录");
            tv_date.setText(DataUtils.getCurTime());
        }else {

            // Edit mode requires a serialized DocTalk under talkbean, or the getters below throw;
            // the list screen supplies it from the tapped row.
            docTalk= (DocTalk) getIntent().getSerializableExtra("talkbean");
            titleBar.setMiddleTitle("修改沟通记录");
            tv_date.setText(docTalk.getCommdate());
            _spMember.setText(docTalk.getStaffname());
            tv_purchase.setText(docTalk.getCommcontent());
            tv_notes.setText(docTalk.getMemo());
            tv_next_date.setText(docTalk.getNextcommdate());

            // The visible fields come from the list row, but the audit fields and the stored staff
            // id come only from this extra request.
            getCommunicationOne();
        }
        // Runs in both modes; the request is asynchronous, so the staff lists can still be empty
        // right after initData returns.
        getStaff();
    }




    /*
    * 获取负责人
    * */
    private void getStaff() {
        // begin 0 with pageSize 10000 asks for one page large enough to hold the whole staff list,
        // with an empty condition as the filter.
        HashMap hashMap = new HashMap<>();
        hashMap.put("begin", "0");
        hashMap.put("pageSize", "10000");
        hashMap.put("condition", "");

        RequestHttp.postHttp(hashMap, "BZCloud/v1/api/pub/staff/getStaff", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                SalStaffEntity salStaffEntity = mgson.fromJson(response.toString(), SalStaffEntity.class);
                List<SalStaffEntity.ListBean> list = salStaffEntity.getData().getList();

                // 将数据转成适合弹出控件的数据结构
                CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each staff id is turned into a string by concatenation, so an id of 37
                        // is stored as "37".
                        for(int ii = 0; ii < list.size(); ii++){
                            SalStaffEntity.ListBean oneItem = list.get(ii);
                            _staffNameList.add(oneItem.getStaffname());
                            _staffIdList.add("" + oneItem.getStaffid());
                        }
                    }
                });
            }

            // A failed staff request is ignored and the staff lists simply stay empty.
            @Override
            public void onErro(Object response) {

            }
        });

    }




    /*
    * 新增 沟通
    * */
    private void committalk() {
        // A field still showing the placeholder "请选择" counts as not chosen; the date and staff
        // checks rely on that exact text.
        if(tv_date.getText().toString().equals("请选择")){
            ToastUtils.showShortToast("请选择沟通日期");
            return;
        }
        if (_spMember.getText().toString().equals("请选择")) {
            ToastUtils.showShortToast("请选择沟通人员");
            return;
        }
        if (tv_purchase.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入沟通内容");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("commdate", tv_date.getText().toString());//沟通日期
        hashMap.put("commuser", _curStaffId);//沟通人员
        hashMap.put("commcontent", tv_purchase.getText().toString());//沟通内容
        // Memo and next date are added only when filled in, so an untouched optional field is left
        // out of the create request instead of being sent as empty or placeholder text.
        if(!tv_notes.getText().toString().isEmpty()){
            hashMap.put("memo", tv_notes.getText().toString());//备注
        }
        if(!tv_next_date.getText().toString().equals("请选择")){
            hashMap.put("nextcommdate", tv_next_date.getText().toString());
        }
        // The parent bill id from the billId extra ties the new record to its owner.
        hashMap.put("id", mid);//父id
        RequestHttp.postHttp(hashMap, "BZCloud/v1/api/pub/customer/createCommunication", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                Log.d(TAG, "Success: "+response.toString());
                ToastUtils.showShortToast("添加成功");
                // The list screen reloads on CODE_TALK_REFRESH, so the new record appears once
                // this screen closes.
                EventBusCode.sendEvent(EventBusCode.CODE_TALK_REFRESH,"2");
                finish();

            }

            @Override
            public void onErro(Object response) {
                // On failure the screen stays open with the input intact, so the user can retry.
                ToastUtils.showShortToast("添加失败");
            }
        });

    }

    /*
    * 修改之前获取需要的参数内容
    * */
    private void getCommunicationOne(){
        HttpParams params=new HttpParams();
        // The record is looked up by its commuitem, the same key the update request sends back.
        params.put("id",docTalk.getCommuitem());
        RequestHttp.getHttp(params, "BZCloud/v1/api/pub/customer/getCommunicationOne", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                Log.d(TAG, "Success: "+response.toString());
                Communicationall communicationall=mgson.fromJson(response.toString(),Communicationall.class);
                communicationOne=communicationall.getRpdata();
                // Seeds the staff id from the stored record, because the list row carries only the
                // display name.
                _curStaffId=communicationOne.getCommuser();
            }

            // On failure communicationOne stays null and updatetalk refuses to save.
            @Override
            public void onErro(Object response) {

            }
        });

    }

    /*
    * 修改 沟通
    * */
    private void updatetalk() {
        if(tv_date.getText().toString().equals("请选择")){
            ToastUtils.showShortToast("请选择沟通日期");
            return;
        }
        if (_spMember.getText().toString().equals("请选择")) {
            ToastUtils.showShortToast("请选择沟通人员");
            return;
        }
        if (tv_purchase.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入沟通内容");
            return;
        }
        // Stops a save made before getCommunicationOne has answered; otherwise the audit fields
        // below and the stored staff id would be missing.
        if (communicationOne == null) {
            ToastUtils.showShortToast("沟通记录尚未加载，请稍后再试");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("commdate", tv_date.getText().toString());//沟通日期
        hashMap.put("commuser", _curStaffId);//沟通人员
        hashMap.put("commuitem", communicationOne.getCommuitem());//沟通id
        hashMap.put("commcontent", tv_purchase.getText().toString());//沟通内容
        // Unlike create, memo and next date are always sent here, so the update carries whatever
        // the fields currently show.
        hashMap.put("memo", tv_notes.getText().toString());//备注
        hashMap.put("nextcommdate", tv_next_date.getText().toString());

        hashMap.put("id", mid);//父id
        // The create and update audit fields are copied back unchanged from the loaded record.
        hashMap.put("createid", communicationOne.getCreateid());
        hashMap.put("createtime", communicationOne.getCreatetime());
        hashMap.put("createuser", communicationOne.getCreateuser());
        hashMap.put("createusername", communicationOne.getCreateusername());
        hashMap.put("updatetime", communicationOne.getUpdatetime());
        hashMap.put("updateuser", communicationOne.getUpdateuser());
        hashMap.put("updateusername", communicationOne.getUpdateusername());
        RequestHttp.postHttp(hashMap, "BZCloud/v1/api/pub/customer/updateCommunication", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                Log.d(TAG, "Success: "+response.toString());
                ToastUtils.showShortToast("修改成功");
                EventBusCode.sendEvent(EventBusCode.CODE_TALK_REFRESH,"2");
                finish();
            }

            @Override
            public void onErro(Object response) {
                ToastUtils.showShortToast("修改失败");
            }
        });

    }

    /**
     * 选择日期
     *
     * @param dateTxt
     */
    private void showDateSelect(final TextView dateTxt, String defultDate) {
        Calendar ca = Calendar.getInstance();    //获取当前日期
        int year = 0;
        int month = 0;
        int day = 0;
        // Callers here always pass an empty default, so this branch with today's date is the one
        // taken; Calendar.MONTH counts from zero, hence the +1.
        if(TextUtils.isEmpty(defultDate)) {
            year = ca.get(Calendar.YEAR);
            month = ca.get(Calendar.MONTH) + 1;
            day = ca.get(Calendar.DAY_OF_MONTH);
        } else {
            // A non-empty default must hold three dash-separated integers, year, month and day in
            // that order; fewer parts or non-digit text throw here.
            String[] dateArr = defultDate.split("-");
            year = Integer.parseInt(dateArr[0]);
            month = Integer.parseInt(dateArr[1]);
            day = Integer.parseInt(dateArr[2]);
        }

        // 0：年月日模式
        DatePicker picker = new DatePicker(DocTalkHistoryActivity.this, 0);
        // The range spans five years either side of the starting year: from year Y, the earliest
        // day is January 1 of Y-5 and the latest is December 31 of Y+5.
        picker.setRangeStart(year-5, 1, 1);//起始日期
        picker.setRangeEnd(year+5,12,31);
        picker.setSelectedItem(year, month, day);   //选中项设置成当天
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        // The picked parts are joined with dashes into the text of the field that opened the
        // picker, and that text is what a save later sends.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                //此处将选择的日期赋值给textview
                dateTxt.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 110) {   // 选择沟通人员返回
            // Only result code 10 counts as a pick; any other result, such as backing out, leaves
            // the current staff unchanged.
            if(resultCode == 10) {
                Bundle bundle = data.getExtras();
                // The id sent on save and the displayed name are replaced together, so they stay
                // in step.
                _curStaffId = bundle.getString("id");
                _spMember.setText(bundle.getString("name"));
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
