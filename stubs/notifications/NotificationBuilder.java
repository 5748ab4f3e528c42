// Stand-in for androidx.core.app.NotificationCompat.Builder under the names MyMsgService uses.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import c0.m_2;

/** The same builder as c0.m_2; these names are copied into its fields at build(). */
public class NotificationBuilder extends m_2 {
    public final Notification baseNotification = t;
    public PendingIntent contentIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    /**
     * Void here; NotificationCompat.Builder returns itself for chaining.
     */
    public void setContentTitle(CharSequence title) {
        d(title);
    }

    public void setContentText(CharSequence text) {
        c(text);
    }

    public void setFlag(int mask, boolean value) {
        e(mask, value);
    }

    public Notification build() {
        g = contentIntent;
        j = priority;
        return a();
    }
}
