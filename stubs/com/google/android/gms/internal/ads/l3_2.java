// Stand-in for GMA's ad response stream cache (obfuscated l3); compile only, no job reaches it.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.Deque;

import app.billing.sku.CacheEntry;

public class l3_2 {
    public final Deque<CacheEntry> s = new ArrayDeque<>();
}
