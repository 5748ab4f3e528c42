/*
 * Holds a reference to a StopwatchFragment as an AdHostRef; it declares no methods of its own.
 */
package app.clock;

import app.ads2.AdHostRef;

public class NativeAdHolder implements AdHostRef {
        public final StopwatchFragment owner;

        public NativeAdHolder(StopwatchFragment fragment) {
            owner = fragment;
        }
    }
