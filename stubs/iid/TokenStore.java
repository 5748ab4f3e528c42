// Stand-in for com.google.firebase.iid.FirebaseInstanceId as held by FirebaseMessaging (Firebase IID).
package iid;

public class TokenStore {
    public void fetchToken() {
    }
}
