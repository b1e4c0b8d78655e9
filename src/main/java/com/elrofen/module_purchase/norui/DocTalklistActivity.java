/*
 * List screen for the communication records of one parent bill, whose id arrives as the billId
 * extra. getCustomerOne clears the list, fetches the parent record and shows its records, reports
 * the record count through CODE_TALK_HISSIZE and toggles the empty view. The title button opens
 * the form screen with titletype 1, and each row's edit button opens it with titletype 2. When
 * that form saves it posts CODE_TALK_REFRESH, and onReceiveEvent answers by reloading. Each row's
 * delete button asks for confirmation, deletes by the record's commuitem and reloads on success.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.bean.DocTalk;
import com.elrofen.module_purchase.bean.TalksData;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;

/*
*沟通记录列表页面
* */
@Route(path = "/doc/contacts_talklist")
public class DocTalklistActivity extends BaseActivity {

    private CustomTitleBar titleBar;//标题
    private RecyclerView recycle_list;//记录列表
    private BaseQuickAdapter adapter;//适配器
    private LinearLayout ll_empty;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same list instance.
     */
    private ArrayList<DocTalk> docTalks=new ArrayList<DocTalk>();//数据
    /**
     * Set from the billId extra in getCustomerOne and passed on to the form screen as its parent
     * id.
     */
    private String mid;//父id

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Reloads on every CODE_TALK_REFRESH, whether a create or an edit in the form screen sent
        // it.
        if(event.getCode()==EventBusCode.CODE_TALK_REFRESH){
            //沟通记录添加完成后刷新
            getCustomerOne();

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_list;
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
                Bundle bundle = new Bundle();
                // titletype 1 makes the form screen start empty in create mode.
                bundle.putInt("titletype",1);//新增
                bundle.putString("billId",mid);//父id
                ARouterUtils.goActWithBundle(DocTalklistActivity.this,"/doc/contacts_history",bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        ll_empty=findViewById(R.id.ll_empty);
        recycle_list = findViewById(R.id.recycle_list);
        adapter = new BaseQuickAdapter<DocTalk, BaseViewHolder>(R.layout.item_talk, docTalks) {
            @Override
            protected void convert(BaseViewHolder holder, DocTalk item) {
                holder.setText(R.id.date, item.getCommdate());
                holder.setText(R.id.talk_man, "沟通人：" + item.getStaffname());
                holder.setText(R.id.talk_context, "沟通内容：" + item.getCommcontent());
                // A missing memo or next date shows as nothing after the label instead of the text
                // null.
                holder.setText(R.id.talk_remind,"备注：" + (item.getMemo() == null ? "" : item.getMemo()));
                holder.setText(R.id.tv_next_date,"下次沟通日期：" + (item.getNextcommdate() == null ? "" : item.getNextcommdate()));

                holder.getView(R.id.opt_modify).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("titletype",2);//修改
                        bundle.putString("billId",mid);//id
                        // The whole row object goes to the form screen, which fills its fields
                        // from it and then loads the stored record by its commuitem.
                        bundle.putSerializable("talkbean",item);//沟通bean
                        ARouterUtils.goActWithBundle(DocTalklistActivity.this,"/doc/contacts_history",bundle);
                    }
                });
                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new NoticeDealDialog().setDatas("确定删除？", "取消", "确定").show(getSupportFragmentManager(), new BaseFragmentListener() {
                            @Override
                            public void dialogCalcel() {

                            }

                            @Override
                            public void rightClick(String edittxt) {
                                // Only the confirm button deletes; cancel and dismiss do nothing.
                                deltalkitem(item.getCommuitem());

                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    }
                });


            }

        };
        recycle_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycle_list.setAdapter(adapter);

    }


    /*
    * 沟通记录列表
    * */
    private void getCustomerOne() {
        // The id is re-read from the launching intent on every call, and mid is set here before
        // the add and edit buttons pass it on.
        mid= getIntent().getStringExtra("billId");
        HttpParams params=new HttpParams();
        params.put("id",mid);
        showWholeLoading();
        // Clearing and redrawing before the request keeps stale rows off the screen, and a reload
        // cannot show duplicates when the fresh results are appended.
        docTalks.clear();
        adapter.notifyDataSetChanged();
        RequestHttp.getHttp(params, "BZCloud/v1/api/pub/customer/getCustomerOne", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                hideWholeLoading();
                TalksData talksData= mgson.fromJson(response.toString(), TalksData.class);
                ArrayList<DocTalk> list=talksData.getList();
                docTalks.addAll(list);
                adapter.notifyDataSetChanged();
//               发送记录个数
                EventBusCode.sendEvent(EventBusCode.CODE_TALK_HISSIZE,docTalks.size());
                // The count event goes out even when it is zero; the empty view shows only when
                // the response held no records.
                if(docTalks.isEmpty()){
                   ll_empty.setVisibility(View.VISIBLE);
                }else {
                  ll_empty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErro(Object response) {
                hideWholeLoading();
                // On failure the list stays cleared from the start of this call.
                showError(response.toString());
            }
        });

    }

    @Override
    protected void initData() {
      // Initial load; it needs the adapter built in initView, since it calls notifyDataSetChanged
      // straight away.
      getCustomerOne();
    }
    /*
    * 删除沟通
    * */
    private void deltalkitem(String commuitem) {
        RequestHttp.postHttpid(commuitem, new HashMap<>(), "BZCloud/v1/api/pub/customer/deleteCommunication", new RequestCallBack() {
            @Override
            public void Success(Object response) {
                // Success is judged by the word success appearing anywhere in the response text;
                // otherwise nothing happens and the list is not reloaded.
                if (response.toString().contains("success")) {
                  getCustomerOne();
                    ToastUtils.showShortToast("删除成功");
                }

            }

            @Override
            public void onErro(Object response) {
                showError(response.toString());
            }
        });

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
