// Stand-in for an androidx.activity internal runnable that reports a failed intent sender; no job
// reaches it (compile only).
package androidx.activity;

import android.content.IntentSender;

public class d_2 implements Runnable {
    public d_2(ComponentActivity$b registry, int requestCode, IntentSender.SendIntentException e) {
    }

    @Override
    public void run() {
    }
}
