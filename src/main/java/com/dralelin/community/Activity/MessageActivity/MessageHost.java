/*
 * Exposes the MessageActivity that a message screen component runs in.
 */
package com.dralelin.community.Activity.MessageActivity;

public interface MessageHost {
    MessageActivity getActivity();
}
