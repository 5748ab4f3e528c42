/*
 * Screen for adding or editing an alarm. It reads an optional Alarm and an edit flag from the
 * starting intent, then fills in a default name, today's date and the default alarm tone, and
 * keeps a MediaPlayer to preview the chosen tone. Clicks for save, date, time, snooze, vibration,
 * name, tone list and preview go to listener classes that are built with this activity. The tone
 * picker returns through onActivityResult under toneRequestCode, which swaps toneUri and rebuilds
 * the player. The seek bar maps its progress to player volume, and onDestroy releases the player.
 */
package com.cydavio.digitalclock.AlarmWork;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.cydavio.digitalclock.R;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.alarm.ui.AlarmClickListener;
import app.alarm.ui.AlarmDialogClickListener;
import app.alarm.ui.AlarmOptionsClickListener;

/**
 * Every field is public, so the app.alarm.ui listeners constructed with this activity can reach
 * the chosen date, tone, volume, snooze, vibration and silent-mode values.
 */
public class AlarmActivity extends AppCompatActivity {

    public LinearLayout alarmNameLayout;
    public LinearLayout ringToneListLayout;
    public TextView saveButton;
    public TextView alarmNameText, ringToneNameText;
    public TextView dateText ;
    public TimePicker timePicker ; public Vibrator vibrator ;

    public com.google.android.material.timepicker.MaterialTimePicker timePickerDialog;
    public ImageView timePickerIcon, timePickerDialogIcon;
    public LinearLayout vibrationLayout;
    public LinearLayout snoozeLayout;
    public SeekBar volumeSeekBar;
    public TextView vibrationText;
    public TextView snoozeTimeText;
    public boolean editMode;
    public int snoozeMinutes = 10;
    public AudioManager audioManager = null;
    public Alarm alarm;
    public Uri toneUri;

