// Stand-in for the ad SDK's ad holder: load is filled at once (loaded); show of a reward video reports its reward (closing has no callback here).
package com.xm.ark.ext;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OooO0Oo {
    private final Function0<Unit> loaded;
    private final Function0<Unit> reward;

    public OooO0Oo(Function0<Unit> loaded, Function0<Unit> reward) {
        this.loaded = loaded;
        this.reward = reward;
    }

    public void OooO0Oo() {
        loaded.invoke();
    }

    public void oOO00ooO(Activity activity) {
        reward.invoke();
    }

    public void ooO0oo0() {
    }
}
