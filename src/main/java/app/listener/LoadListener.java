/*
 * Result callback: onSuccess carries a Response, onFailure carries no details.
 */
package app.listener;

import app.model.Response;

public interface LoadListener {
    void onSuccess(Response response);
    void onFailure();
}
