/*
 * Web payment screen built on BaseWebActivity that closes itself once the page reports the
 * outcome. newInstance routes to it with a type and a data string. webViewOnPageStarted checks
 * each page start, and on the success or failure page it posts CODE_ONLINE_PAY with 0 or 1 and
 * finishes.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.base.BaseWebActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;

import timber.log.Timber;

@Route(path = "/online/pay")
public class OnlinePayActivity extends BaseWebActivity {

    public static void newInstance(AppCompatActivity activity,int type, String data){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("data",data);
        ARouterUtils.goActWithBundle(activity,"/online/pay",bundle);
    }

    @Override
    protected void webViewOnPageStarted(WebView webView, String url, Bitmap bitmap) {
        // The match is an exact string comparison, so the result page must load with exactly this
        // address to be recognised.
        if (url.equals("http://crm.payhost.example/#/payOnlineSuccess")) {
            Timber.e("支付成功");
            // Payload 0 marks success; the failure branch below sends 1.
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_ONLINE_PAY,0));
            finish();
        }
        if (url.equals("http://crm.payhost.example/#/payOnlineFailure")) {
            Timber.e("支付失败");
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_ONLINE_PAY,1));
            finish();
        }


    }
}
