// Stand-in for the ad SDK's ad holder: load is filled at once (loaded); show reports shown, then closed.
package com.xm.ark.ext;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AdController {
    private final Function0<Unit> loaded;
    private final Function0<Unit> shown;
    private final Function0<Unit> close;

    public AdController(Function0<Unit> loaded, Function0<Unit> shown, Function1<String, Unit> error,
                        Function0<Unit> click, Function0<Unit> close) {
        this.loaded = loaded;
        this.shown = shown;
        this.close = close;
    }

    public void load() {
        loaded.invoke();
    }

    public void show(Activity activity) {
        shown.invoke();
        close.invoke();
    }

    public void destroy() {
    }
}
