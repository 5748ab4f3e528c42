// Stand-in for androidx.core.app.NotificationCompat.Builder (AndroidX Core, obfuscated as c0.m).
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Collects the fields, then a() builds a real platform Notification on the given channel. */
public class m_2 {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    /** The base notification: its icon and flags go into the built one. */
    public Notification t = new Notification();
    /** Priority. */
    public int j;
    /** Category. */
    public String n;
    /** Content intent. */
    public PendingIntent g;

    public m_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setContentTitle. */
    public void d(CharSequence title) {
        // Not cut to 5120 characters, unlike NotificationCompat.
        this.title = title;
    }

    /** setContentText. */
    public void c(CharSequence text) {
        this.text = text;
    }

    /** setFlag. */
    public void e(int mask, boolean value) {
        if (value) {
            t.flags |= mask;
        } else {
            t.flags &= ~mask;
        }
    }

    /** build(). */
    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(t.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setCategory(n)
                .setPriority(j)
                .build();
        notification.flags |= t.flags;
        return notification;
    }
}
