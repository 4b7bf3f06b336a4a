/*
 * Shows a screen made of a single TextView with fixed instructions for adding this app's widget to
 * the home screen; it has no layout file and no other behaviour.
 */
package com.tormevik.toolwidgets.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class WidgetGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Long-press an empty spot on the home screen, open Widgets, and drag this app's widget onto the screen."
        })
    }
}
