/*
 * Shows whether the app holds the permissions the service needs, and lets the user grant them or
 * leave. Permissions are requested on every start, and the status text is refreshed on every
 * resume. Tapping the status finishes the activity when everything is granted; otherwise it asks
 * again. The setting and study buttons are hidden at creation but still open YoYo screens when
 * clicked.
 */
package com.talvatia.pay.ai.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.smart.yoyolib.libs.YoYoUtils;

import com.talvatia.pay.ai.R;
import com.talvatia.pay.ai.utils.AppPermissionUtils;
import com.yoyo.yoyobase.log.SLogUtils;
import com.yoyo.yoyodata.enums.YoYoActivityTagEnum;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    TextView yoyoSettingBtn;
    TextView yoyoStodyBtn;
    TextView yoyoManagerBtn;
    TextView stateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        yoyoSettingBtn = findViewById(R.id.yoyoSettingBtn);
        yoyoSettingBtn.setOnClickListener(this);
        yoyoStodyBtn = findViewById(R.id.yoyoStodyBtn);
        yoyoStodyBtn.setOnClickListener(this);
        yoyoManagerBtn = findViewById(R.id.yoyoManagerBtn);
        yoyoManagerBtn.setOnClickListener(this);
        stateTv = findViewById(R.id.stateTv);
        stateTv.setOnClickListener(this);

        // These three buttons are hidden, leaving the status text as the only visible control
        // wired here.
        yoyoSettingBtn.setVisibility(View.GONE);
        yoyoStodyBtn.setVisibility(View.GONE);
        yoyoManagerBtn.setVisibility(View.GONE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the activity asks again for any still-missing
        // permissions.
        rxPermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so the text shows the state after the system permission dialog
        // closes.
        boolean hasAppPermissions = AppPermissionUtils.hasAppPermissions(getApplicationContext());
        if (hasAppPermissions) {
            stateTv.setText("已授权，点击退出");
            stateTv.setTextColor(Color.GREEN);
        } else {
            stateTv.setText("未授权，点击授权");
            stateTv.setTextColor(Color.RED);
        }
    }

    private void rxPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// android 6,需要动态申请
            // Asks for the whole array with request code 0. Below Android 6 permissions are
            // granted at install, so only a log line is written.
            ActivityCompat.requestPermissions(this, AppPermissionUtils.USE_PERMISSION_ARRAY, 0);
        } else {
            SLogUtils.i("不是Android 6系统");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yoyoSettingBtn:
                //启动设置界面
                YoYoUtils.startYoYoActivity(this,YoYoActivityTagEnum.SETTING);
                break;
            case R.id.yoyoStodyBtn:
                //启动训练界面
                YoYoUtils.startYoYoActivity(this,YoYoActivityTagEnum.STUDY);
                break;
            case R.id.stateTv:
                // Exits when all four permissions are granted; otherwise requests them again.
                boolean hasAppPermissions = AppPermissionUtils.hasAppPermissions(getApplicationContext());
                if (hasAppPermissions) {
                    finish();
                } else {
                    rxPermissions();
                }

                break;

        }
    }
}
