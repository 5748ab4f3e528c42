/*
 * Handles click actions on the digital clock screen, chosen by kind. Kind 0 drives the pager for
 * the right arrow and kind 1 opens a time color picker. Kind 2 builds the set-wallpaper
 * confirmation dialog and stores it on the owner. Any other kind, used by that dialog's save
 * button, shows the loaded interstitial or applies the wallpaper right away.
 */
package app.clock;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.cydavio.digitalclock.R;

public final class DigitalOptionsClickListener implements View.OnClickListener{
            public final DigitalClockFragment owner;
            /**
             * Fixed at construction: 0 is the right arrow, 1 the time color card, 2 the
             * set-wallpaper button and 3 the dialog's save button.
             */
            public final int kind;
            public DigitalOptionsClickListener(DigitalClockFragment owner,int kind) {
                this.kind = kind;
                this.owner = owner;
            }
            @Override
            public final void onClick(View v) {
               switch (this.kind){

                   case 0:
                       this.owner.pager.b(66);
                       break;
                   case 1:
                       m2.a_2.a_3 builder0 = new m2.a_2.a_3(owner.requireContext());
                       builder0.a = "Pick Color";
                       builder0.f = p2.a_2.SQAURE;
                       // The picker's starting color for time; ColorSelectedListener receives the
                       // picked value.
                       builder0.e = "#ffb901";
                       builder0.d = new ColorSelectedListener(owner);
                       builder0.e();
                       break;
                   case 2:
                       AlertDialog.Builder dialogBuilder0 = new AlertDialog.Builder(owner.getContext(), R.style.CustomAlertDialogStyle);
                       final View dialogView0 = owner.getLayoutInflater().inflate(R.layout.set_wallapaper_dialog, null);
                       dialogBuilder0.setView(dialogView0);
                       // Stored on the owner so applyWallpaper and AnalogOptionsClickListener kind
                       // 3 can dismiss this same dialog.
                       owner.dialog = dialogBuilder0.create();
                       owner.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                       TextView cancelWallpaper = dialogView0.findViewById(R.id.cancelNameAlarm);
                       TextView saveWallpaper = dialogView0.findViewById(R.id.saveNameAlarm);
                       cancelWallpaper.setOnClickListener(new AnalogOptionsClickListener(owner,3));
                       // Kind 3 routes the save click to the default branch below.
                       saveWallpaper.setOnClickListener(new DigitalOptionsClickListener(owner,3));
                       owner.dialog.show();
                       break;
                   default:
                       // With an ad loaded, the wallpaper is applied later by AdShowCallback on
                       // dismissal; without one, it is applied at once, so each save click applies
                       // it exactly once.
                       if(owner.interstitialAd!=null){
                           owner.interstitialAd.show(owner.requireActivity());
                       }
                       else {
                            owner.applyWallpaper();
                       }


               }

            }
        }
