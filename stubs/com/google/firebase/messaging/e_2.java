// Stand-in for com.google.firebase.messaging.Store (Firebase Messaging token store, obfuscated name).
package com.google.firebase.messaging;

public class e_2 {
}
