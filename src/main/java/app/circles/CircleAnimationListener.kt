/*
 * Each animation frame writes its Float into the loading view's circleValues slot at index, then
 * redraws the view.
 */
package app.circles

import android.animation.ValueAnimator
import com.example.iconpacksblack.customview.CirclesLoadingView

class CircleAnimationListener (private val view: CirclesLoadingView, private val index: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view.circleValues[index] = valueAnimator.getAnimatedValue() as Float
        view.invalidate()
    }
}
