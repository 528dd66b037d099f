/*
 * Posted to the view's handler to re-show a hidden bubble and restart its shake at a random
 * vertical offset from -30 to 30 pixels.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.view.View
import weather.hour.widget.Bubble

class ClaimAnimationRunnable(
    private val item: Bubble,
	private val view: WeatherAwardView,
	tappedView: View
) : Runnable {
    override fun run() {
        item.view.visibility = View.VISIBLE
        view.startShakeAnimation(
            item.view,
            (-30..30).random().toFloat()
        )
    }

}
