package app.clock;

import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

public class UiRefreshTask extends TimerTask {
        public final StopwatchFragment owner;

        public UiRefreshTask(StopwatchFragment fragment) {
            owner = fragment;
        }

        @Override
        public void run() {
            // Runs on the timer thread. When owner.f() is null, nothing is posted to the UI; it is
            // read once, as the fragment may detach in between.
            FragmentActivity activity = owner.getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new PostedStep(this));
        }
    }
