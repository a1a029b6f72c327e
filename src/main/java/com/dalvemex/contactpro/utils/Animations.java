/*
 * Plays a one-millisecond rotation of a view from 0 to the given degrees, pivoting on the view's
 * top-left corner.
 */
package com.dalvemex.contactpro.utils;

import android.view.View;
import android.view.animation.RotateAnimation;

public class Animations {
    public static void imageRotation(View view, int degree) {
        RotateAnimation rotationAnimation = new RotateAnimation(0, degree);
        rotationAnimation.setDuration(1L);
        view.startAnimation(rotationAnimation);
    }
}
