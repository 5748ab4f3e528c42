// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Messaging).
package messages;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IncomingMessage {
    public final Bundle bundle;

    public IncomingMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    // The data payload: the string extras less the keys FCM itself sets.
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    // Null for a data-only message.
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification(param("title"), param("body"));
            }
        }
        return null;
    }

    // FCM sends "gcm.n.<name>"; older senders use "gcm.notification.<name>".
    private String param(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    /**
     * Holds only title and body as public fields, unlike the Firebase Notification, which exposes
     * them through getters such as getTitle() along with others like icon, sound and click action.
     */
    public static class Notification {
        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
