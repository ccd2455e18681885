package com.dalsavia.fastjetpack.callback

import android.animation.Animator

/**
 * An Animator.AnimatorListener that does nothing; override only what is needed.
 */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}
    override fun onAnimationEnd(p0: Animator) {}
    override fun onAnimationCancel(p0: Animator) {}
    override fun onAnimationRepeat(p0: Animator) {}
}
