package com.dralelin.community.Activity.RemindAdviseActivity;

public interface RemindHost {
    RemindActivity getActivity();
}
