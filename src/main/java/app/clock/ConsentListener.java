package app.clock;

import com.cydavio.digitalclock.MainActivity;

public final class ConsentListener implements n3.c_2 {
    /**
     * Single shared instance. The callback only reads MainActivity.initialValue.
     */
    public static final ConsentListener INSTANCE = new ConsentListener();
    @Override
    public final void a(n3.b_2 consentInfo) {
        int i = MainActivity.initialValue;
    }
}
