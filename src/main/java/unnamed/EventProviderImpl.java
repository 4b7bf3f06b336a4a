/*
 * Satisfies the event provider contract, and neither init nor registerEvents touches the activity
 * or any state.
 */
package unnamed;

import android.content.Context;

import com.renrilin.stepward.module.main.MainActivity;

public class EventProviderImpl implements EventProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void registerEvents(MainActivity activity) {
    }
}
