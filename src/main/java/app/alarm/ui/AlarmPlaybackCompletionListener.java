/*
 * When the tone preview finishes by itself, sets the alarm screen's play button back to the play
 * icon so it matches the stopped player. The tone case of the options listener installs it on each
 * click.
 */
package app.alarm.ui;

import android.media.MediaPlayer;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

public final class AlarmPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AlarmActivity alarmActivity;
    public AlarmPlaybackCompletionListener(AlarmActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }
    @Override
    public final void onCompletion(MediaPlayer mp) {
        alarmActivity.playButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }
}
