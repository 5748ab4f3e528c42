/*
 * Ring screen that AlarmService opens. It lets itself show over the lock screen and turns the
 * screen on, then loads its layout and hands the dismiss and snooze buttons to ClickDispatcher and
 * MultiClickListener, each built with this activity.
 */
package com.cydavio.digitalclock.AlarmWork;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import app.clock.MultiClickListener;

import com.cydavio.digitalclock.R;

import app.alarm.data.AlarmViewModel;

import androidx.appcompat.app.AppCompatActivity;

import app.alarm.ui.ClickDispatcher;

public class RingActivity extends AppCompatActivity {
    public TextView dismissButton;
    public TextView snoozeButton;
    public static int anInt;
    public static int VERSION_FLAGS;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 27 (O_MR1), the activity methods and a keyguard dismissal request are used.
        // Older versions use window flags instead, and only that path also keeps the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);

            KeyguardManager keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
            // A null callback means the result of the dismissal request is not observed.
            keyguardManager.requestDismissKeyguard(this, null);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }

        setContentView(R.layout.activity_ring);

        dismissButton = findViewById(R.id.activity_ring_dismiss);
        snoozeButton = findViewById(R.id.activity_ring_snooze);

        AlarmViewModel viewModel = new AlarmViewModel(getApplication());

        dismissButton.setOnClickListener(new ClickDispatcher(this));
        snoozeButton.setOnClickListener(new MultiClickListener(this));

    }
}
