// Stand-in for the ShapeView library's (com.allen.library) ShapeFrameLayout: a plain FrameLayout with a shape builder.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    /**
     * Shape attributes in attrs are ignored; the library draws them as the background.
     */
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
