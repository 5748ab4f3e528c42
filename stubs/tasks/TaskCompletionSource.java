// Stand-in for com.google.android.gms.tasks.TaskCompletionSource<T> (Play Services Tasks).
package tasks;

public class TaskCompletionSource<T> {
}
