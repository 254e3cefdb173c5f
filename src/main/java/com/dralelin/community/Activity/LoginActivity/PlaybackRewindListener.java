/*
 * When a MediaPlayer finishes playback, this listener seeks it back to position zero, ready to
 * play again from the start.
 */
package com.dralelin.community.Activity.LoginActivity;

import android.media.MediaPlayer;

@SuppressWarnings("deprecation")
class PlaybackRewindListener implements MediaPlayer.OnCompletionListener
{
    final CaptureActivity activity;

    PlaybackRewindListener(CaptureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompletion (MediaPlayer mp)
    {
        mp.seekTo(0);
    }
}
