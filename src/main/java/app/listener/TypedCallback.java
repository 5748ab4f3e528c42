/*
 * Single-method callback that delivers one Item to its implementer.
 */
package app.listener;

import app.model.Item;

public interface TypedCallback {
    void onResult(Item item);
}
