/*
 * Stand-in for DKPlayer's ExoPlayer factory (xyz.doikki.android.dkplayer:player-exo; its ExoPlayer
 * dependencies are not served). Video playback is a device here: the factory hands out DKPlayer's
 * own MediaPlayer-based player.
 */
package xyz.doikki.videoplayer.exo;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        return new AndroidMediaPlayer(context);
    }
}
