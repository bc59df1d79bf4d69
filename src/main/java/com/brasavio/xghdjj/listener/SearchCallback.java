/*
 * Outcome callbacks for a search, where the string names the search or carries the error message.
 */
package com.brasavio.xghdjj.listener;

public interface SearchCallback {
    void onSuccess(String method);

    void onError(String msg);

    void onEmpty(String method);
}
