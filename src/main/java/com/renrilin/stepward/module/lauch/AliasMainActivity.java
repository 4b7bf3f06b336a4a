/*
 * Acts as a pass-through launcher that forwards to LaunchActivity and then closes itself, so it
 * shows no screen of its own.
 */
package com.renrilin.stepward.module.lauch;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepward.R;
import com.book.step.StringResolver;

public class AliasMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);
        setContentView(R.layout.activity_alias_main);
        String action = getIntent().getAction();
        Intent intent;
        // Keep the incoming intent only when its action matches; otherwise start fresh
        if (StringResolver.resolve("").equals(action)) {
            intent = getIntent();
        } else {
            intent = new Intent();
        }
        // setClass replaces any component the reused intent named, so its extras and data carry
        // over while the target is LaunchActivity on both branches.
        intent.setClass(this, LaunchActivity.class);
        startActivity(intent);
        // Finishing only after startActivity ensures a forwarding request is already made before
        // this activity goes away.
        finish();
    }
}
