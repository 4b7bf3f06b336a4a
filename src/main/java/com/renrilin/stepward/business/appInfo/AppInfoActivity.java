/*
 * A screen that stays locked until the user enters the unlock code from the app provider. The
 * accepted code is cached, so later visits open the info view directly. Unlocked, it lists device,
 * restriction and overlay details and shows a switch whose state is saved through CacheUtils and
 * read back with Boolean.parseBoolean. In debug builds the switch is forced on, and touching it
 * only shows a toast. The static flags keep the unlocked state and the switch value for the life
 * of the process.
 */
package com.renrilin.stepward.business.appInfo;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.renrilin.stepward.base.activity.BaseBindActivity;
import com.renrilin.stepward.base.utils.CacheUtils;
import com.renrilin.stepward.base.utils.KeyboardUtils;
import com.renrilin.stepward.business.databinding.LayoutActivityAppInfoBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telravik.tool.utils.AppUtils2;
import com.telravik.tool.utils.LogUtils2;
import com.book.step.StringResolver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;

import unnamed.AppNameUtils;
import unnamed.DeviceInfoUtils;
import unnamed.ProviderRouter;
import unnamed.RestrictionState;

@Route(path = "/mine/AppInfoActivity")
public class AppInfoActivity extends BaseBindActivity<LayoutActivityAppInfoBinding> implements View.OnClickListener,
        View.OnTouchListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so a recreated activity reopens the info view without checking the cache again.
     */
    private static boolean infoLoaded = false;
    private static boolean toggleChecked = false;
    private static final String expectedCode = ProviderRouter.getInstance().getAppProvider().getUnlockCode();
    /**
     * The switch value read in showInfo. onCheckedChanged shows a toast only when the switch
     * differs from it.
     */
    private boolean initialChecked = false;

    private boolean isExpectedCode(String code) {
        // The comparison is exact and case-sensitive; checkCode trims the input before calling it.
        return expectedCode.equals(code);
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds five newline-ended lines: one from DeviceInfoUtils, three from RestrictionState's
     * getters and the provider's overlay info.
     */
    private StringBuilder buildInfo() {
        StringBuilder sb = new StringBuilder();
        String deviceInfo = StringResolver.resolve("") + DeviceInfoUtils.getDeviceInfo(this.getApplicationContext()) + "\n";
        String pinfo = StringResolver.resolve("") + RestrictionState.getPInfo() + "\n";
        String ageInfo = StringResolver.resolve("") + RestrictionState.getAgeInfo() + "\n";
        String abInfo = StringResolver.resolve("") + RestrictionState.getAbInfo() + "\n";
        String overlayInfo = StringResolver.resolve("") + ProviderRouter.getInstance().getAppProvider().getOverlayInfo() + "\n";
        return sb.append(deviceInfo).append(pinfo).append(ageInfo).append(abInfo).append(overlayInfo);
    }

    private void showInfo() {
        infoLoaded = true;
        binding.lockLayout.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.tvInfo.setText(buildInfo());
        String name = StringResolver.resolve("") + AppNameUtils.getName(this);
        binding.tvName.setText(name);
        // parseBoolean gives true only for "true" in any case, so a missing or other value makes
        // both flags false.
        initialChecked = toggleChecked = Boolean.parseBoolean(CacheUtils.getString(StringResolver.resolve(""), StringResolver.resolve("")));
        // Listeners are already bound when this runs from initView or checkCode. A state change
        // made here therefore reaches onCheckedChanged, which writes the cache.
        binding.switchToggle.setChecked(AppUtils2.isDebug() || toggleChecked);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        binding.btnConfirm.setOnClickListener(this);
        binding.switchToggle.setOnCheckedChangeListener(this);
        // The switch gets both listeners; onTouch consumes its touches and drives toggling through
        // performClick.
        binding.switchToggle.setOnTouchListener(this);
        binding.btnTip.setOnClickListener(this);
        binding.titleBar.setOnBackClickListener(view -> onCloseClick(view));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any non-empty cached value counts as unlocked; it is not compared with expectedCode.
     */
    private boolean isUnlocked() {
        String stored = CacheUtils.getString(StringResolver.resolve(""), StringResolver.resolve(""));
        LogUtils2.log(StringResolver.resolve("") + stored);
        return !TextUtils.isEmpty(stored);
    }

    /**
     * The stored code is checked first so an unlocked user skips input. A new match hides the
     * keyboard and caches the code before showing the info; any other input only shows a toast.
     */
    private void checkCode() {
        if (isUnlocked()) {
            showInfo();
        } else {
            String input = binding.etCode.getText().toString().trim();
            if (!TextUtils.isEmpty(input) && isExpectedCode(input)) {
                KeyboardUtils.hideKeyboard(this);
                CacheUtils.putString(StringResolver.resolve(""), StringResolver.resolve(""), expectedCode);
                showInfo();
            } else {
                ToastUtils.showSingleToast(this, StringResolver.resolve(""));
            }
        }
    }

    @Override
    protected void initView() {
        // This is set before bindListeners, so forcing the switch on fires no change callback.
        if (AppUtils2.isDebug()) {
            binding.switchToggle.setChecked(true);
            binding.switchToggle.setClickable(false);
        }
        bindListeners();
        if (infoLoaded || isUnlocked()) {
            showInfo();
        }
    }

    @Override
    protected LayoutActivityAppInfoBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return LayoutActivityAppInfoBinding.inflate(inflater);
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The static flag is updated so a recreated activity sees the new choice. The cache gets
        // one of two resolved values, depending on checked.
        toggleChecked = checked;
        binding.switchToggle.setChecked(checked);
        CacheUtils.putString(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(checked ? "" : ""));
        // For example, with a loaded value of false, switching on shows the toast, while switching
        // back off does not.
        if (checked != initialChecked) {
            ToastUtils.showSingleToast(this, StringResolver.resolve(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view == this.binding.btnConfirm) {
            checkCode();
        } else if (view == this.binding.btnTip) {
            ToastUtils.showSingleToast(this, StringResolver.resolve(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // In debug builds, every touch on the switch is consumed and a toast is shown on lift, so
        // touch can never toggle it.
        if (view == this.binding.switchToggle && AppUtils2.isDebug()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                ToastUtils.showSingleToast(this, StringResolver.resolve(""));
            }
            return true;
        }
        // Returning true skips the view's own touch handling. A tap's ACTION_UP calls performClick
        // once, which toggles the switch and fires onCheckedChanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) view.performClick();
        return true;
    }
}
