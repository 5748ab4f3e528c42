package listeners;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;

/**
 * AM/PM menu of the typed-time dialog: keeps the chosen item's id in checkedButton, which the
 * dialog's "Add" button reads, and shows its title.
 */
public class AmPmMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final AlarmActivity activity;
    public final TextView amPmText;

    public AmPmMenuListener(AlarmActivity activity, TextView amPmText) {
        this.activity = activity;
        this.amPmText = amPmText;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The item id, not its title or position, is stored, so the Add button must compare
        // against menu item ids.
        activity.checkedButton = item.getItemId();
        amPmText.setText(item.getTitle());
        // The check mark shows only if the menu's group is checkable.
        item.setChecked(true);
        // Returning true marks the click handled.
        return true;
    }
}
