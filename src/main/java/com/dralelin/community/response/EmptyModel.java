/*
 * Declares a Serializable type with no fields or methods.
 */
package com.dralelin.community.response;

import java.io.Serializable;

public class EmptyModel implements Serializable {
}
