/*
 * Exposes the MonthActivity that a month report component runs in.
 */
package com.dralelin.community.Activity.MonthActivity;

public interface MonthHost {
    MonthActivity getActivity();
}
