// Stand-in for activity-ktx's viewModels(): the activity's ViewModel, made on first use.
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * This takes no factoryProducer parameter, unlike activity-ktx.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> = lazy { ViewModelProvider(this).get(VM::class.java) }
