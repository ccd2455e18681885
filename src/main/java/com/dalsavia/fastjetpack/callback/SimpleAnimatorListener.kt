package com.dalsavia.fastjetpack.callback

import android.animation.Animator

/**
 * An Animator.AnimatorListener that does nothing; override only what is needed.
 */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
