// Stands in for DKPlayer's BaseVideoController: the layer over a VideoView that passes its play state to the control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {
    /** Each component, and whether it is private (its view lives elsewhere, e.g. in a list row). */
    private final Map<IControlComponent, Boolean> components = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        components.put(component, isPrivate);
        if (!isPrivate) {
            addView(component.getView());
        }
    }

    public void removeAllPrivateComponents() {
        components.values().removeIf(isPrivate -> isPrivate);
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : components.keySet()) {
            component.onPlayStateChanged(playState);
        }
    }
}
