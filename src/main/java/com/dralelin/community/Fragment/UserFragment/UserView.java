package com.dralelin.community.Fragment.UserFragment;

import com.dralelin.community.Activity.MainActivity.MainActivity;

public interface UserView {
    MainActivity getMainActivity();

    UserFragment getFragment();
}
