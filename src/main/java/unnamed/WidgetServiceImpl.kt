/*
 * Exposes widget operations as an ARouter-registered WidgetService, delegating most of the work to
 * WidgetPinHelper. Each pin request builds a fresh WidgetPinHelper, but the prompt flag is still
 * shared through that class's companion. pinWidgetIfSupported adds an API 28 gate and an analytics
 * event before delegating. pinWidgetIfNeeded takes a separate path through WidgetAddUtils that
 * applies the restriction check but skips the foreground and prompt checks.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.renrilin.stepward.base.utils.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.telravik.tool.utils.LogUtils2
import com.book.step.StringResolver
import com.tormevik.toolwidgets.activity.WidgetGuideActivity
import com.tormevik.toolwidgets.widgets.CashWidget
import com.noah.utils.WidgetAddUtils

/**
 * ARouter finds this implementation by this path string, so callers looking it up by an old path
 * would fail after a rename.
 */
@Route(path = "/widget/IModuleWidgetService")
class WidgetServiceImpl : WidgetService {
    override fun init(context: Context?) {

    }

    override fun checkAndPinWidget(
        context: Context,
        isPermission: Boolean,
        onContinue: () -> Unit
    ) {
        // isPermission is forwarded as the helper's guide-flow flag, so passing true makes a shown
        // prompt suppress later prompts.
        WidgetPinHelper().checkAndPinWidget(context, isPermission, onContinue)
    }

    override fun setPinPrompted(prompted: Boolean) {
        WidgetPinHelper.setPinPrompted(prompted)
    }

    override fun openGuide(context: Context, manual: Boolean) {
        Intent(context, WidgetGuideActivity::class.java).apply {
            putExtra(StringResolver.resolve(""), manual)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. An
            // Activity context keeps the guide in the caller's task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.run(context::startActivity)
    }

    override fun pinWidgetIfSupported(context: Context, isGuideFlow: Boolean, onContinue: () -> Unit) {
        val version: Int = Build.VERSION.SDK_INT
        // On API 28 or higher the event is tracked and the helper runs. On API 26 or 27, which do
        // have a pin API, this only logs the version and continues.
        if (version >= Build.VERSION_CODES.P) {
            EventTracker.track(
                StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve(""),
                StringResolver.resolve(""), StringResolver.resolve("")
            )
            WidgetPinHelper().checkAndPinWidget(context, isGuideFlow, onContinue)
        } else {
            LogUtils2.logInfo(
                StringResolver.resolve(""),
                StringResolver.resolve("") + version + StringResolver.resolve(""))
            onContinue()
        }
    }

    override fun onError(context: Context, action: String?, state: Int, message: String) {
    }

    override fun onWidgetStatus(context: Context, widget: String, isAdding: Boolean) {
    }

    override fun onDestroy(context: Context) {
    }

    /**
     * Both this method and isWidgetAdded make the same helper query, so they return the same
     * answer.
     */
    override fun isWidgetPinned(context: Context): Boolean {
        return WidgetPinHelper.isWidgetAdded(context)
    }

    override fun isWidgetAdded(context: Context): Boolean {
        return WidgetPinHelper.isWidgetAdded(context)
    }

    override fun pinWidgetIfNeeded(context: Context) {
        // Uses the same restriction gate as the helper, but this method takes no continuation, so
        // it simply stops.
        if (RestrictionState.isLocked || RestrictionState.isBlocked()) {
            LogUtils2.logInfo(
                StringResolver.resolve(""),
                StringResolver.resolve("") + RestrictionState.isLocked +
                        StringResolver.resolve("") + RestrictionState.isBlocked() +
                        StringResolver.resolve(""))
            return
        }
        if (!isWidgetAdded(context)) {
            LogUtils2.logInfo(
                StringResolver.resolve(""),
                StringResolver.resolve(""))
            // Adds the widget by class name through WidgetAddUtils, bypassing the foreground check
            // and pinPrompted. The event is tracked after this call returns.
            WidgetAddUtils.addWidget(context, getWidgetClassName())
            EventTracker.track(
                StringResolver.resolve(""),
                StringResolver.resolve(""), CashWidget.getTitleText(),
                StringResolver.resolve(""), StringResolver.resolve(""))
        } else {
            LogUtils2.logInfo(StringResolver.resolve(""), StringResolver.resolve(""))
        }
    }

    /**
     * Returns the fully qualified CashWidget class name, which pinWidgetIfNeeded hands to
     * WidgetAddUtils.
     */
    override fun getWidgetClassName(): String {
        return CashWidget::class.java.name
    }
}
