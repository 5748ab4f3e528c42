// Stand-in for GMS base's sign-in-complete runnable (obfuscated e2.r, posted by zact); compile only.
package e2;

import c5.l_2;
import e4.b0_2;

public class r_2 implements Runnable {
    public r_2(b0_2 target, l_2 response) {
    }

    @Override
    public void run() {
    }
}
