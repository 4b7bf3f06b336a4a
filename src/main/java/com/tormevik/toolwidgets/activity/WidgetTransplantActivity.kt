/*
 * A pass-through activity that starts LaunchActivity with all the extras of its own launch intent
 * and then closes itself.
 */
package com.tormevik.toolwidgets.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrilin.stepward.module.lauch.LaunchActivity

class WidgetTransplantActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The widget's tap code travels on in the extras for LaunchActivity to read.
        startActivity(Intent(this, LaunchActivity::class.java).putExtras(intent))
        // Calling finish right after startActivity keeps this screen off the back stack, so Back
        // from LaunchActivity does not return here.
        finish()
    }
}
