// Stand-in for an androidx.activity internal runnable that delivers a synchronous result; no job
// reaches it (compile only).
package androidx.activity;

import contract.ActivityResultContract;

public class c_2 implements Runnable {
    public c_2(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult result) {
    }

    @Override
    public void run() {
    }
}
