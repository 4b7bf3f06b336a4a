/*
 * Shared base for activities that plugs each screen into routing, analytics and optional event
 * delivery. onCreate injects route arguments, sets the layout and status bar, registers with
 * EventBus if enabled, runs the subclass's initView, then reads the title and id extras. Those
 * extras feed the screen URL reported to the tracker. The resume and pause hooks report to the
 * analytics agent and add up visible time, which onDestroy closes off.
 */
package com.renrilin.stepward.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.renrilin.stepward.base.ActivityStackManager;
import com.renrilin.stepward.base.utils.ClockUtil;
import com.renrilin.stepward.base.utils.MemoryUtil;
import com.renrilin.stepward.base.utils.StatusBarUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telravik.tool.bucket.AppBootstrap;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements ScreenAutoTracker {

    /**
     * 标题
     */
    String extraTitle;


    String extraId;


    /**
     * Both extras are read under keys returned by StringResolver, and the title is applied with
     * setTitle. If the intent has no extras, both fields keep their old values.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            extraTitle = extras.getString(StringResolver.resolve(""));
            extraId = extras.getString(StringResolver.resolve(""));
            setTitle(extraTitle);
        }
        if (this.getClass().equals(StringResolver.resolve(""))){
            extraTitle = StringResolver.resolve("");
            setTitle(extraTitle);
        }
    }




    /**
     * 是否禁用过渡动画
     *
     */
    protected boolean isTransitionDisabled() {
        // Also checked in finish, so one override drops both the opening and the closing
        // animation.
        return false;
    }

    /**
     * 注意，请不要让子类再调setContentView()了，因为基类中已经调用了
     */
    protected abstract int getLayoutId();

    /**
     * 用于子类初始化控件
     */
    protected abstract void initView();

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected boolean isEventBusEnabled() {
        // The flag is never set here, so it stays false unless a subclass overrides this method.
        // Registration in onCreate and unregistration in onDestroy both use it.
        return eventBusEnabled;
    }

    private boolean eventBusEnabled;

    public void finish() {
        super.finish();
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    protected Activity activity;


    /**
     * Forwards the result to every fragment in the support manager, so fragments receive results
     * for requests the activity started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将回调分发给所有fragment
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Order matters: injection happens before the layout and initView, so injected fields are
     * ready there. readIntentExtras runs after initView, so extraTitle and extraId are still unset
     * inside initView. previousTitle is read once here and is not refreshed later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ARouter.getInstance().inject(this);
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        if (isContentViewEnabled()) {
            setContentView(getLayoutId());
        }
        if (isStatusBarEnabled()) {
            StatusBarUtils.setTransparent(this, false);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }


        initView();

        readIntentExtras();
        //记录上一个activity
        previousTitle = ActivityStackManager.getInstance().getPreviousTitle();
    }

    protected boolean destroyed;

    /**
     * Subclasses return false to skip setContentView(getLayoutId()) and set up the view
     * themselves.
     */
    protected boolean isContentViewEnabled() {
        return contentViewEnabled;
    }

    /**
     * 是否启用自动setContentView()
     * 默认为{@code true}
     */
    private boolean contentViewEnabled = true;

    String previousTitle;//上一个界面的标题

    /**
     * The URL has a fixed prefix, the configured base URL and a fixed suffix. The id is appended
     * if present; otherwise the title is appended. When both are set, only the id is used.
     */
    @Override
    public String getScreenUrl() {
        String url = StringResolver.resolve("")
                + AppBootstrap.getConfig().getBaseUrl()
                + StringResolver.resolve("");

        if (!TextUtils.isEmpty(extraId)) {
            url += String.format(StringResolver.resolve(""), extraId);
        } else if (!TextUtils.isEmpty(extraTitle)) {
            url += String.format(StringResolver.resolve(""), extraTitle);
        }
        return url;
    }


    /**
     * Reports the previous screen's title as of this call. Returns null if building the JSON
     * throws.
     */
    @Override
    public JSONObject getTrackProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringResolver.resolve(""), ActivityStackManager.getInstance().getPreviousTitle());
            return properties;
        } catch (Exception e) {
            // we ignore exceptions.
        }
        return null;
    }

    /**
     * Time since the last resume is added only if the activity was not paused, because onPause
     * resets resumeTime to -1. This keeps the same span from being counted twice.
     */
    @Override
    protected void onDestroy() {
        destroyed = true;
        MemoryUtil.recycle(this);
        super.onDestroy();
        if (resumeTime != -1) {
            this.totalDuration += ClockUtil.getInstance().now() - resumeTime;
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * setIntent makes later getIntent calls return the new intent, and re-injection refreshes the
     * routed fields from it. The extras fields are not re-read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
    }

    /**
     * Closes the visible span. For example, resume at 1000 and pause at 4000 adds 3000 to
     * totalDuration and sets resumeTime to -1.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPause(this);
        if (resumeTime != -1) {
            totalDuration += ClockUtil.getInstance().now() - resumeTime;
            resumeTime = -1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        MobclickAgent.onResume(this);
        resumeTime = ClockUtil.getInstance().now();
    }

    private long resumeTime;
    protected boolean paused;
    private long totalDuration;
}
