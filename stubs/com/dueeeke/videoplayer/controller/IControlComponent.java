// Stands in for DKPlayer's IControlComponent: a view over the player that follows its play state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    View getView();

    /** One of VideoView.STATE_*. */
    void onPlayStateChanged(int playState);
}
