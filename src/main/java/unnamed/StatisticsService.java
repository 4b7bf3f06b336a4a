/*
 * Provider contract that supplies tab and page fragments by id, and records page start and end and
 * touch events. Each touch event carries a time, page, parent and tag ids, a touch type, x and y
 * coordinates and an extend string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepward.base.fragment.BaseFragment;

public interface StatisticsService extends IProvider {
    BaseFragment getTabFragment(String fragmentId);

    void onPageStart(Activity activity, String pageId);

    void onPageEnd(Activity activity);

    void onEvent(long time, String pageId, String parentId, String tagId,
                 int touchType, int xAxis, int yAxis, String extend);

    BaseFragment getPageFragment(String pageId);

    void onAttach(Context context);
}
