/*
 * Shared singleton callback for ads SDK initialization. On completion it reads
 * MainActivity.initialValue into a local variable and performs no other work.
 */
package app.clock;

import com.cydavio.digitalclock.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ConsentListener implements OnInitializationCompleteListener {
    public static final ConsentListener INSTANCE = new ConsentListener();
    @Override
    public final void onInitializationComplete(InitializationStatus consentInfo) {
        int i = MainActivity.initialValue;
    }
}
