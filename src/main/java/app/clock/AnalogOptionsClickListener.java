/*
 * Handles four click actions on the digital clock screen, chosen by kind. Kind 0 drives the pager
 * for the left arrow. Kind 1 opens a five-option font dialog and kind 2 a date color picker, and
 * any other kind (3 from the wallpaper dialog's cancel button) dismisses the owner's dialog. Font
 * and color choices end in listeners that write to owner.prefs and rebuild the pages.
 */
package app.clock;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydavio.digitalclock.R;

import app.alarm.ui.AlarmMenuClickListener;
import app.alarm.ui.DialogButtonListener;

public final class AnalogOptionsClickListener implements View.OnClickListener {
        public final DigitalClockFragment owner;

        /**
         * Fixed at construction: 0 is the left arrow, 1 the font card, 2 the date color card and 3
         * the wallpaper dialog's cancel.
         */
        public final int kind;
        public AnalogOptionsClickListener(DigitalClockFragment owner,int kind) {
            this.kind = kind;
            this.owner = owner;
        }
        @Override
        public final void onClick(View v) {
            switch (this.kind) {
                case 0:
                    owner.pager.b(17);
                    break;
                case 1:

                    AlertDialog.Builder dialog = new AlertDialog.Builder(v.getContext(), R.style.CustomAlertDialogStyle);
                    LayoutInflater inflater = LayoutInflater.from(v.getContext());
                    final View view = inflater.inflate(R.layout.font_set_digital, null);
                    TextView fontOne = view.findViewById(R.id.FontNo1);
                    TextView fontTwo = view.findViewById(R.id.FontNo2);
                    TextView fontThree = view.findViewById(R.id.FontNo3);
                    TextView fontFour = view.findViewById(R.id.FontNo4);
                    TextView fontFive = view.findViewById(R.id.FontNo5);
                    dialog.setView(view);
                    AlertDialog alertDialog = dialog.create();
                    // A transparent window background lets the inflated layout's own shape show
                    // through.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // FontChoiceListener kind 0 saves font1, FontSaveListener saves font2 and
                    // FontChoiceListener kind 1 saves font5. Each shares alertDialog so it can
                    // close it after saving.
                    fontOne.setOnClickListener(new FontChoiceListener(owner,alertDialog,0));
                    fontTwo.setOnClickListener(new FontSaveListener(owner,alertDialog));
                    fontThree.setOnClickListener(new AlarmMenuClickListener(owner, alertDialog));
                    fontFour.setOnClickListener(new DialogButtonListener(owner, alertDialog));
                    fontFive.setOnClickListener(new FontChoiceListener(owner,alertDialog,1));
                    alertDialog.show();
                    break;
                case 2:
                    m2.a_2.a_3 builder1 = new m2.a_2.a_3(owner.requireContext());
                    builder1.a = "Pick Color";
                    builder1.f = p2.a_2.SQAURE;
                    builder1.e = "#9897ff";
                    // DateColorListener stores the picked color under "date_color" and rebuilds
                    // the clock pages.
                    builder1.d = new DateColorListener(owner);
                    builder1.e();
                    break;
                default:
                   // Assumes owner.dialog was already created by DigitalOptionsClickListener kind
                   // 2, the only place it is assigned in these files.
                   owner.dialog.dismiss();


            }

        }
    }
