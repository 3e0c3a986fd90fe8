/*
 * Builds a vertical shake that translates a view between -5 and 5 px, with a delayed start and
 * endless repeats.
 */
package com.evratix.thinksnsplus.utils.anim;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    public Animation getDefaultAnimation(long offset) {
        Animation defaultAnimation;
        defaultAnimation = shakeAnimation(5, offset);
        return defaultAnimation;
    }

    public Animation shakeAnimation(int CycleTimes, long startOffset) {
        // X stays at 0 while Y moves from -5 to 5 px. CycleInterpolator runs the given number of
        // back-and-forth cycles over the 8000 ms duration.
        Animation translateAnimation = new TranslateAnimation(0, 0, -5, 5);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(1600 * 5);
        // The start time is set to now plus the offset, so several views can begin their shakes at
        // staggered times.
        translateAnimation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + startOffset);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        return translateAnimation;
    }
}
