/*
 * One click handler covers four unrelated actions, picked by the constructor used. They are:
 * opening the AM/PM menu on the alarm screen, opening an alarm row's option menu, saving a font
 * choice, and handing a chosen world-clock entry to a background task. The target and extra fields
 * hold different objects for each type and onClick casts them back, so each constructor and its
 * switch case must agree.
 */
package app.alarm.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmViewModel;
import app.clock.DigitalClockFragment;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;
import com.cydavio.digitalclock.WorldClockFinal.CityAdapter;
import com.cydavio.digitalclock.WorldClockFinal.WorldClockList;

import listeners.AmPmMenuListener;

import tasks.BackupRunnable;
import tasks.WorldClockItemListener;

import model.BackupRequest;

public final class AlarmMenuClickListener implements View.OnClickListener
{
    // Type 0 = AlarmActivity AM/PM menu open, 1 = AlarmViewHolder menu open, 2 = set font
    // 3 = world clock item selected
    public final int type;
    /**
     * What the casts in onClick expect depends on type: here the screen, view holder, fragment or
     * adapter, and in extra the matching text view, alarm, dialog or request.
     */
    public final Object target;
    public final Object extra;

    public AlarmMenuClickListener(AlarmActivity activity, TextView amPmText) {
        this.type = 0 ;
        this.target = activity;
        this.extra = amPmText;
    }
    public AlarmMenuClickListener(AlarmViewHolder holder, Alarm alarm) {
        this.type = 1;
        this.target = holder;
        this.extra = alarm;
    }

    public AlarmMenuClickListener(DigitalClockFragment fragment, AlertDialog dialog) {
        this.type = 2;
        this.target = fragment;
        this.extra = dialog;
    }

    public AlarmMenuClickListener(CityAdapter adapter, BackupRequest request) {
        this.type = 3;
        this.target = adapter;
        this.extra = request;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onClick (View view) {
        switch (this.type) {
            case 0: {
                // Opening menu for AM or PM
                AlarmActivity alarmActivity = ((AlarmActivity)target);
                TextView amPmText = (TextView)extra;
                PopupMenu popupMenu = new PopupMenu(alarmActivity, view);
                new k.f_2(alarmActivity).inflate(R.menu.am_pm_menu, popupMenu.b);
                // The menu is inflated afresh on each click, so the first item starts checked on
                // every opening.
                popupMenu.b.getItem(0).setChecked(true);
                popupMenu.e = new AmPmMenuListener(alarmActivity, amPmText);
                MenuPopupHelper menuPopup = popupMenu.d;
                menuPopup.g = Gravity.TOP;
                menuPopup.f();
            }
            break;
            case 1: {
                Alarm alarm = (Alarm)extra;
                AlarmViewHolder alarmViewHolder = ((AlarmViewHolder)target);

                // Each click builds a new menu and popup anchored to the clicked view, and hands
                // the row's holder, the view and the alarm to the menu listener.
                MenuBuilder popupMenu = new MenuBuilder(view.getContext());
                new MenuInflater(view.getContext()).inflate(R.menu.alarm_menu, popupMenu);
                MenuPopupHelper menuPopup = new MenuPopupHelper(view.getContext(), popupMenu, view, false, R.attr.popupMenuStyle, 0);
                menuPopup.d(true);
                menuPopup.f();
                popupMenu.e = new AlarmMenuListener(alarmViewHolder, view, alarm);
            }
            break;
            case 2: {
                DigitalClockFragment digitalClockFragment = (DigitalClockFragment)target;
                android.app.AlertDialog fontType = (AlertDialog) extra;
                // Stores one fixed font resource under the "font" key. apply updates the in-memory
                // preferences at once and writes to disk in the background, so a read right after
                // already sees the new value.
                digitalClockFragment.prefs.edit().putInt("font", R.font.font3).apply();
                fontType.dismiss();
                digitalClockFragment.populatePages();
            }
            break;
            default:
                CityAdapter adapter = (CityAdapter)target;
                BackupRequest backupRequest = (BackupRequest)extra;
                // With no listener on the adapter the click does nothing. The listener must be a
                // WorldClockItemListener, as the cast requires.
                if (adapter.listener != null) {
                    WorldClockList worldClockList = ((WorldClockItemListener)adapter.listener).worldClockList;
                    // The request is marked selected before the thread starts, so the runnable
                    // sees the flag. The list screen finishes at once, without waiting for the
                    // background work.
                    backupRequest.selected = true;
                    AlarmViewModel alarmViewModel = worldClockList.viewModel;
                    new Thread(new BackupRunnable(alarmViewModel, backupRequest)).start();
                    worldClockList.finish();
                }
            break;
        }
    }
}
