// Stand-in for the ad SDK's ad holder with one "loaded" callback: load is filled at once; show has nothing more to report.
package com.xm.ark.ext;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OooO0Oo {
    private final Function0<Unit> loaded;
    private boolean destroyed;

    public OooO0Oo(Function0<Unit> loaded) {
        this.loaded = loaded;
    }

    public void OooO0Oo() {
        if (!destroyed) {
            loaded.invoke();
        }
    }

    public void oOO00ooO(Activity activity) {
    }

    public void ooO0oo0() {
        destroyed = true;
    }
}
