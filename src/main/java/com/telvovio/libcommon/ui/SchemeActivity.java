/*
 * Activity opened by a VIEW intent whose URI carries an idCode query parameter. It shows its
 * layout, then initData reads that parameter. With a non-empty idCode it logs, packs a bundle with
 * remoteType "3" and the code, and finishes.
 */
package com.telvovio.libcommon.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.R;

import timber.log.Timber;

public class SchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);
        initData();
    }

    protected void initData() {
        Intent intent = getIntent();
        String action = intent.getAction();     // 获得Action
        // Any other action, a missing data URI, or a missing or empty idCode leaves the activity
        // open on its layout.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();                // 获得Uri
            if (uri != null) {
                String idCode = uri.getQueryParameter("idCode");       // 获取到H5传递的参数

                if (idCode != null && !idCode.equals("")) {
                    // 远程协助第三方
                    Timber.e("远程协助开始");
                    Bundle bundle = new Bundle();
                    bundle.putString("remoteType", "3");
                    bundle.putString("idCode", idCode);

                    finish();
                }
            }
        }
    }
}
