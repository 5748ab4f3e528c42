package app.clock;

import androidx.appcompat.widget.d1_2;

import java.util.TimerTask;

public class UiRefreshTask extends TimerTask {
        public final StopwatchFragment owner;

        public UiRefreshTask(StopwatchFragment fragment) {
            owner = fragment;
        }

        @Override
        public void run() {
            // Runs on the timer thread. When owner.f() is null, nothing is posted to the UI.
            if (owner.f() == null) {
                return;
            }
            owner.f().runOnUiThread(new d1_2(this));
        }
    }
