/*
 * Listens for three broadcast actions on the application context, with at most one receiver
 * registered through the static registered flag and instance. Each broadcast is handled after a
 * 500 ms delay and mapped to an action index. Actions 0 and 2 record a tracking event and, while
 * ActivityStackManager.isEnabled is set, open a stored wallpaper. Action 1 reads battery extras,
 * keeps the static charging flag, posts a bus message when it changes, opens a wallpaper at 100%
 * or at 20% and below, and reports to the charge service. openWallpaper loads one record from
 * preferences, hands it to RecordCache, clears isEnabled and navigates with ARouter, so no further
 * wallpaper opens until that flag is set again.
 */
package com.renrilin.wallpaper.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import com.renrilin.stepward.base.ActivityStackManager;
import com.renrilin.stepward.base.utils.EventTracker;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.RecordCache;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.telravik.tool.core.bus.MessageBus;
import com.telravik.tool.utils.PreferenceUtils;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThreadUtil;
import unnamed.ProviderRouter;

public class ChargeReceiver extends BroadcastReceiver {
    /**
     * Starts false, so the first broadcast that finds the device charging posts the bus message.
     */
    public static boolean charging = false;
    private static boolean registered = false;
    private static ChargeReceiver instance;
    /**
     * Holds at most one record. It is cleared on every openWallpaper call before it is passed to
     * RecordCache.setRecords.
     */
    List<WallPaperSourceBean.RecordsBean> pendingRecords = new ArrayList<>();

    /**
     * The context is only checked for null, and the receiver is removed from the application
     * context. registered is cleared before the call, and any exception, such as one for a
     * receiver that is not registered, is printed and swallowed.
     */
    public static void unregister(Context context) {
        try {
            if (registered && context != null) {
                registered = false;
                Utils.getApp().unregisterReceiver(instance);
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void register(Context context) {
        try {
            if (!registered) {
                if (instance != null) {
                    unregister(context);
                }
                // The flag is set before registerReceiver, so if that call throws, later register
                // calls do nothing until unregister runs.
                registered = true;
                instance = new ChargeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringResolver.resolve(""));
                filter.addAction(StringResolver.resolve(""));
                filter.addAction(StringResolver.resolve(""));
                Utils.getApp().registerReceiver(instance, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchAction(String action, Intent intent, Context context) {
        ThreadUtil.runDelayed(new Runnable() {
            @Override
            public void run() {
                // Map the action to an index: hash first, then exact match
                int actionType;
                switch (action.hashCode()) {
                    case 1019184907:
                        actionType = action.equals(StringResolver.resolve("")) ? 0 : -1;
                        break;
                    case -1538406691:
                        actionType = action.equals(StringResolver.resolve("")) ? 1 : -1;
                        break;
                    case -1886648615:
                        actionType = action.equals(StringResolver.resolve("")) ? 2 : -1;
                        break;
                    default:
                        actionType = -1;
                        break;
                }
                switch (actionType) {
                    case 0:
                        // The event is recorded even when opening is disabled; only the wallpaper
                        // launch depends on the flag.
                        EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""));
                        if (!ActivityStackManager.isEnabled) {
                            return;
                        }
                        openWallpaper(StringResolver.resolve(""));
                        break;
                    case 1:
                        // 获取是否在充电的状态
                        int status = intent.getIntExtra(StringResolver.resolve(""), -1);
                        int isCharging = intent.getIntExtra(StringResolver.resolve(""), -1);
                        // Any nonzero value, including the -1 default when the extra is missing,
                        // counts as charging.
                        boolean chargingNow = isCharging == 0 ? false : true;
                        chargingNow = chargingNow || status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                        if (charging != chargingNow) {
                            MessageBus.post(StringResolver.resolve(""), chargingNow ? 1 : 0);
                        }
                        charging = chargingNow;
                        int level = intent.getIntExtra(StringResolver.resolve(""), -1);
                        int scale = intent.getIntExtra(StringResolver.resolve(""), -1);
                        // This check avoids dividing by zero and reports a fixed value without
                        // opening a wallpaper. A missing scale (-1) passes it, and with level also
                        // -1 the percent works out to 100.
                        if (scale == 0) {
                            LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + chargingNow + StringResolver.resolve("") + "0");
                            ProviderRouter.getInstance().getChargeService().onChargeChanged(context, StringResolver.resolve(""), chargingNow);
                            return;
                        }
                        // 算出百分比
                        float percent = (float) level / scale * 100;
                        int batteryPercent = (int) percent;
                        LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + batteryPercent);
                        // Percentages between 21 and 99 open nothing. After one launch isEnabled
                        // is false, so later battery broadcasts stop opening wallpapers.
                        if (batteryPercent == 100 && ActivityStackManager.isEnabled) {
                            openWallpaper(StringResolver.resolve(""));
                        } else if (batteryPercent <= 20 && ActivityStackManager.isEnabled) {
                            openWallpaper(StringResolver.resolve(""));
                        }
                        LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + chargingNow + StringResolver.resolve("") + batteryPercent);
                        ProviderRouter.getInstance().getChargeService().onChargeChanged(context, String.valueOf(batteryPercent), chargingNow);
                        break;
                    case 2:
                        EventTracker.track(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""));
                        if (!ActivityStackManager.isEnabled) {
                            return;
                        }
                        openWallpaper(StringResolver.resolve(""));
                        break;
                }
            }
        }, 500L);
    }

    /**
     * Returns without changing isEnabled when the stored JSON is empty or parses to null. Only a
     * successful parse launches the page.
     */
    private void openWallpaper(String key) {
        pendingRecords.clear();
        String json = PreferenceUtils.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve("") + key);
            return;
        }
        WallPaperSourceBean.RecordsBean record = JSON.parseObject(json, WallPaperSourceBean.RecordsBean.class);
        if (record == null) {
            LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve(""));
            return;
        }
        pendingRecords.add(record);
        RecordCache.setRecords(pendingRecords);
        LogUtils2.log(StringResolver.resolve(""), StringResolver.resolve(""));
        ActivityStackManager.isEnabled = false;
        ARouter.getInstance().build(StringResolver.resolve(""))
                .withInt(StringResolver.resolve(""), 2)
                .withInt(StringResolver.resolve(""), record.getType())
                .withInt(StringResolver.resolve(""), 1)
                .withInt(StringResolver.resolve(""), 1)
                .withBoolean(StringResolver.resolve(""), false).navigation();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // Dropping a null intent or action here keeps action.hashCode() in dispatchAction from
        // receiving null.
        if (intent == null || intent.getAction() == null) return;
        dispatchAction(intent.getAction(), intent, context);
    }
}
