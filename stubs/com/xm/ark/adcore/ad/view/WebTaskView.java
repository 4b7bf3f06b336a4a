// Stand-in for the ad SDK's web task view: a plain container.
package com.xm.ark.adcore.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WebTaskView extends FrameLayout {
    public WebTaskView(Context context) {
        super(context);
    }
}
