// Stand-in for the recognition SDK's setting and study screens (the vendor SDK is served by no
// registry): it only shows which screen was asked for.
package com.yoyo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class YoYoActivity extends Activity {

    public static final String EXTRA_TAG = "yoyoActivityTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tagView = new TextView(this);
        tagView.setText(String.valueOf(getIntent().getSerializableExtra(EXTRA_TAG)));
        setContentView(tagView);
    }
}
