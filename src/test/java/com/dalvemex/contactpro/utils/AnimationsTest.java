/*
 * Checks that Animations.imageRotation starts a RotateAnimation on the view. The test steps it by
 * hand and checks that it ends turned by the requested angle.
 */
package com.dalvemex.contactpro.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnimationsTest {
    @Test
    public void imageRotationStartsARotationToTheDegree() {
        View view = new View(RuntimeEnvironment.getApplication());
        Animations.imageRotation(view, 90);
        Animation animation = view.getAnimation();
        assertTrue(animation instanceof RotateAnimation);

        Transformation end = new Transformation();
        // Initializing with a 10 by 10 size and parent lets the animation resolve its pivot before
        // any frame.
        animation.initialize(10, 10, 10, 10);
        // The first call fixes the start time at 100 ms; the second, 1 ms later, is expected to
        // give the final rotation.
        animation.getTransformation(100, end);
        animation.getTransformation(101, end);
        // Under a 90 degree rotation about the origin, x' = -y and y' = x, so (1, 0) maps to (0,
        // 1).
        float[] point = {1, 0};
        end.getMatrix().mapPoints(point);
        assertArrayEquals(new float[]{0, 1}, point, 0.001f);
    }
}
