// Stand-in for com.google.firebase.events.Publisher (Firebase, obfuscated w6.c); compile only.
package w6;

public class c_2 {
}
