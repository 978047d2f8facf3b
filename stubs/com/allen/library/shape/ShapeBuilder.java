// Stand-in for the ShapeView library's (com.allen.library) shape builder: solid colour applied as a GradientDrawable.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Keeps only a solid colour; the library's builder also offers corners and strokes.
 */
public class ShapeBuilder {
    private int solidColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
