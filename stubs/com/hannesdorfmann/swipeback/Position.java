// Stand-in for SwipeBack's Position: the side of the screen that the swipe-back view sits on.
package com.hannesdorfmann.swipeback;

public enum Position {
    LEFT
}
