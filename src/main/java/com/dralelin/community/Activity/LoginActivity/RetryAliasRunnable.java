/*
 * A Runnable that keeps the AliasCallback it is built with; running it takes no action.
 */
package com.dralelin.community.Activity.LoginActivity;

class RetryAliasRunnable implements Runnable
{
    final AliasCallback callback;

    RetryAliasRunnable(AliasCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void run ()
    {

    }
}
