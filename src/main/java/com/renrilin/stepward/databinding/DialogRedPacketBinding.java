/*
 * View binding that inflates dialog_red_packet into a FrameLayout root and resolves its sixteen
 * views once in the constructor. The field names pair an opening stage (layoutOpen, tvOpenTitle,
 * tvCountdown, flOpenFlowAd, openEffectView) with a result stage (layoutResult, tvSubtitle,
 * btnReceive, flFlowAd, tvTip, resultEffectView), plus a shared title, image, badge, guide and
 * close button. The two FrameLayout fields are separate containers, so content placed in one does
 * not appear in the other.
 */
package com.renrilin.stepward.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renrilin.stepward.R;
import com.renrilin.stepward.view.AnimatedTitleView;
import com.renrilin.stepward.view.EffectView;

public final class DialogRedPacketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EffectView openEffectView;
    @NonNull
    public final EffectView resultEffectView;
    @NonNull
    public final AnimatedTitleView tvTitle;
    @NonNull
    public final ImageView ivRedPacket;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView guideView;
    @NonNull
    public final LinearLayout layoutOpen;
    @NonNull
    public final TextView tvOpenTitle;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final FrameLayout flOpenFlowAd;
    @NonNull
    public final LinearLayout layoutResult;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView btnReceive;
    @NonNull
    public final FrameLayout flFlowAd;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final ImageView btnClose;

    private DialogRedPacketBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under the root; an id missing from the layout leaves
        // its field null even though it is marked @NonNull.
        openEffectView = rootView.findViewById(R.id.open_effect_view);
        resultEffectView = rootView.findViewById(R.id.result_effect_view);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivRedPacket = rootView.findViewById(R.id.iv_red_packet);
        badgeView = rootView.findViewById(R.id.badge_view);
        guideView = rootView.findViewById(R.id.guide_view);
        layoutOpen = rootView.findViewById(R.id.layout_open);
        tvOpenTitle = rootView.findViewById(R.id.tv_open_title);
        tvCountdown = rootView.findViewById(R.id.tv_countdown);
        flOpenFlowAd = rootView.findViewById(R.id.fl_open_flow_ad);
        layoutResult = rootView.findViewById(R.id.layout_result);
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        btnReceive = rootView.findViewById(R.id.btn_receive);
        flFlowAd = rootView.findViewById(R.id.fl_flow_ad);
        tvTip = rootView.findViewById(R.id.tv_tip);
        btnClose = rootView.findViewById(R.id.btn_close);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must place getRoot itself;
        // the cast requires the layout's root to be a FrameLayout.
        return new DialogRedPacketBinding((FrameLayout) inflater.inflate(R.layout.dialog_red_packet, null, false));
    }
}
