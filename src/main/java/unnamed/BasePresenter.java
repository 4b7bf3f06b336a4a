/*
 * A base presenter that holds a context and a view of type V. pause and resume are empty hooks,
 * and destroy nulls both references, so subclasses must not use them after destroy.
 */
package unnamed;

import android.content.Context;

public abstract class BasePresenter<V> {
    protected Context context;
    protected V view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        context = null;
        view = null;
    }
}
