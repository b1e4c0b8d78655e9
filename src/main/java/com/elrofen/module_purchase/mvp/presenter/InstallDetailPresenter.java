/*
 * Presenter for install details and call records. getInstallDetail and addCallRecord send their
 * requests through the shared PurchaseDataHelper singleton. When optSuc fires, each casts the
 * result to the expected entity and passes it straight to one view callback. getTaker only formats
 * contact text from its arguments and keeps no state. The four @Inject fields are set after
 * construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.CallRecordResult;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.InstallDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class InstallDetailPresenter extends BasePresenter<InstallDetailContract.Model, InstallDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallDetailPresenter(InstallDetailContract.Model model, InstallDetailContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The order matters: base teardown first, then these references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds two lines with six spaces between name and phone. For example, "Li", "138" and "Road
     * 1" give "联系人：Li      138\n地址：Road 1". A null argument shows up as the text "null" through
     * string concatenation. context must not be null, because it is used to look up the color
     * resource.
     */
    public String getTaker(Context context, String name, String phone, String address) {
        String aa = "联系人：" + name + "      " + phone + "\n地址：" + address;
        SpannableString styledText = new SpannableString(aa);
        // Each of the three spans covers the whole text, from 0 to length(), with flag value 0.
        styledText.setSpan(new RelativeSizeSpan(1.1f), 0, styledText.length(), 0);
        StyleSpan span1 = new StyleSpan(Typeface.NORMAL);
        styledText.setSpan(span1, 0, styledText.length(), 0);
        styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, styledText.length(), 0);
        return styledText.toString();
    }

    /**
     * 获取安装
     */
    public void getInstallDetail(String id) {
        // The request is asynchronous, so this method returns before the view gets anything. The
        // cast assumes the helper passes an InstallDetailEntity or null; any other type throws
        // ClassCastException.
        PurchaseDataHelper.getInstance().getInstallDetail(id, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                mRootView.getInstallDetailSuc((InstallDetailEntity) object);
            }
        });
    }


    public void addCallRecord(CallRecordParam param) {
        PurchaseDataHelper.getInstance().addCallRecord(param, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                // Only the log message depends on null. A null result is still passed to the view,
                // because casting null succeeds.
                Timber.e(object == null ? "添加失败" : "添加成功");
                mRootView.addCallRecordSuch((CallRecordResult) object);
            }
        });
    }

}
