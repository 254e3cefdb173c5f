/*
 * Declares a Serializable type with no fields, only a public no-argument constructor.
 */
package com.dralelin.community.response;

import java.io.Serializable;

public class EmptyPayload implements Serializable{

    public EmptyPayload() {
    }
}
