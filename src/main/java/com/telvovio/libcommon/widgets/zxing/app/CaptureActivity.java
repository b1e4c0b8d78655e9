package com.telvovio.libcommon.widgets.zxing.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the camera code scanner (no camera here): the code is typed or pasted instead of
 * scanned. Confirming a non-empty text returns it as the extra "SCAN_RESULT" with RESULT_OK, as
 * a scan would; back returns RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        EditText input = new EditText(this);
        input.setHint("输入条码/二维码内容");
        input.setSingleLine(true);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
            finish();
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setTitle("扫一扫");
    }
}
