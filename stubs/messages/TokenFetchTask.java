// Stand-in for the Firebase Messaging runnable that fetches the registration token into a task.
package messages;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskCompletionSource;

/**
 * Never completes the source.
 */
public class TokenFetchTask implements Runnable {
    public TokenFetchTask(FirebaseMessaging messaging, TaskCompletionSource<String> source) {
    }

    // No messaging backend here, so no token is fetched.
    @Override
    public void run() {
    }
}
