// Stand-in for a Pangle express ad: an empty view that renders at once at the slot's size, reports show when on screen, a tap as a click, and a long press as the user's dislike.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    private final View view;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.view = new View(context);
        this.adSlot = adSlot;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 0);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public View getExpressAdView() {
        return view;
    }

    /**
     * Drops the listener, where Pangle reports app download progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is unused, while Pangle shows its dislike dialog on it.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        view.setOnLongClickListener(v -> {
            callback.onSelected(0, "", false);
            return true;
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /**
     * Succeeds synchronously, where Pangle's render reports its result later.
     */
    public void render() {
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (adSlot.expressWidth * density),
                adSlot.expressHeight > 0 ? (int) (adSlot.expressHeight * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
        }
    }

    public void destroy() {
        listener = null;
    }
}