    //defines integer requestCode for RingToneManager activity
    public int toneRequestCode = 5;
    public MediaPlayer mediaPlayer;
    public ImageView playButton;
    public AlarmViewModel viewModel;
    public int year;
    public int month;
    public int dayOfMonth;
    public boolean vibrate = false;
    public boolean playInSilentMode = false;
    public int checkedButton = R.id.action_am;
    public static int dialogStyle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);

        // This is null when no "alarm" extra was sent; the default name below tests for that.
        alarm = (Alarm) getIntent().getSerializableExtra("alarm");
        // A missing "edit" extra means add mode, which labels the button with R.string.save
        // instead of R.string.update.
        editMode = getIntent().getBooleanExtra("edit", false);

        saveButton = findViewById(R.id.saveAlarm);
        saveButton.setText(editMode ?
                R.string.update : R.string.save);

        Toolbar toolBar = findViewById(R.id.toolBarAlarm);
        // The toolbar is installed only when the layout has one, and the up arrow is enabled only
        // when an action bar then exists.
        if (toolBar != null) {
            getDelegate().setSupportActionBar(toolBar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }



        alarmNameLayout  = findViewById(R.id.addAlarmName);
        ringToneListLayout  = findViewById(R.id.listOfAllRingTones);

        alarmNameText = findViewById(R.id.setAlarmNameTxt);
        // Without an alarm, the default name counts the stored alarms; for example, three saved
        // alarms give "Alarm-3". The query runs on the main thread, which the database builder
        // allows.
        alarmNameText.setText(alarm != null
                ? alarm.alarmName
                : "Alarm-" + viewModel.repository.dao.getAllAlarms().size());
        ringToneNameText = findViewById(R.id.ringToneName);
        dateText = findViewById(R.id.showDateCalender);
        timePickerIcon = findViewById(R.id.timePickerID);
        timePickerDialogIcon = findViewById(R.id.timePickerDialog);

        volumeSeekBar = findViewById(R.id.seekbarAlarmVolume);
        playButton = findViewById(R.id.alarmSoundPlayBtn);
        vibrationLayout = findViewById(R.id.setVibrationDialog);

        snoozeLayout = findViewById(R.id.snoozeDialog);

        vibrator = (Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        vibrationText = findViewById(R.id.txtViewSetVibration);
        snoozeTimeText = findViewById(R.id.TxtSetSnoozeTime);
        timePicker = findViewById(R.id.time_Picker_mode_spinner) ;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //intent used for editing alarms, accessing details of that alarm
        Intent intent = getIntent();

        // This branch reads alarm.alarmUri and alarm.toneVolume, so it requires the "alarm" extra
        // to be present as well.
        if (intent.hasExtra("alaram")) {
            setTitle("Edit Alarm");
            alarmNameText.setText(intent.getStringExtra("com.wsapp.nightclockfinal.EXTRA_NAME"));
            // The title comes from the tone URI string stored on the alarm.
            String radioToneName = RingtoneManager.getRingtone(this,Uri.parse(alarm.alarmUri)).getTitle(this);
            ringToneNameText.setText(radioToneName );
            // The seek bar is set again further down from the alarm stream volume, which replaces
            // this stored value.
            volumeSeekBar.setProgress(alarm.toneVolume);
        } else {
            setTitle("Add Alarm");
            //gets actual default ringtone uri set
            toneUri = RingtoneManager.getActualDefaultRingtoneUri(getApplicationContext(), RingtoneManager.TYPE_ALARM);
            //creates a player for the default tone
            try {
                // A failure is only logged. mediaPlayer then stays null, and the null checks after
                // it handle that case.
                mediaPlayer = MediaPlayer.create(getApplicationContext(), toneUri);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Player volume is progress divided by 100; for example, progress 50 gives 0.5f for
            // both channels. The progress here is whatever the layout set, because the seek bar is
            // reset later.
            float vol2 = (float) volumeSeekBar.getProgress() / 100;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(vol2, vol2);
            }
            final String toneName = RingtoneManager.getRingtone(this,toneUri).getTitle(this);
            ringToneNameText.setText(toneName );

        }

        Calendar calendar = Calendar.getInstance();



        // Each control gets either AlarmClickListener or AlarmOptionsClickListener with this
        // activity and its own index, so one listener class serves several controls.
        saveButton.setOnClickListener(new AlarmClickListener(this, 0));

        // get current date

            year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so month holds 0 for January. The date text listener
            // receives the same calendar and formatter that built the initial label.
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            // Locale.US keeps the day/month/year label in Western digits whatever the device
            // language is.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            dateText.setText(formatter.format(calendar.getTime()));

            dateText.setOnClickListener(new AlarmDialogClickListener(this, calendar, formatter));

        timePickerIcon.setOnClickListener(new AlarmOptionsClickListener(this, 0));
        timePickerDialogIcon.setOnClickListener(new AlarmClickListener(this, 1));


        snoozeLayout.setOnClickListener(new AlarmOptionsClickListener(this, 1));
        vibrationLayout.setOnClickListener(new AlarmClickListener(this, 2));
        alarmNameLayout.setOnClickListener(new AlarmOptionsClickListener(this, 2));
        ringToneListLayout.setOnClickListener(new AlarmClickListener(this, 3));
        //sets seekbar progress to the default volume for alarm streams
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_ALARM));
        // The listener is attached after the initial setProgress, so that starting value never
        // reaches the player through onProgressChanged.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                //sets current volume for the mediaPlayer
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Progress i becomes player volume i/100; for example, 7 gives 0.07f. Nothing
                // happens when no player was created.
                float vol2 = (float)i/100;
                if(mediaPlayer != null){
                    mediaPlayer.setVolume(vol2, vol2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Runs on both the add and edit paths, after the add branch may already have set
        // mediaPlayer, which is released first.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(getApplicationContext(), toneUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preview button's listener works on whichever mediaPlayer is current, which
        // onActivityResult may replace later.
        playButton.setOnClickListener(new AlarmOptionsClickListener(this, 3));


        SwitchCompat silenceSwitch = findViewById(R.id.btnPlaySilent);
        silenceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the switch's checked state, so turning it off again clears the choice.
                playInSilentMode = isChecked;
            }
        });

    }


    //used to store the Uri value for default ringtone selected by the user

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for toneRequestCode are handled; a cancelled pick, or a "Silent" one that
        // carries no tone, keeps the previous tone and player.
        if (requestCode == toneRequestCode) {
            if (resultCode == RESULT_OK) {

                if (data != null && data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) != null) {
                    //Uri set for each alarm as wake up tone
                    toneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    data.putExtra("tone-alarm", toneUri);
                    //if mediaPlayer is currently playing a tone stop it and release it
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        // Stopping a playing preview also resets the icon to play, so the button
                        // matches the stopped player.
                        playButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    } else if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    // A fresh player for the picked tone replaces the released one, so later
                    // previews play the new tone.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), toneUri);
                    //selected ringTone name set to ringtoneName text in UI
                    //calls the RingtoneManager default class getRingtone to get the ringtoneName
                    String getRingToneName = RingtoneManager.getRingtone(this,toneUri).getTitle(this);
                    //calls getTitle method to display title of the default ringtone
                    ringToneNameText.setText(getRingToneName );
                }

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home, the up arrow, finishes the screen. There is no break, and
        // super.onOptionsItemSelected still runs afterward for every item.
        switch (item.getItemId()){
            case  android.R.id.home:
                finish();

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preview player stops and is released with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

}
