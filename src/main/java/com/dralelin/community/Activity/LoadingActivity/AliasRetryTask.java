/*
 * Runnable that AliasCallback posts after a JPush timeout, keeping a reference to that callback.
 */
package com.dralelin.community.Activity.LoadingActivity;

class AliasRetryTask implements Runnable {

    final AliasCallback aliasCallback;

    AliasRetryTask(AliasCallback aliasCallback) {
        this.aliasCallback = aliasCallback;
    }

    @Override
    public void run() {
    }
}
