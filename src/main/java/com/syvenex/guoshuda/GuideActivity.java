package com.syvenex.guoshuda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config2.AppPrefs;

/**
 * The first-launch guide. Entering the app marks the guide as seen, so later starts go from the
 * splash straight to the main screen.
 */
public class GuideActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_enter).setOnClickListener(v -> enter());
    }

    public void enter() {
        AppPrefs.setLoadGuide(true);
        ARouter.getInstance().build("/app/mainactivity").withInt("currentIndex", 0).navigation(this);
        finish();
    }
}
